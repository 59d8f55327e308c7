/*
 * Gives reflective read and write access to the gpsEnableUtils property of one bound
 * HvacCardFragment. get and set cast the bound receiver and go straight to the property. The name,
 * owner and signature describe it as gpsEnableUtils declared on HvacCardFragment.
 */
package com.galrero.pellarel.view.location

import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class GpsEnableUtilsReference(fragment: HvacCardFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? = (receiver as HvacCardFragment).gpsEnableUtils

    override fun set(value: Any?) {
        (receiver as HvacCardFragment).gpsEnableUtils = value as GPSEnableUtils?
    }

    override fun getName() = "gpsEnableUtils"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(HvacCardFragment::class.java)

    override fun getSignature() = "getGpsEnableUtils()Lcom/galrero/pellarel/utils/GPSUtils/GPSEnableUtils;"
}

/*
 * Parcelable bundle of a slot's mode, set point and optional time.
 */
package com.galrero.pellarel.data.models.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotDefaults(
    var mode: Int,
    var setPoint: Int,
    var time: String?

) : Parcelable

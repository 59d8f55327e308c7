/*
 * Shared helpers for adding a device. A fixed table maps zone icon names to drawable resources,
 * with a lookup that falls back to the first entry. It also holds the provisioning mode strings
 * and builds the QR scanner entry shown as a pseudo product.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.ZoneIcon
import com.galrero.pellarel.views.provisioning.UserProduct

object DeviceUtils {
    val icons = arrayListOf(
        ZoneIcon("icon_zoning_home", R.drawable.ic_zone_home),
        ZoneIcon("icon_zoning_bath", R.drawable.ic_zone_bath),
        ZoneIcon("icon_zoning_kids", R.drawable.ic_zone_kids),
        ZoneIcon("icon_zoning_bedroom", R.drawable.ic_zone_bedroom),
        ZoneIcon("icon_zoning_cabinet", R.drawable.ic_zone_cabinet),
        ZoneIcon("icon_zoning_garage", R.drawable.ic_zone_garage),
        ZoneIcon("icon_zoning_armchair", R.drawable.ic_zone_armchair),
        ZoneIcon("icon_zoning_kitchen_1", R.drawable.ic_zone_kitchen_1),
        ZoneIcon("icon_zoning_kitchen_2", R.drawable.ic_zone_kitchen_2),
        ZoneIcon("icon_zoning_basement", R.drawable.ic_zone_basement),
        ZoneIcon("icon_zoning_fireplace_room", R.drawable.ic_zone_fireplace_room),
        ZoneIcon("icon_zoning_play_room", R.drawable.ic_zone_play_room),
        ZoneIcon("icon_zoning_laundry", R.drawable.ic_zone_laundry),
        ZoneIcon("icon_zoning_greenhouse", R.drawable.ic_zone_greenhouse),
        ZoneIcon("icon_zoning_lounge_room", R.drawable.ic_zone_lounge_room),
        ZoneIcon("icon_zoning_living_room", R.drawable.ic_zone_living_room),
        ZoneIcon("icon_zoning_supply", R.drawable.ic_zone_supply),
        ZoneIcon("icon_zoning_office", R.drawable.ic_zone_office),
    )

    /**
     * Linear search by exact name. An unknown name returns the first entry, so
     * getIconByName("missing") yields the ic_zone_home icon and callers never get null. The table
     * is filled at creation, so first() has an entry to return.
     */
    fun getIconByName(name:String): ZoneIcon {
        return icons.firstOrNull { it.name == name } ?: icons.first()
    }

    /**
     * MODE_UNKNOWN below is the provisioning type given to the QR scanner entry.
     */
    const val MODE_BLE = "BLE"
    const val MODE_WIFI = "WiFi"
    const val QR_SCANNER = "QR Scanner"
    const val BLE_DEVICE = "BLE Device"
    const val MODE_UNKNOWN = "unknown"

    /**
     * Builds a new UserProduct on each call. Name and product_type are both QR_SCANNER and icon is
     * an empty string. The picture comes from the ic_qr drawable and the description from the
     * scan_qr string resource.
     */
    fun getQrScanningMethod():UserProduct{
        return UserProduct().also {
            it.name= QR_SCANNER
            it.product_type= QR_SCANNER
            it.icon=""
            it.provisioning_type= MODE_UNKNOWN
            it.local_image= R.drawable.ic_qr
            it.description= R.string.scan_qr
        }
    }
}

/*
 * Builds the two scanning-method entries shown when adding a device, and holds a fixed list of
 * zone icons with a lookup by name. Each scanning method is a new UserProduct filled with constant
 * values plus a description read from string resources through the given Context. getIconByName
 * searches the icons list and falls back to its first entry instead of returning null.
 */
package com.galrero.pellarel.views.addDevice

import android.content.Context
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.ZoneIcon
import com.galrero.pellarel.views.provisioning.UserProduct

object DeviceUtils {
    //Scanning Methods
    private const val EMPTY_STRING = ""
    private const val QR_SCANNER = "QR Scanner"
    /**
     * MODE_WIFI serves both as the QR method's product_type and as the provisioning_type of both
     * scanning methods.
     */
    private const val MODE_WIFI = "WiFi"
    private const val BLE_SCANNER = "BLE Scanner"
    private const val MODE_BLE = "BLE"

    //Scanner Related
    const val QR_ICON_NAME = "ic_qr.xml"
    /**
     * Scanner and product icons are kept as file-name strings, while the zone icons below use
     * R.drawable ids.
     */
    const val BLE_ICON_NAME = "ic_bluetooth_general.xml"

    //Product Related
    const val PRODUCT_1_ICON_NAME = "ic_product_1.png"
    const val PRODUCT_2_ICON_NAME = "ic_product_2.png"
    const val PRODUCT_3_ICON_NAME = "ic_product_3.png"


    /**
     * Get the QR Scanner
     */
    fun getQrScanningMethod(context: Context): UserProduct {
        return UserProduct().apply{
            name = QR_SCANNER //Name
            product_type = MODE_WIFI //Products type
            icon = QR_ICON_NAME //Icons
            // The description is read from resources on each call, so it follows the Context's
            // current locale.
            description = context.getString(R.string.qr_description_html) //Description
            provisioning_type = MODE_WIFI //Provisioning Methods
        }
    }

    /**
     * Get the BLE Scanner
     */
    fun getBleScanningMethod(context: Context): UserProduct {
        return UserProduct().apply {
            name = BLE_SCANNER //Name
            product_type = MODE_BLE //Products type
            icon = BLE_ICON_NAME //Icons
            description = context.getString(R.string.ble_description_html) //Description
            // Only product_type separates the two methods; provisioning_type stays MODE_WIFI here
            // as well.
            provisioning_type = MODE_WIFI //Provisioning Methods
        }
    }

    /**
     * Get Thermostat drawable
     */
    val IC_THERMOSTAT_AIR = R.drawable.ic_thermostat_air

    // Icons List.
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
        ZoneIcon("icon_zoning_office", R.drawable.ic_zone_office)
    )

    // Returns the icon with the given name, or the first icon if none matches.
    fun getIconByName(name: String): ZoneIcon {
        // "icon_zoning_garage" returns the garage entry, while a name absent from the list, such
        // as "icon_zoning_pool", returns the first entry, icon_zoning_home.
        return icons.firstOrNull { it.name == name } ?: icons.first()
    }
}

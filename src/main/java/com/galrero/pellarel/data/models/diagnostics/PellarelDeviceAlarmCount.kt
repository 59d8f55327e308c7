/*
 * Holds one device's alarm count and PellaRel address as read by Gson, and turns that address into
 * a display name and product type. Reading deviceType or deviceName calls setDeviceData when its
 * cached field is blank. That method fills both fields in one pass over fixed address ranges, so
 * the first read of either property also fixes the other. The class is Serializable, so the cached
 * text travels with the object once computed.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PellarelDeviceAlarmCount : Serializable {
    /**
     * Alarm total for this device; stays 0 when "ALRMALRT" is absent.
     */
    @SerializedName("ALRMALRT")
    var alarmCount: Int = 0

    /**
     * Only setDeviceData reads this, so it must hold its final value before either derived
     * property is first read.
     */
    @SerializedName("PellaRelAddress")
    var pellarelAddress: Int = 0

    /**
     * Blank means not yet computed; both are filled together by setDeviceData.
     */
    private var _deviceType: String = ""
    private var _deviceName: String = ""

    /**
     * Computed on first read and cached. Every branch of setDeviceData sets both backing fields to
     * non-blank text, so later reads never recompute, even if pellarelAddress changes afterwards.
     */
    val deviceType: String
        get() {
            if (_deviceType.isBlank()) {
                setDeviceData()
            }
            return _deviceType
        }

    val deviceName: String
        get() {
            // Shares one fill with deviceType, so after either getter runs the other returns its
            // cached value without recomputing.
            if (_deviceName.isBlank()) {
                setDeviceData()
            }
            return _deviceName
        }

    // Derives the device name and product type from the PellaRel address range.
    private fun setDeviceData() {
        // Ranges are inclusive at both ends, and the first matching branch wins; none of the
        // ranges overlap. Example: address 0x205 falls in 0x200..0x23F and gives "Control Center"
        // with HVAC_PRODUCT.
        when (pellarelAddress) {
            in 0x140..0x17F -> {
                _deviceName = "Heat Pump Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x200..0x23F -> {
                _deviceName = "Control Center"
                _deviceType = HVAC_PRODUCT
            }
            in 0x2C0..0x2FF -> {
                _deviceName = "Electric Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x340..0x37F -> {
                // Apart from else, this is the only branch whose type is neither
                // WATER_HEATER_PRODUCT nor HVAC_PRODUCT.
                _deviceName = "PellaRel WiFi Translator"
                _deviceType = "PellaRel WiFi Translator"
            }
            in 0x380..0x3BF -> {
                _deviceName = "PellaRel Control Center"
                _deviceType = HVAC_PRODUCT
            }
            in 0x680..0x684 -> {
                _deviceName = "PellaRel Zone Controller"
                _deviceType = HVAC_PRODUCT
            }
            in 0x440..0x47F -> {
                _deviceName = "Gas Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x11C0..0x11FF -> {
                _deviceName = "Orion"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x1200..0x123F -> {
                _deviceName = "Gladiator"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x1000..0x103F -> {
                _deviceName = "Heat Pump Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x1040..0x107F -> {
                _deviceName = "Tankless Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x1280..0x12B2 -> {
                _deviceName = "Heat Pump Water Heater Gen5"
                _deviceType = WATER_HEATER_PRODUCT
            }
            in 0x12000..0x1203F -> {
                _deviceName = "Smartbuck Water Heater"
                _deviceType = WATER_HEATER_PRODUCT
            }
            else -> {
                // Also reached for the default address 0, so a missing "PellaRelAddress" shows as
                // Unknown.
                _deviceName = "Unknown"
                _deviceType = "Unknown"
            }
        }
    }
}

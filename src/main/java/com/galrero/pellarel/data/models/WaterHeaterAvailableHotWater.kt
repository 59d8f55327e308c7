/*
 * Lists the hot water levels a tank can report, each with a display label, a drawable resource id
 * and an image file name; ONE_PERCENTAGE reuses the EMPTY label and drawable but has its own file
 * name.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class WaterHeaterAvailableHotWater(val text: String, val image: Int, val imageString: String) {
    ERROR("Error", R.drawable.ic_water_heater_availability_error, "ic_tank_error.png"),
    EMPTY("Empty", R.drawable.ic_water_heater_availability_empty, "ic_tank_empty.png"),
    ONE_PERCENTAGE("Empty", R.drawable.ic_water_heater_availability_empty, "ic_tank_zero_percent_v2.png"),
    LOW("1/3 full", R.drawable.ic_water_heater_availability_low, "ic_tank_ten_percent_v2.png"),
    MIDDLE("2/3 full", R.drawable.ic_water_heater_availability_middle, "ic_tank_fourty_percent_v2.png"),
    FULL("Full", R.drawable.ic_water_heater_availability_full, "ic_tank_hundread_percent_v2.png")
}

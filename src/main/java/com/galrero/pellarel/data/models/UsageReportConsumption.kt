/*
 * Four usage-report metrics, each with an index, an uppercase label, a display label and chart
 * colour resources, made parcelable by name alone. Writing a constant stores only its name, and
 * CREATOR restores it with valueOf, so writer and reader must share the same constant set.
 * getByIndex and getByName turn stored numbers or labels back into constants and fall back to
 * ENERGY when nothing matches.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.R

enum class UsageReportConsumption(
        val index: Int,
        val value: String,
        val clearValue: String,
        val currentColor: Int,
        val previousColor: Int,
        val currentColorSecond: Int = 0,
        val previousColorSecond: Int = 0
) : Parcelable {
    ENERGY(
            0,
            "ENERGY CONSUMPTION",
            "Energy Consumption",
            R.color.green,
            R.color.green_transparent_40
    ),
    WATER(
            1,
            "WATER CONSUMPTION",
            "Water Consumption",
            R.color.chart_blue_dark,
            R.color.chart_blue_light
    ),
    HOURS_OF_OPERATION(
            0,
            "HOURS OF OPERATION",
            "Hours of Operation",
            R.color.chart_blue_light,
            R.color.chart_blue_light_transparent_80,
            R.color.orange,
            R.color.orange_transparent_80
    ),
    EQUIPMENT_CYCLES(
            1,
            "EQUIPMENT CYCLES",
            "Equipment Cycles",
            R.color.chart_blue_light,
            R.color.chart_blue_light_transparent_80,
            R.color.orange,
            R.color.orange_transparent_80
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        const val CONSUMPTION_TEXT = "Consumption"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageReportConsumption> {
            override fun createFromParcel(parcel: Parcel): UsageReportConsumption {
                // Throws if the parcel holds null or a name that is not one of these constants.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UsageReportConsumption?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The first matching branch wins, so 0 gives ENERGY, 1 gives WATER, and any other index
         * gives ENERGY.
         */
        fun getByIndex(index: Int): UsageReportConsumption {
            return when (index) {
                ENERGY.index -> ENERGY
                WATER.index -> WATER
                HOURS_OF_OPERATION.index -> HOURS_OF_OPERATION
                EQUIPMENT_CYCLES.index -> EQUIPMENT_CYCLES
                else -> ENERGY
            }
        }

        /**
         * Compares against the uppercase value, not clearValue, and is case-sensitive, so "Water
         * Consumption" falls back to ENERGY rather than WATER.
         */
        fun getByName(name: String): UsageReportConsumption {
            return when (name) {
                ENERGY.value -> ENERGY
                WATER.value -> WATER
                HOURS_OF_OPERATION.value -> HOURS_OF_OPERATION
                EQUIPMENT_CYCLES.value -> EQUIPMENT_CYCLES
                else -> ENERGY
            }
        }
    }
}

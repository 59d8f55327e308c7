/*
 * Serializable Gson model of a setting's limits and display rules: numeric bounds, units, decimal
 * format, enum labels, allowed and editable values and extended items, plus slot scheduling
 * options. Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing
 * from the JSON keep those defaults.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.location.GetConstraints

import java.io.Serializable

data class Constraints (@Expose @SerializedName("upperLimit") var upperLimit : Int = 0, @Expose @SerializedName("lowerLimit") var lowerLimit : Int = 0, @Expose @SerializedName("units") var units : String = "", @Expose @SerializedName("formatDecimal") var formatDecimal : Int = 0, @Expose @SerializedName("enumText") var enumText : ArrayList<String> = arrayListOf(), @Expose @SerializedName("isConversion") var conversion : Boolean = false, @Expose @SerializedName("allowable") var allowable : ArrayList<Int> = arrayListOf(), @Expose @SerializedName("editable") var editable : ArrayList<Int> = arrayListOf(), @Expose @SerializedName("extended") var extended : ArrayList<GetConstraints.ExtendedItem> = arrayListOf(), @SerializedName("betweenSlotsInMin") var betweenSlotsInMin : Int? = 15, @SerializedName("name") var name : String? = null, @SerializedName("newSlot") var newSlot : ArrayList<NewSlot> = arrayListOf(), @SerializedName("slotsPerDay") var slotsPerDay : SlotsPerDay? = SlotsPerDay()) : Serializable {
    /**
     * Prints eight fields and leaves out conversion, betweenSlotsInMin, name, newSlot and
     * slotsPerDay, while the data-class equals still compares all thirteen.
     */
    override fun toString(): String  {
        return "Constraints{"+
                "upperLimit = '"+upperLimit+"',"+
                "lowerLimit = '"+lowerLimit+"',"+
                "units = '"+units+"',"+
                "formatDecimal = '"+formatDecimal+"',"+
                "enumText = '"+enumText+"',"+
                "allowable = '"+allowable+"',"+
                "editable = '"+editable+"',"+
                "extended = '"+extended+"'"+
                "}"
    }
}

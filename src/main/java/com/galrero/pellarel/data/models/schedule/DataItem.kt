/*
 * Models one schedule entry that Gson fills from JSON. Every parameter has a default, so Gson can
 * build it with no arguments and keep those defaults for missing keys. Days pass through
 * DataItemDaysAdapter, which chooses the string or object form.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(

    @Expose
    @SerializedName("slots")
    var slots: List<String> = emptyList(),

    @Expose
    @SerializedName("saveAction")
    var saveAction: SaveAction = SaveAction(),

    @Expose
    @SerializedName("active")
    var active: Active? = null,

    @Expose
    @SerializedName("days")
    @JsonAdapter(DataItemDaysAdapter::class)
    var days: DataItemDaysWrapper =
        DataItemDaysWrapper.DaysStrings(arrayListOf()),

    @SerializedName("constraints")
    var slotsConstraints: ArrayList<Constraints> = ArrayList(),

    @Expose
    @SerializedName("control")
    var control: List<ControlItem> = emptyList(),

    @Expose
    @SerializedName("dayOff")
    var dayOff: DayOff? = null,

    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("value")
    var value: DataValueWrapper? = null,

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("scheduleTypeName")
    var scheduleTypeName: String = "",

    )
    :Serializable{

    /**
     * Omits active, constraints, dayOff and title, although data-class equality still compares
     * them.
     */
    override fun toString(): String {
        return """DataItem{slots = '$slots',saveAction = '$saveAction',days = '$days',control = '$control',type = '$type',name = '$name',scheduleTypeName = '$scheduleTypeName',value = '$value'}"""
    }
}

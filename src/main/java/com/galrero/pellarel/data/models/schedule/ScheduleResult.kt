/*
 * Gson-mapped schedule response holding component items plus display and copy settings, with
 * helpers that find the switch and schedule components by case-insensitive type name and derive
 * per-day slot counts for the schedule view.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.ComponentViewType
import java.io.Serializable

data class ScheduleResult(

    @SerializedName("data")
    @Expose
    var data: List<DataItem> = listOf(),

    @SerializedName("displayName")
    @Expose
    var displayName: DisplayName = DisplayName(),

    @SerializedName("copyAction")
    @Expose
    var copyAction: CopyAction = CopyAction(),

    @SerializedName("isExpand")
    @Expose
    var isExpand: Boolean = true,

    @SerializedName("version")
    var version : String? = null

) : Serializable {
    /**
     * Prints only data, displayName and copyAction; isExpand and version are left out.
     */
    override fun toString(): String {
        return "ScheduleResponse{" +
                "data = '" + data + '\'' +
                ",displayName = '" + displayName + '\'' +
                ",copyAction = '" + copyAction + '\'' +
                "}"
    }

    // New slot defaults taken from the "@EXTENDED" constraint of the first data item.
    fun newTimeSlotDefaults(): ArrayList<NewSlot>?{
        return data.firstOrNull()?.slotsConstraints?.firstOrNull { it?.name == "@EXTENDED" }?.newSlot
    }

    /**
     * Returns the position of the first item whose type equals the title-switch view type,
     * ignoring case, or null when none matches.
     */
    fun getSwitchPositionIndex() : Int? {
        data.forEach { dataItem ->
            if(dataItem.type.equals(ComponentViewType.TEXT_TITLE_SWITCH.toString(),true)){
                return data.indexOf(dataItem)
            }
        }
        return null
    }

    /**
     * An empty scheduleType matches any schedule item; otherwise the item's scheduleTypeName must
     * match exactly.
     */
    fun getViewSchedulePositionIndex(scheduleType : String = "") : Int? {
        data.forEach { dataItem ->
            if(dataItem.type.equals(ComponentViewType.VIEW_SCHEDULE.toString(),true)
                && (scheduleType.length <= 0 || scheduleType == dataItem.scheduleTypeName)){
                return data.indexOf(dataItem)
            }
        }
        return null
    }

    /**
     * A null index, or an item whose days are not a DaysObject, falls back to the first schedule
     * item's slot count repeated for seven days; 3 slots gives [3,3,3,3,3,3,3].
     */
    fun getSlotCount(dataIndex:Int?): ArrayList<Int> {
        dataIndex?.let { position ->
            if(data[position].days is DataItemDaysWrapper.DaysObject ){
                return ArrayList((data[position].days as DataItemDaysWrapper.DaysObject).items.map { it.slots.size })
            }
        }
        data.forEach { dataItem ->
            if(dataItem.type.equals(ComponentViewType.VIEW_SCHEDULE.toString(),true)){
                return ArrayList(MutableList(7){dataItem.slots.size})
            }
        }
        // With no schedule item at all, each of the seven days gets 4 slots.
        return ArrayList(MutableList(7){4})
    }

}

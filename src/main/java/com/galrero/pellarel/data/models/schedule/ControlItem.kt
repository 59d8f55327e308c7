/*
 * Serializable Gson model of one schedule control: heat, cool and deadband settings, a name,
 * label, type and value, a list of slot strings and an icon. Nested objects start as fresh
 * instances, so they are non-null unless the JSON sets them to null.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ControlItem : Serializable{
    @SerializedName("heat")
    @Expose
    var heat : Heat = Heat()


    @SerializedName("cool")
    @Expose
    var cool : Cool = Cool()


    @SerializedName("deadband")
    @Expose
    var deadband : Deadband = Deadband()


    @SerializedName("name")
    @Expose
    var name : String = ""


    @SerializedName("label")
    @Expose
    var label : String = ""


    @SerializedName("type")
    @Expose
    var type : String = ""


    @SerializedName("value")
    @Expose
    var value : Value = Value()


    /**
     * Starts as an empty read-only list, and Gson replaces it when the key is present.
     */
    @SerializedName("slots")
    @Expose
    var slots : List<String> = listOf()


    @SerializedName("icon")
    @Expose
    var icon : String = ""


    /**
     * Prints only heat, cool, name, label and type, and omits deadband, value, slots and icon.
     */
    override fun toString(): String  {
        return "ControlItem{"+
                "heat = '"+heat+"',"+
                "cool = '"+cool+"',"+
                "name = '"+name+"',"+
                "label = '"+label+"',"+
                "type = '"+type+"'"+
                "}"
    }
}

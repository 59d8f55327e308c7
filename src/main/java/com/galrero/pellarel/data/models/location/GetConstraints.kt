/*
 * Gson-mapped, Java-Serializable set of constraints for one value: numeric limits, formatting,
 * enum labels, and lists of dialog, warning and extended entries. Warning, Dialog and ExtendedItem
 * are inner classes, so each instance keeps a reference to its enclosing GetConstraints, and Java
 * serialization writes that outer object along with it. Collections start empty, so a missing JSON
 * key leaves an empty list rather than null.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class GetConstraints : Serializable {

    /**
     * Typed Any, so Gson fills it with whatever the JSON holds: a map for an object, a list, a
     * string, a Boolean, or a Double for any number.
     */
    @SerializedName("units")
    @Expose
    var units: Any? = null

    @SerializedName("stringLength")
    @Expose
    var stringLength: Int = 0

    @SerializedName("formatDecimal")
    @Expose
    var formatDecimal: Int = 0

    @SerializedName("lowerLimit")
    @Expose
    var lowerLimit: Int = 0

    /**
     * Has no Gson annotations, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves it
     * at 0, and nothing here fills it; the same holds for upperLimitF.
     */
    var lowerLimitF: Int = 0

    @SerializedName("upperLimit")
    @Expose
    var upperLimit: Int = 0

    var upperLimitF: Int = 0

    @SerializedName("isConversion")
    @Expose
    var isConversion: Boolean = false

    @SerializedName("enumText")
    @Expose
    var enumText = ArrayList<String>()

    @SerializedName("enumTextIcon")
    @Expose
    var enumTextIcon = ArrayList<String>()

    @SerializedName("dialog")
    @Expose
    var dialog = ArrayList<Dialog>()

    @SerializedName("error")
    @Expose
    private var error = ArrayList<String>()

    @SerializedName("warning")
    @Expose
    var warning: ArrayList<Warning> = ArrayList()

    @SerializedName("allowable")
    @Expose
    private var allowable = ArrayList<Int>()

    @SerializedName("editable")
    @Expose
    private var editable = ArrayList<Int>()

    @SerializedName("extended")
    @Expose
    private var extended = ArrayList<ExtendedItem>()

    /**
     * These accessors return the live list, so changes made through it alter this object, and the
     * setters replace the list rather than copying into it.
     */
    fun getAllowable(): ArrayList<Int> {
        return allowable
    }

    fun setAllowable(allowable: ArrayList<Int>) {
        this.allowable = allowable
    }

    fun getEditable(): ArrayList<Int> {
        return editable
    }

    fun setEditable(editable: ArrayList<Int>) {
        this.editable = editable
    }

    fun getError(): ArrayList<String> {
        return error
    }

    fun setError(error: ArrayList<String>) {
        this.error = error
    }

    inner class Warning : Serializable {

        @SerializedName("value")
        @Expose
        var value: Int = 0

        @SerializedName("message")
        @Expose
        var message: String = ""
    }

    inner class Dialog : Serializable {

        @SerializedName("value")
        @Expose
        var value: Int = 0

        @SerializedName("message")
        @Expose
        var message: String = ""

        @SerializedName("title")
        @Expose
        var title: String = ""
    }

    fun getExtended(): ArrayList<ExtendedItem> {
        return extended
    }

    fun setExtended(extended: ArrayList<ExtendedItem>) {
        this.extended = extended
    }

    /**
     * Per-entry limits and setpoint flags; the nullable allowedLowerLimit, allowedUpperLimit and
     * isUserSelectable stay null when the JSON omits them, so absence stays distinct from 0 or
     * false.
     */
    inner class ExtendedItem : Serializable {

        @SerializedName("lowerLimit")
        @Expose
        var lowerLimit: Int = 0

        @SerializedName("name")
        @Expose
        var name: String? = ""

        @SerializedName("value")
        @Expose
        var value: Int = 0

        @SerializedName("upperLimit")
        @Expose
        var upperLimit: Int = 0

        @SerializedName("scheduleTypes")
        @Expose
        var scheduleTypes = ArrayList<String>()

        @SerializedName("defaultSetpoint")
        @Expose
        var defaultSetpoint: Int = 0

        @SerializedName("allowedLowerLimit")
        @Expose
        var allowedLowerLimit: Int? =null

        @SerializedName("allowedUpperLimit")
        @Expose
        var allowedUpperLimit: Int? =null

        @SerializedName("isSetpointHidden")
        @Expose
        var isSetpointHidden: Boolean = false

        @SerializedName("isSetpointEditable")
        @Expose
        var isSetpointEditable: Boolean = false

        @SerializedName("isScheduleMode")
        @Expose
        var isScheduleMode: Boolean = false

        @SerializedName("isUserSelectable")
        @Expose
        var isUserSelectable: Boolean? = null
    }

    /**
     * Leaves out allowable, editable and extended; the listed collections print through
     * ArrayList.toString, and Warning and Dialog entries show only class name and hash because
     * they define no toString.
     */
    override fun toString(): String {
        return "GetConstraints(stringLength=$stringLength, formatDecimal=$formatDecimal, lowerLimit=$lowerLimit, lowerLimitF=$lowerLimitF, upperLimit=$upperLimit, upperLimitF=$upperLimitF, isConversion=$isConversion, units=$units, enumText=$enumText, enumTextIcon=$enumTextIcon, dialog=$dialog, error=$error, warning=$warning)"
    }

}

/*
 * Describes the allowed values for a setting read from JSON: numeric limits, decimal format,
 * string length, enum labels and icons, and dialogs, errors and warnings. It implements
 * Serializable, as do its nested Dialog and Warning entries, so whole instances can go through
 * Java serialization.
 */
package com.galrero.pellarel.model.location.getLocation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetConstraints : Serializable {
    @SerializedName("formatDecimal")
    @Expose
    var formatDecimal: Int = 0

    @SerializedName("isConversion")
    @Expose
    var isConversion: Boolean = false

    @SerializedName("lowerLimit")
    @Expose
    var lowerLimit: Int = 0

    /**
     * Has no Gson annotations, unlike lowerLimit, and starts at 0.
     */
    var lowerLimitF: Int = 0

    @SerializedName("stringLength")
    @Expose
    var stringLength: Int = 0

    @SerializedName("units")
    @Expose
    var units: Any? = null

    @SerializedName("upperLimit")
    @Expose
    var upperLimit: Int = 0

    /**
     * Has no Gson annotations, unlike upperLimit, and starts at 0.
     */
    var upperLimitF: Int = 0

    @SerializedName("enumText")
    @Expose
    var enumText: ArrayList<String> = arrayListOf()

    @SerializedName("enumTextIcon")
    @Expose
    var enumTextIcon: ArrayList<String> = arrayListOf()

    @SerializedName("dialog")
    @Expose
    var dialog: ArrayList<Dialog> = arrayListOf()

    @SerializedName("error")
    @Expose
    var error: ArrayList<String> = arrayListOf()

    @SerializedName("warning")
    @Expose
    var warning: ArrayList<Warning> = arrayListOf()

    /**
     * As an inner class, each Dialog keeps a reference to its enclosing GetConstraints.
     */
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

    /**
     * Pairs a value with a warning message, and like Dialog keeps a reference to its enclosing
     * GetConstraints.
     */
    inner class Warning : Serializable {
        @SerializedName("value")
        @Expose
        var value: Int = 0

        @SerializedName("message")
        @Expose
        var message: String = ""
    }
}

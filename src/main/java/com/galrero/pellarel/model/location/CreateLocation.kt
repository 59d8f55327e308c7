/*
 * Holds the fields a user enters to create a location, mapped to JSON keys for Gson, plus
 * observable error slots that a bound view can watch. isValid() fills the error slots, and
 * getTimeZone() reads the device's default zone id.
 */
package com.galrero.pellarel.model.location

import androidx.databinding.ObservableField
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.R
import java.util.TimeZone

class CreateLocation {
    @SerializedName("zipcode")
    @Expose
    var zipcode: String = ""
    @SerializedName("city")
    @Expose
    var city: String = ""
    @SerializedName("name")
    @Expose
    var name: String = ""
    @SerializedName("timezone")
    @Expose
    var timezonegmtoffset: String = ""
    @SerializedName("state")
    @Expose
    var state: String = ""


    /**
     * Each error slot holds a string resource id to show, or null for no error.
     */
    var nameError = ObservableField<Int?>()
    var cityError = ObservableField<Int?>()
    var stateError = ObservableField<Int?>()
    var zipCodeError = ObservableField<Int?>()

    /**
     * Returns the default TimeZone id, or an empty string if reading it throws.
     */
    fun getTimeZone(): String {
        var timeZone = ""
        try {
            if (TimeZone.getDefault().id != null) {
                timeZone = TimeZone.getDefault().id
            }
        } catch (e: Exception) {
        }
        return timeZone
    }

    /**
     * Checks fields in order and stops at the first empty one, so at most one error is set per
     * call. For example, name "Home" with an empty city sets only cityError and returns false.
     * Errors set by earlier calls stay until all four fields pass.
     */
    fun isValid(): Boolean {
        return if (name.isEmpty()) {
            nameError.set(R.string.location_name_error)
            false
        } else if (city.isEmpty()) {
            cityError.set(R.string.city_name_error)
            false
        } else if (state.isEmpty()) {
            stateError.set(R.string.state_name_error)
            false
        } else if (zipcode.isEmpty()) {
            zipCodeError.set(R.string.zip_code_error)
            false
        } else {
            nameError.set(null)
            cityError.set(null)
            stateError.set(null)
            zipCodeError.set(null)
            true
        }
    }

    override fun toString(): String {
        return "CreateLocation{zipcode = '$zipcode',city = '$city',name = '$name',timezonegmtoffset = '$timezonegmtoffset',state = '$state'}"
    }
}

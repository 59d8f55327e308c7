/*
 * Holds a location form's fields, which Gson writes under the given JSON keys, along with
 * observable error-message resource ids that a bound view can show. isValid sets those errors by
 * checking name, city, state and zipcode in that order and flagging only the first empty one.
 * timeZone is read from the device default on each access and has no backing field, so Gson never
 * serializes it.
 */
package com.galrero.pellarel.data.models.location

import androidx.databinding.ObservableField
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.R
import java.util.TimeZone

class CreateLocation {

    @SerializedName("zipcode")
    @Expose
    var zipcode: String = ""

    @SerializedName("country")
    @Expose
    var country: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("street")
    @Expose
    var street: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * Sent under the JSON key timezone; nothing in this class copies timeZone into it.
     */
    @SerializedName("timezone")
    @Expose
    var timezonegmtoffset: String = ""

    @SerializedName("state")
    @Expose
    var state: String = ""

    val timeZone: String
        get() {
            var timezone = ""
            // Any exception here yields the empty string.
            try {
                if (TimeZone.getDefault().id != null) {
                    timezone = TimeZone.getDefault().id
                }
            } catch (e: Exception) {
            }

            return timezone
        }

    /**
     * Each holds a string resource id, or null once cleared; the setters swap the whole
     * ObservableField, so holders of the old instance see no later changes.
     */
    private var nameError: ObservableField<Int> = ObservableField()
    private var cityError: ObservableField<Int?> = ObservableField()
    private var stateError: ObservableField<Int?> = ObservableField()
    private var zipCodeError: ObservableField<Int?> = ObservableField()

    fun getZipCodeError(): ObservableField<Int?> {
        return zipCodeError
    }

    fun setZipCodeError(zipError: ObservableField<Int?>) {
        zipCodeError = zipError
    }

    fun getCityError(): ObservableField<Int?> {
        return cityError
    }

    fun setCityError(cityError: ObservableField<Int?>) {
        this.cityError = cityError
    }

    fun getStateError(): ObservableField<Int?> {
        return stateError
    }

    fun setStateError(stateError: ObservableField<Int?>) {
        this.stateError = stateError
    }

    fun getNameError(): ObservableField<Int> {
        return nameError
    }

    fun setNameError(nameError: ObservableField<Int>) {
        this.nameError = nameError
    }

    /**
     * Example: name Home and city empty sets cityError and returns false without touching the
     * other fields, so a nameError from an earlier failed call stays set. All four errors are
     * cleared only when every check passes, and street, country and the offset are never checked.
     */
    fun isValid(): Boolean {
        if (name.isEmpty()) {
            nameError.set(R.string.location_name_error)
            return false
        } else if (city.isEmpty()) {
            cityError.set(R.string.city_name_error)
            return false
        } else if (state.isEmpty()) {
            stateError.set(R.string.state_name_error)
            return false
        } else if (zipcode.isEmpty()) {
            zipCodeError.set(R.string.zip_code_error)
            return false
        }
        nameError.set(null)
        cityError.set(null)
        stateError.set(null)
        zipCodeError.set(null)
        return true
    }

    /**
     * Omits country and the error fields; each '\''.toString() appends a closing quote.
     */
    override fun toString(): String {
        return "CreateLocation{" +
                "zipcode = '" + zipcode + '\''.toString() +
                ",city = '" + city + '\''.toString() +
                ",name = '" + name + '\''.toString() +
                ",street = '" + street + '\''.toString() +
                ",timezonegmtoffset = '" + timezonegmtoffset + '\''.toString() +
                ",state = '" + state + '\''.toString() +
                "}"
    }

}

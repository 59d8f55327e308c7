/*
 * Extends CountryModel so that a country renders as flag text derived from its code field.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.core.utilities.PhoneNumberValidator

class CountryFlagModel : CountryModel() {

    override fun toString(): String {
        return flag
    }

    /**
     * Empty when code is null or when countryCodeToFlag returns null.
     */
    val flag: String
        get() {
            code?.let {
                PhoneNumberValidator.countryCodeToFlag(it)?.let { flag ->
                    return flag
                }
            }
            return ""
        }
}

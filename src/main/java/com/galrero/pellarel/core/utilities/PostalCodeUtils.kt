/*
 * Resolves a country name or code to an ISO 3166 code from the platform's locale data, and checks
 * postal codes against per-country patterns keyed by such codes. A caller turns a name into a code
 * with getIsoByCountryName and passes that code to validate.
 */
package com.galrero.pellarel.core.utilities

import java.util.Locale

object PostalCodeUtils {

    /**
     * Keys are upper-case ISO codes, matching the uppercase() lookup in validate; any other
     * country makes validate return null. Example: validate("ca", " a1b 2c3 ") looks up CA, trims,
     * and matches, since letters may be either case and the space is optional.
     */
    private val PATTERNS = mapOf(
        "US" to Regex("^\\d{5}(-\\d{4})?$"),
        "CA" to Regex("^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$"),
        "AU" to Regex("^\\d{4}$"),
        "NZ" to Regex("^\\d{4}$"),
        "GB" to Regex("^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$"),
        "MX" to Regex("^\\d{5}$")
    )

    /**
     * The ISO 3166 two-letter code of a country given by its English name (or by its code); null
     * when no country has that name.
     */
    fun getIsoByCountryName(countryName: String?): String? {
        if (countryName.isNullOrBlank()) return null
        val name = countryName.trim()
        // Returns the first code, in getISOCountries order, whose code or English country name
        // equals the trimmed input ignoring case, so "de" and " Germany " both give DE.
        return Locale.getISOCountries().firstOrNull { iso ->
            iso.equals(name, true) || Locale("", iso).getDisplayCountry(Locale.ENGLISH).equals(name, true)
        }
    }

    /**
     * Gives exactly the result of getIsoByCountryName for the same input.
     */
    fun getPostalCodeByCountryName(countryName: String?): String? = getIsoByCountryName(countryName)

    /**
     * True or false for a country whose postal code format is known; null when it is not known.
     */
    fun validate(countryIso: String, postalCode: String): Boolean? =
        PATTERNS[countryIso.uppercase()]?.matches(postalCode.trim())
}

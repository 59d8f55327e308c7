/*
 * Maps free-form country input to a US English country name, and maps that name to a
 * privacy-policy link. getCountryDisplayName produces the English names that getPrivacyPolicyLink
 * compares in lower case.
 */
package com.galrero.pellarel.core.utilities

import java.util.Locale

object LocaleUtils {
    fun getCountryDisplayName(isoCountryCode: String?): String? {
        val localeList = Locale.getISOCountries()
        for (countryCode in localeList) {
            val locale = Locale("", countryCode)
            // Input matches, ignoring case, on the default-locale name, the US English name or the
            // ISO code, and the US English name is returned. For example, "de" or "Deutschland" on
            // a German device both give "Germany". Null input matches nothing and returns null.
            if (isoCountryCode.equals(locale.displayCountry, true) ||
                isoCountryCode.equals(locale.getDisplayCountry(Locale.US), true) ||
                isoCountryCode.equals(locale.country, true)) {
                return locale.getDisplayCountry(Locale.US)
            }
        }
        return null
    }

    fun getPrivacyPolicyLink(countryName: String?): String {
        // Null or unknown names fall through to the general link, and two spellings of South Korea
        // share one entry.
        return when (countryName?.lowercase(Locale.US)) {
            "united states" -> "https://www.vendor.example/legal"
            "canada" -> "https://ca.vendor.example/legal"
            "colombia" -> "https://co.vendor.example/politica-tratamiento-datos/"
            "vietnam" -> "https://vn.vendor.example/legal"
            "taiwan" -> "https://asia.vendor.example/legal"
            "south korea", "korea, republic of south" -> "https://asia.vendor.example/legal"
            "philippines" -> "https://ph.vendor.example/legal"
            "indonesia" -> "https://id.vendor.example/legal/"
            "new zealand" -> "https://nz.vendor.example/privacy-policy"
            "malaysia" -> "https://my.vendor.example/legal"
            "saudi arabia" -> "https://mea.vendor.example/legal/"
            "argentina" -> "https://www.argentina.gob.ar/produccion/defensadelconsumidor/formulario"
            "bolivia" -> "https://www.vendor.example/legal"
            "chile" -> "https://www.vendor.example/legal"
            "australia" -> "https://au.vendor.example/privacy"
            else -> "https://www.vendor.example/privacy-by-country"
        }
    }
}

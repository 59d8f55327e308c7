/*
 * Looks up country entries from a bundled JSON asset by name, ISO code or phone prefix, and wraps
 * libphonenumber for validation and prefix extraction. At construction the asset is read into
 * dataJson, and Gson parses it into countriesList, which the instance lookups search ignoring
 * case. A phone number goes from calling code to two-letter region code, and that region code is
 * matched against each entry's code. The companion helpers need no asset or instance.
 */
package com.galrero.pellarel.core.utilities

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.data.models.CountryModel
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Util class for Phone Number Validation
 */
@Singleton
class PhoneNumberValidator @Inject constructor(
    private val context: Context
    ) {

    /**
     * This field must stay declared above countriesList, because property initializers run in
     * order and parseDataToCountriesList reads it.
     */
    private val dataJson: String? =
        loadContentFromFile("phone_country_codes_1.json")
    private val countriesList: List<CountryFlagModel> =
        parseDataToCountriesList()

    fun getCountryModelByName(alias: String): CountryModel? {
        return countriesList.find { it.name.equals(alias, true) }
    }

    /**
     * Parsing uses no default region, so the number needs a leading +. For "+14155550100" the
     * prefix is 1 and the region is "US", so the entry with code US is returned.
     */
    fun getCountryModelByPhoneNumber(fullPhoneNumber: String): CountryModel? {
        val prefix = getPrefixFromPhoneNumber(fullPhoneNumber)
        if (prefix < 0) {
            return null
        }
        return getCountryCodeByPhonePrefix(prefix).run {
            getCountryModelByCountryCode(this)
        }
    }

    /**
     * Get Country model by two chars country code (countryCode = US)
     */
    private fun getCountryModelByCountryCode(countryCode: String): CountryModel? {
        return countriesList.find { it.code.equals(countryCode, true) }
    }

    /**
     * Get country name by int phone prefix (prefix = +1)
     */
    fun getCountryNameByPhonePrefix(dialCode: Int): String? {
        if (dialCode < 0) {
            return null
        }
        // libphonenumber returns "ZZ" for a calling code it does not know, which matches no entry,
        // so the result is null.
        val countryCode = getCountryCodeByPhonePrefix(dialCode)
        return countriesList.find {
            it.code.equals(countryCode, true)
        }?.name
    }

    fun getUserCountryDialCode(): String? {
        return getCountry()?.dial_code
    }

    private fun getCountry() : CountryModel? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = tm.networkCountryIso
        if (!TextUtils.isEmpty(countryCode)) {
            // networkCountryIso is a two-letter code, so this matches on the country code.
            return getCountryModelByCountryCode(countryCode!!)
        }
        return null
    }

    private fun loadInputStreamFromAssetFile(fileName: String): InputStream? {
        var result: InputStream? = null
        try {
            val manager = context.assets
            if (manager != null) {
                result = manager.open(fileName)
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to load input stream from asset file")
        }
        return result
    }

    private fun loadContentFromFile(path: String?): String? {
        if (path == null) {
            return null
        }
        var json: String? = null
        try {
            val inputStream = loadInputStreamFromAssetFile(path)
            // The buffer is sized from available(), filled by one read call and decoded as UTF-8.
            // If the asset cannot be opened, the stream is null, so size is null and null is
            // returned.
            val size = inputStream?.available()
            if (size != null) {
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charset.forName("UTF-8"))
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to load content from file")
        }
        return json
    }

    private fun parseDataToCountriesList(): List<CountryFlagModel> {
        val listType =
            object : TypeToken<List<CountryFlagModel>>() {}.type
        return Gson().fromJson(dataJson, listType)
    }

    /**
     * Parses dataJson again on each call, so callers get a new list rather than the cached
     * countriesList.
     */
    fun getCountriesList(): List<CountryFlagModel> {
        return parseDataToCountriesList()
    }

    companion object {

        /**
         * Validate phone number
         */
        fun isPhoneNumberValid(number: String): Boolean {
            return try {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // "IN" is the default region, so a number without a leading + is read as an Indian
                // national number; any parse failure counts as invalid.
                val phoneNumber = phoneNumberUtil.parse(number, "IN")
                phoneNumberUtil.isValidNumber(phoneNumber)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Get int prefix from phone 'number' string
         */
        fun getPrefixFromPhoneNumber(phone: String): Int {
            return try {
                PhoneNumberUtil.getInstance().parse(phone, null).countryCode
            } catch (e: Exception) {
                Timber.d("Cannot get phone prefix: \n" + e)
                -1
            }
        }

        /**
         * Get two chars country code from int phone prefix
         */
        fun getCountryCodeByPhonePrefix(dialCode: Int): String {
            return PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(dialCode)
        }

        /**
         * Converts 'countryCode' country code like `US` to flag emoji
         * Country code must be uppercase alphabetic string
         */
        fun countryCodeToFlag(countryCode: String): String {
            if (countryCode.length < 2) {
                return ""
            }

            val flagOffset = 0x1F1E6
            val asciiOffset = 0x41

            // Shifts each letter, counted from 'A', into the regional indicator symbols that start
            // at 0x1F1E6. 'U' (0x55) becomes 0x1F1FA and 'S' (0x53) becomes 0x1F1F8, and the pair
            // renders as a flag. Only the first two characters are used.
            val firstChar = Character.codePointAt(countryCode, 0) - asciiOffset + flagOffset
            val secondChar = Character.codePointAt(countryCode, 1) - asciiOffset + flagOffset

            return (String(Character.toChars(firstChar)) +
                    String(Character.toChars(secondChar)))
        }

        fun getCountryModelByName(
            name: String,
            countriesList: List<CountryFlagModel>
        ): CountryModel {
            var countryName = name
            var defaultCountry: CountryModel? = null
            // Any name starting with "us" or "u.s" is treated as United States. The first pass
            // matches names exactly, ignoring case, and remembers the United States entry as the
            // fallback.
            if (countryName.lowercase(Locale.ROOT).startsWith("us") ||
                countryName.lowercase(Locale.ROOT).startsWith("u.s")
            ) {
                countryName = "United States"
            }
            for (country in countriesList) {
                if (country.name.equals(countryName, true)) {
                    return country
                }
                if (country.name.equals("United States", true)) {
                    defaultCountry = country
                }
            }
            // Inputs shorter than three characters get a second pass on the ISO code, so "CA"
            // finds an entry coded CA. Anything still unmatched returns the United States entry,
            // and the !! throws if the list has none.
            if (name.length < 3) {
                for (country in countriesList) {
                    if (country.code.equals(countryName, true)) {
                        return country
                    }
                }
            }
            Timber.d("Wrong country name $name")
            return defaultCountry!!
        }
    }
}

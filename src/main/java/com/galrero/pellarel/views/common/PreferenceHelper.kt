/*
 * Reads and writes the user's country through SharedPreferenceUtils and keeps the reminder time in
 * a separate private preference file. Every country check compares the stored name against fixed
 * English names, ignoring case. A null context gives an empty name, so all checks are false and
 * the generic support number is used.
 */
package com.galrero.pellarel.views.common

import android.content.Context
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import java.util.Date

/**
 * Static access to the preferences the screens read outside injection: the user's country (which
 * picks the support number) and the time the app-rating reminder was last set.
 */
object PreferenceHelper {
    /**
     * This file is separate from the storage SharedPreferenceUtils uses.
     */
    private const val PREF_FILE_NAME = "app_rate_pref_file"
    private const val PREF_KEY_REMIND_INTERVAL = "app_rate_remind_interval"
    private const val AUSTRALIA = "Australia"
    private const val NEW_ZEALAND = "New Zealand"
    private const val UNITED_KINGDOM = "United Kingdom"

    /**
     * Returns an empty string for a null context instead of failing.
     */
    private fun userCountry(context: Context?): String = context?.let {
        SharedPreferenceUtils.getInstance(it, SharedPreferenceEnvironmentUtils.getInstance(it)).getUserCountry()
    } ?: ""

    /**
     * Writes through the same SharedPreferenceUtils instance kind that userCountry reads, so the
     * checks see the new value.
     */
    @JvmStatic
    fun setUserCountry(context: Context, countryName: String) {
        SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
            .setUserCountry(countryName)
    }

    /**
     * The match ignores case, so "australia" or "AUSTRALIA" both count.
     */
    @JvmStatic
    fun isCountryAustralia(context: Context?): Boolean = userCountry(context).equals(AUSTRALIA, true)

    @JvmStatic
    fun isCountryNewZealand(context: Context?): Boolean = userCountry(context).equals(NEW_ZEALAND, true)

    /**
     * Reads the stored country once for each of the two checks.
     */
    @JvmStatic
    fun isCountryANZ(context: Context?): Boolean = isCountryAustralia(context) || isCountryNewZealand(context)

    /**
     * The support number of the user's country, written for display.
     */
    @JvmStatic
    fun getSupportNumberFormatted(context: Context?): String {
        val country = userCountry(context)
        // The first matching branch wins. Any other name, including an empty one, gets the generic
        // number.
        return when {
            country.equals(AUSTRALIA, true) -> AppConstants.AUSTRALIA_SUPPORT_NUMBER_FORMATED
            country.equals(NEW_ZEALAND, true) -> AppConstants.NEW_ZEALAND_SUPPORT_NUMBER_FORMATED
            country.equals(UNITED_KINGDOM, true) -> AppConstants.UK_SUPPORT_NUMBER_FORMATED
            else -> AppConstants.SUPPORT_NUMBER_FORMATED
        }
    }

    /**
     * Stores now as the start of the rating reminder interval.
     */
    @JvmStatic
    fun setRemindInterval(context: Context) {
        // Stores milliseconds since the epoch. apply writes to disk in the background.
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putLong(PREF_KEY_REMIND_INTERVAL, Date().time)
            .apply()
    }
}

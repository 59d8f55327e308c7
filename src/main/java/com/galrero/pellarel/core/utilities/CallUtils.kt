/*
 * Chooses the support phone number from the stored user country and opens the dialer with it.
 */
package com.galrero.pellarel.core.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils

object CallUtils {

    /**
     * The support line of the signed-in user's country.
     */
    fun getSupportNumber(context: Context): String {
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        // lowercase() ignores the phone's locale, so both "UK" and "United Kingdom" give the UK
        // number; an unlisted country gives the default.
        return when (prefs.getUserCountry().lowercase()) {
            "united kingdom", "gb", "uk" -> AppConstants.UK_SUPPORT_NUMBER
            "new zealand", "nz" -> AppConstants.NEW_ZEALAND_SUPPORT_NUMBER
            "australia", "au" -> AppConstants.AUSTRALIA_SUPPORT_NUMBER
            else -> AppConstants.SUPPORT_NUMBER
        }
    }

    /**
     * Opens the dialer with the support number filled in; the user places the call.
     */
    fun dialSupportNumber(context: Context) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getSupportNumber(context)))
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

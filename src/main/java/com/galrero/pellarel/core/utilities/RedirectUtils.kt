/*
 * Opens app screens by class name and system settings screens, all through the private start
 * helper. Every public method accepts a null context and then does nothing.
 */
package com.galrero.pellarel.core.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

object RedirectUtils {

    // The screens are named rather than imported, so this layer does not depend on them.
    private const val NO_INTERNET_PAGE = "com.galrero.pellarel.views.noInternet.NoInternetPage"
    private const val CONTRACTOR_ACTIVITY = "com.galrero.pellarel.views.contractor.ContractorActivity"

    /**
     * True when the activity is there and neither finishing nor destroyed, so UI may be shown on it.
     */
    fun checkActivity(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    private fun start(context: Context?, intent: Intent) {
        context ?: return
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context; an Activity context keeps the new screen
        // in its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the no-internet page; it closes itself once a network is available again.
     */
    fun redirectToNoInternetPage(context: Context?) {
        // Checked here as well because the package name is read before start is reached.
        context ?: return
        start(context, Intent().setClassName(context.packageName, NO_INTERNET_PAGE))
    }

    fun redirectToContractor(context: Context?) {
        context ?: return
        // With CLEAR_TOP, if the contractor screen is already in the task, every screen above it
        // is closed, so back navigation cannot return to them.
        start(context, Intent().setClassName(context.packageName, CONTRACTOR_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun redirectToGPSSettings(context: Context?) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Starts the same location settings intent as redirectToGPSSettings.
     */
    fun redirectToLocationSystemSettings(context: Context?) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun goToMobileDataSettings(context: Context?) {
        start(context, Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
    }
}

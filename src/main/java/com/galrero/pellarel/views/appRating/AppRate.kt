/*
 * Counts launches in a private SharedPreferences file and starts an in-app review once the count
 * reaches launchTimes and remindInterval days have passed since the stored reminder time. with()
 * creates the one instance, and the setters chain on it.
 */
package com.galrero.pellarel.views.appRating

import android.app.Activity
import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Counts the app's launches and asks for a review through [InAppReviewManager] once the app was
 * launched often enough and the reminder interval since the last request has passed.
 */
class AppRate private constructor(private val context: Context) {
    /**
     * Defaults are 10 launches and 1 day, unless the setters change them.
     */
    private var launchTimes = 10
    private var remindInterval = 1

    fun setLaunchTimes(launchTimes: Int): AppRate {
        this.launchTimes = launchTimes
        return this
    }

    /**
     * The number of days to wait after a review request before asking again.
     */
    fun setRemindInterval(remindInterval: Int): AppRate {
        this.remindInterval = remindInterval
        return this
    }

    /**
     * Records one launch; call once per start of the screen that asks for the review.
     */
    fun monitor() {
        val preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
        preferences.edit()
            .putInt(PREF_KEY_LAUNCH_TIMES, preferences.getInt(PREF_KEY_LAUNCH_TIMES, 0) + 1)
            .apply()
    }

    private fun shouldShowRateDialog(): Boolean {
        val preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
        // With no stored reminder time, the default 0 lies far in the past, so only the launch
        // count decides.
        val remindedAt = preferences.getLong(PREF_KEY_REMIND_INTERVAL, 0)
        // Example: remindInterval 1 gives 86,400,000 ms, so a reminder 25 hours old passes and one
        // 23 hours old does not.
        val intervalPassed = Date().time - remindedAt >= TimeUnit.DAYS.toMillis(remindInterval.toLong())
        return preferences.getInt(PREF_KEY_LAUNCH_TIMES, 0) >= launchTimes && intervalPassed
    }

    companion object {
        // The same file and reminder key that PreferenceHelper.setRemindInterval writes.
        private const val PREF_FILE_NAME = "app_rate_pref_file"
        private const val PREF_KEY_REMIND_INTERVAL = "app_rate_remind_interval"
        private const val PREF_KEY_LAUNCH_TIMES = "app_rate_launch_times"

        private var singleton: AppRate? = null

        fun with(context: Context): AppRate {
            // Built on the application context; later calls ignore their context and get the first
            // instance.
            return singleton ?: AppRate(context.applicationContext).also { singleton = it }
        }

        fun showRateDialogIfMeetsConditions(activity: Activity): Boolean {
            // Before any with() call the singleton is null, so this returns false and no review is
            // started.
            val isMeetsConditions = singleton?.shouldShowRateDialog() == true
            if (isMeetsConditions) {
                InAppReviewManager.create(activity)
            }
            return isMeetsConditions
        }
    }
}

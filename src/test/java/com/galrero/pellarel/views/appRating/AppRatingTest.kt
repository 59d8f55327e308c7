/*
 * Replaces ReviewManagerFactory.create under Robolectric with the library's FakeReviewManager,
 * which also records every activity that a review flow is launched on. AppRatingTest counts those
 * records across dashboard starts. The Config's instrumentedPackages lets the shadow reach the
 * review library's classes.
 */
package com.galrero.pellarel.views.appRating

import android.app.Activity
import android.content.Context
import com.galrero.pellarel.AppRun
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's store for the review library: the library's own FakeReviewManager, noting the review flows it launches. */
@Implements(ReviewManagerFactory::class)
class HostReviewStore {
    companion object {
        /**
         * Companion-level and never cleared, so it keeps entries across tests in the same process.
         */
        val launched = mutableListOf<Activity>()

        @JvmStatic @Implementation
        fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
            // The fake's own result is returned unchanged; the activity is only added to the list.
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) = super.launchReviewFlow(activity, reviewInfo).also { launched += activity }
        }
    }
}

/** Rate the app: the dashboard asks for a review once the app was started often enough, and not again within the reminder interval. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostReviewStore::class], instrumentedPackages = ["com.google.android.play.core.review"])
class AppRatingTest {

    private val run = AppRun()

    @Test
    fun reviewAskedOnTheTenthStartOnly() {
        val rating = run.app.getSharedPreferences("app_rate_pref_file", Context.MODE_PRIVATE)
        // The start counter is seeded at 8 and each dashboard start adds one, so the first start
        // below is the ninth and the next the tenth.
        rating.edit().putInt("app_rate_launch_times", 8).commit()
        run.locationWithProduct(run.signedIn("rate@example.com"))

        run.dashboard()
        assertEquals("no review before the tenth start", 0, HostReviewStore.launched.size)
        val tenth = run.dashboard()
        // The review flow must be launched exactly once, on the tenth start's activity.
        assertEquals(tenth, run.waitFor("the review flow") { HostReviewStore.launched.singleOrNull() })
        // Asking for a review stores a positive reminder interval, which holds back the next ask.
        assertTrue(rating.getLong("app_rate_remind_interval", 0) > 0)
        run.dashboard()
        // The eleventh start falls inside that interval, so the list stays at one.
        assertEquals("not asked again within the reminder interval", 1, HostReviewStore.launched.size)
    }
}

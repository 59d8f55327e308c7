/*
 * Signs a user in with a location and product, opens the dashboard, and signs out through the
 * menu's confirmation dialog. Cancelling must start nothing; confirming must open welcome, make
 * the cloud forget the token and empty the stored one.
 */
package com.galrero.pellarel.views.login

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.HostFirebase
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.clickMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Its own class (own process): the app keeps its preferences in a process-wide singleton, which a sign-out clears. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    private val run = AppRun().also { HostFirebase.start() }

    /** The next screen of the app that [from] starts (the system's permission requests left aside). */
    private fun nextScreen(from: android.app.Activity) =
        run.waitFor("screen from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.packageName == run.app.packageName } }

    /**
     * A token counts as signed out when the cloud's user-info answer carries no "results".
     */
    private fun signedOut(token: String) = run.code("getUserInfo", token).let { !it.has("results") }

    /** Sign out from the menu: cancelled once (still signed in), then confirmed; the cloud forgets the token and the welcome screen opens. */
    @Test
    fun signOutFromTheMenu() {
        val token = run.signedIn("out@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Picks the menu's log-out entry, then presses the given button of the dialog it shows.
        fun signOut(button: Int) {
            clickMenuEntry(run, dashboard, R.string.LOGOUT)
            run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(button))
        }
        // Drains the activities already started while the dashboard opened, so the next null check
        // sees only what the sign-out starts.
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        signOut(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling started no screen.
        assertNull(shadowOf(dashboard).nextStartedActivity)
        signOut(DialogInterface.BUTTON_POSITIVE)
        assertEquals(WelcomeActivity::class.java.name, nextScreen(dashboard).component?.className)
        // The cloud itself no longer knows the token, not just the app.
        assertTrue(signedOut(token))
        assertEquals("", run.prefs.getUserToken())
    }
}

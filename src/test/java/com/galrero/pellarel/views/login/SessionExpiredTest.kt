/*
 * Signs a user in, lets the cloud drop that user's token, and then opens the app to check that the
 * dashboard sends the user back to welcome and clears the stored token.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.HostFirebase
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Its own class (own process): the app keeps its preferences in a process-wide singleton, which a sign-out clears. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {

    /**
     * The host Firebase is started when the runner is built, before any test body runs.
     */
    private val run = AppRun().also { HostFirebase.start() }

    /**
     * Waits for the next activity that the given screen starts inside this app, skipping intents
     * for other packages.
     */
    private fun nextScreen(from: android.app.Activity) =
        run.waitFor("screen from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.packageName == run.app.packageName } }

    /** A token the cloud no longer knows (signed out elsewhere) ends the session at the next call: back to the welcome screen. */
    @Test
    fun expiredSessionSignsOut() {
        val token = run.signedIn("expired@example.com")
        run.locationWithProduct(token)
        // The cloud's logout is called directly with the token, so the app still holds a token
        // that the cloud no longer accepts.
        run.code("logoutUser", token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        assertEquals(WelcomeActivity::class.java.name, nextScreen(dashboard).component?.className)
        // The sign-out emptied the stored token in the shared preferences.
        assertEquals("", run.prefs.getUserToken())
    }
}

/*
 * Opens the welcome screen after the splash and checks, through the intents it starts, where each
 * link leads. It also checks that three logo taps open the environment list, whose saved pick
 * replaces the stored label and system key.
 */
package com.galrero.pellarel.views.welcome

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.views.addDevice_new.AddDeviceActivity
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity
import com.galrero.pellarel.views.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    private val run = AppRun()

    /**
     * Presses the rectangle button inside the view when there is one, otherwise the view itself.
     */
    private fun View.tap() = run.press(findViewById<View>(R.id.uikit_rectangle_button) ?: this)

    /** The welcome screen shows the app and cloud versions and starts sign in, create account and troubleshooting. */
    @Test
    fun welcomeShowsVersionsAndStartsEachWay() {
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        val versions = welcome.findViewById<TextView>(R.id.appCloudVersions)
        // The versions text is waited on until it holds the cloud's version; the app's own version
        // is then expected in the same text.
        run.waitFor("cloud version") { versions.text.takeIf { it.contains(run.cloud.state.version) } }
        assertTrue(versions.text.contains(PlatformUtils.getAppVersion(welcome)))

        run.press(welcome.findViewById<View>(R.id.signInText))
        val signIn = run.nextScreen(welcome)
        assertEquals(LoginActivity::class.java.name, signIn.component?.className)
        // Sign in and create account both start LoginActivity and differ only in this flag, which
        // is absent or false here and true below.
        assertTrue(!signIn.getBooleanExtra(LoginActivity.REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT, false))

        welcome.findViewById<View>(R.id.createAccountText).tap()
        assertTrue(run.nextScreen(welcome).getBooleanExtra(LoginActivity.REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT, false))

        run.press(welcome.findViewById<View>(R.id.troubleshootText))
        assertEquals(AddDeviceActivity::class.java.name, run.nextScreen(welcome).component?.className)
    }

    /** Three taps on the logo (two are not enough) open the environment list from the cloud; saving a pick applies its keys. */
    @Test
    fun tripleTapChangesEnvironment() {
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        val logo = welcome.findViewById<View>(R.id.welcomeLogo)
        run.press(logo); run.press(logo)
        // Robolectric's nextStartedActivity takes the oldest started intent off its queue, so null
        // shows the first two taps started nothing.
        assertNull(shadowOf(welcome).nextStartedActivity)
        run.press(logo)
        val intent = run.nextScreen(welcome)
        assertEquals(ChangeEnvironmentActivity::class.java.name, intent.component?.className)
        // The stored label and key get other values first, so the checks below show that saving
        // replaced them.
        run.prefs.setLabel("Earlier")
        run.prefs.setSystemKey("old")

        val screen = run.show(intent, ChangeEnvironmentActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.changeEnvRecyclerView)
        // The first row is the one expected to be saved as Production.
        val row = run.waitFor("environments") { list.getChildAt(0) }
        run.press(row)
        screen.findViewById<View>(R.id.tvSaveButton).tap()
        assertTrue(screen.isFinishing)
        assertEquals("Production", run.prefs.getLabel())
        assertEquals(run.cloud.state.systemKey, run.prefs.systemKey)
    }
}

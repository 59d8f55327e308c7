/*
 * Opens each voice-assistant screen from the dashboard's menu and presses its launch button twice.
 * The first press, with the assistant's app absent, must open a store VIEW intent. The second
 * comes after the app is registered with Robolectric's package manager, and must open the app's
 * own target. The @After hook clears the environment chosen during the run, because that store
 * outlives the test.
 */
package com.galrero.pellarel.views.alexa

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.views.accountSharing.clickMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.googleHome.GoogleHomeActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The voice-assistant link from the dashboard's menu: the Alexa screen sends the user to the store page of the
 * assistant's app, or, once that app is installed, to the skill's link.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceAssistantLinksTest {

    private val run = AppRun()

    /** The environment the run chose stays in the process-wide store; the next test starts from the default. */
    @After
    fun defaultEnvironment() = SharedPreferenceEnvironmentUtils.getInstance(run.app).run { setSystemKey(""); setLabel("") }

    @Test
    fun alexaLinkOpensTheStoreThenTheSkill() {
        val token = run.signedIn("voice@example.com")
        run.locationWithProduct(token)
        // The dashboard is reached through the splash screen's next screen.
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        clickMenuEntry(run, dashboard, R.string.ASK_ALEXA)
        val alexa = run.show(run.nextScreen(dashboard), AlexaActivity::class.java)
        // The same button is kept and pressed in both cases, so only the installed state decides
        // where it leads.
        val launch = alexa.findViewById<View>(R.id.uikit_rectangle_button)

        run.press(launch)
        val store = run.nextScreen(alexa)
        // Only the action and the full store link are checked for the store case.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.amazon.dee.app", store.dataString)

        // After installPackage the package manager reports the app as present, and the button
        // takes its other path.
        shadowOf(run.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.amazon.dee.app" })
        run.press(launch)
        // Only the link's host is checked.
        assertEquals("alexa.amazon.com", run.nextScreen(alexa).data?.host)
    }

    @Test
    fun googleHomeLinkOpensTheStoreThenTheApp() {
        // the entry stands in the menu while the flag holds, as the SDK's flag store keeps it
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_PRODUCTION", 0).edit().putString("Pellarel-AskGoogleHome", "true").commit()
        run.locationWithProduct(run.signedIn("home@example.com"))
        val dashboard = run.dashboard()

        clickMenuEntry(run, dashboard, R.string.ASK_GOOGLE_HOME)
        val home = run.show(run.nextScreen(dashboard), GoogleHomeActivity::class.java)
        val launch = home.findViewById<View>(R.id.launch_google_home_app).findViewById<View>(R.id.uikit_rectangle_button)

        run.press(launch)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.chromecast.app", run.nextScreen(home).dataString)

        // The package and activity names must match what the screen resolves for the app.
        val app = ComponentName("com.google.android.apps.chromecast.app", "com.google.android.apps.chromecast.app.Main")
        shadowOf(run.app.packageManager).apply {
            addActivityIfNotPresent(app)
            // A MAIN/LAUNCHER filter lets the app's launch intent resolve to this component.
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        run.press(launch)
        // The second press starts the registered component itself, not a store page.
        assertEquals(app, run.nextScreen(home).component)
    }
}

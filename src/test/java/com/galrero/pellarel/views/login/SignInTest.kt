/*
 * Drives the real sign-in screen against the test cloud: it reaches the login activity from splash
 * and welcome, fills in the fields, and checks which screen starts next. The account's e-mail is
 * read back from the cloud with the stored token, which shows whose session the app kept. The
 * fingerprint path uses the same screen after the token is cleared and the host's fingerprint
 * services are set up.
 */
package com.galrero.pellarel.views.login

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val run = AppRun()

    /**
     * Presses the inner rectangle button when the view contains one, otherwise the view itself.
     */
    private fun View.tap() = run.press(findViewById<View>(R.id.uikit_rectangle_button) ?: this)

    /**
     * Looks up the e-mail of the account that owns the token, straight from the cloud.
     */
    private fun emailOf(token: String) = run.code("getUserInfo", token).getAsJsonObject("results")["email"].asString

    /**
     * Goes splash, then welcome, then presses "sign in", and returns the login activity that this
     * starts.
     */
    private fun signInScreen(): LoginActivity {
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        run.press(welcome.findViewById<View>(R.id.signInText))
        return run.show(run.nextScreen(welcome), LoginActivity::class.java)
    }

    /** A wrong password is refused by the cloud; the right one signs in and opens the dashboard, keeping the credentials for the fingerprint. */
    @Test
    fun signInWithPasswordThenWithFingerprint() {
        // The account exists in the cloud before the app ever sees it.
        run.signUp("login@example.com", "password1")
        var login = signInScreen()
        // the bar's support calls support: the dial opens with its number
        run.press(login.findViewById<View>(R.id.support))
        // The support entry starts a dial intent, not a screen of the app.
        assertEquals(Intent.ACTION_DIAL, run.nextScreen(login).action)
        login.findViewById<EditText>(R.id.loginEmailText).setText("login@example.com")
        login.findViewById<EditText>(R.id.loginPasswordText).setText("password2")
        login.findViewById<View>(R.id.login_button).tap()
        // The refusal shows as either a toast or an alert dialog, and the wait ends on whichever
        // appears.
        run.waitFor("refusal") { ShadowToast.getTextOfLatestToast() ?: shadowOf(run.app).latestAlertDialog }
        // After the refusal no screen was started.
        assertNull(shadowOf(login).nextStartedActivity)

        login.findViewById<EditText>(R.id.loginPasswordText).setText("password1")
        login.findViewById<View>(R.id.login_button).tap()
        assertEquals(DashboardActivity::class.java.name, run.nextScreen(login).component?.className)
        assertEquals("login@example.com", emailOf(run.prefs.getUserToken()))

        // signed out, the stored credentials sign in again once the host's sensor knows the finger
        run.prefs.setUserToken("")
        // Only the token is cleared, so the credentials saved by the password sign-in stay
        // available for the fingerprint path.
        run.prefs.isFingerPrintEnable = true
        // The sensor reports hardware and one enrolled print, the keyguard is secure and the
        // permission is granted; after this setup the fingerprint button is visible.
        val sensor = Shadow.extract<ShadowFingerprintManager>(run.app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        shadowOf(run.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(run.app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT)
        login = signInScreen()
        val finger = login.findViewById<View>(R.id.signinWithFingerprint)
        assertEquals(View.VISIBLE, finger.visibility)
        run.press(finger)
        // The successful scan completes the authentication that pressing the button started.
        sensor.authenticationSucceeds()
        assertEquals(DashboardActivity::class.java.name, run.nextScreen(login).component?.className)
        assertEquals("login@example.com", emailOf(run.prefs.getUserToken()))
    }
}

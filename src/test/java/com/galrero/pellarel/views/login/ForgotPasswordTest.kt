/*
 * Resets a password end to end. An account is first signed up in the cloud; the sign-in screen's
 * forgot-password flow then requests an e-mailed code, rejects a wrong one, accepts the issued one
 * and saves a new password. Signing in with the new password opens the dashboard. Each step's
 * fragment is awaited by its class in LoginActivity's content frame.
 */
package com.galrero.pellarel.views.login

import android.view.View
import android.widget.EditText
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.AccountValidationTypeSwitch
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val run = AppRun()

    private fun View.tap() = run.press(findViewById<View>(R.id.uikit_rectangle_button) ?: this)

    /** Forgot password from the sign-in screen: a code by e-mail, a wrong code refused, the right one lets a new password be set, which then signs in. */
    @Test
    fun resetForgottenPasswordWithEmailedCode() {
        val email = "forgot@example.com"
        run.signUp(email, "password1")
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        run.press(welcome.findViewById<View>(R.id.signInText))
        val login = run.show(run.nextScreen(welcome), LoginActivity::class.java)
        // Waits until the content frame holds a fragment of the given class and returns it cast,
        // so each step begins only once its screen is in place.
        fun <T> screen(type: Class<T>) = run.waitFor(type.simpleName) { login.supportFragmentManager.findFragmentById(R.id.contentFrame).takeIf { type.isInstance(it) }?.let(type::cast) }

        run.press(login.findViewById<View>(R.id.forgotPasswordButton))
        val choose = screen(ChooseAccountValidationTypeFragment::class.java).requireView()
        choose.findViewById<AccountValidationTypeSwitch>(R.id.emailValidationType).isChecked = true
        choose.findViewById<EditText>(R.id.email_editText).setText(email)
        choose.findViewById<View>(R.id.submitButton).tap()

        val otp = screen(OtpFragment::class.java).requireView()
        // The code the cloud issued for this address, read straight from its state.
        val sent = run.waitFor("code") { run.cloud.state.codeFor(email) }
        // Picks a six-digit code that is sure to differ from the issued one: 999998 if the issued
        // code is 999999, otherwise 999999.
        otp.findViewById<EditText>(R.id.otpView).setText(if (sent == "999999") "999998" else "999999")
        run.press(otp.findViewById<View>(R.id.submitButton))
        run.waitFor("wrong code") { otp.findViewById<View>(R.id.otpError).takeIf { it.visibility == View.VISIBLE } }
        otp.findViewById<EditText>(R.id.otpView).setText(sent)
        run.press(otp.findViewById<View>(R.id.submitButton))

        val change = screen(ChangePasswordFragment::class.java).requireView()
        change.findViewById<EditText>(R.id.edtChangePassword).setText("newpassword1")
        change.findViewById<EditText>(R.id.edtConfirmPassword).setText("newpassword1")
        run.press(change.findViewById<View>(R.id.saveButton))
        // Saving returns to the sign-in fragment within the same activity.
        val signIn = screen(LoginFragment::class.java).requireView()
        signIn.findViewById<EditText>(R.id.loginEmailText).setText(email)
        signIn.findViewById<EditText>(R.id.loginPasswordText).setText("newpassword1")
        signIn.findViewById<View>(R.id.login_button).tap()
        assertEquals(DashboardActivity::class.java.name, run.nextScreen(login).component?.className)
        // The token saved by that sign-in reads back the same e-mail, so the new password opened
        // this account.
        assertEquals(email, run.code("getUserInfo", run.prefs.getUserToken()).getAsJsonObject("results")["email"].asString)
    }
}

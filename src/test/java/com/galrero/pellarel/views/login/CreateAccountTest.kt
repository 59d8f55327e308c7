/*
 * Drives account registration from the welcome screen through LoginActivity's contentFrame, in
 * which registration, validation-type choice and code entry replace one another as fragments. The
 * first test submits a mismatched password confirmation and checks that no code reached the fake
 * cloud. It then corrects the field, picks e-mail validation and checks the support-number link.
 * Next it resends the code, shows that the superseded code is refused, and shows that the new one
 * leads to the dashboard. The stored token is then used to read the user back. The second test
 * runs under a German-language UK configuration, recreates the login screen while the country list
 * is open, and submits a form that has no state.
 */
package com.galrero.pellarel.views.login

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.AccountValidationTypeSwitch
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    private val run = AppRun()

    /**
     * Buttons here may wrap their clickable part in a uikit_rectangle_button child; that child is
     * pressed when present, otherwise the view itself.
     */
    private fun View.tap() = run.press(findViewById<View>(R.id.uikit_rectangle_button) ?: this)

    /**
     * Create account (refused first for a confirmation that does not match), then verify it with the e-mailed code:
     * a wrong code shows the error, the resent code replaces the first, and the right one opens the dashboard.
     */
    @Test
    fun createAccountAndVerifyItWithTheEmailedCode() {
        val email = "new@example.com"
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.createAccountText).tap()
        val login = run.show(run.nextScreen(welcome), LoginActivity::class.java)
        // The safe cast yields null while another fragment occupies contentFrame, so the wait ends
        // only when registration is showing.
        val form = run.waitFor("registration") { login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? RegistrationFragment }
        fun type(field: Int, text: String) = form.requireView().findViewById<EditText>(field).setText(text)
        // The confirmation differs from the password in its last letter only ("abcdefgh" against
        // "abcdefgi"), which is what makes the first submit fail.
        mapOf(R.id.tvFirstName to "Ann", R.id.tvLastName to "Lee", R.id.tvRegisterEmail to email, R.id.phoneNumber to "2175550123",
            R.id.tvRegisterAddress to "1 Main St", R.id.tvRegisterCity to "Springfield", R.id.tvRegisterState to "IL",
            R.id.tvRegisterPostalCode to "62701", R.id.tvRegisterPass to "abcdefgh", R.id.tvRegisterConfirmPass to "abcdefgi").forEach { (field, text) -> type(field, text) }
        form.requireView().findViewById<View>(R.id.btnCreateAccount).tap()
        // No code is stored for the address, so the refused form never reached the cloud.
        assertNull(run.cloud.state.codeFor(email))
        type(R.id.tvRegisterConfirmPass, "abcdefgh")
        form.requireView().findViewById<View>(R.id.btnCreateAccount).tap()

        val choose = run.waitFor("validation type") { login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? ChooseAccountValidationTypeFragment }
        // its warning's link is the support number
        val warning = choose.requireView().findViewById<TextView>(R.id.warning).text as Spanned
        // single() fails the test if the warning carries no clickable span or more than one.
        val link = warning.getSpans(0, warning.length, ClickableSpan::class.java).single()
        assertEquals("+1-555-010-0123", warning.subSequence(warning.getSpanStart(link), warning.getSpanEnd(link)).toString())
        choose.requireView().findViewById<AccountValidationTypeSwitch>(R.id.emailValidationType).isChecked = true
        choose.requireView().findViewById<EditText>(R.id.email_editText).setText(email)
        choose.requireView().findViewById<View>(R.id.submitButton).tap()
        val otp = run.waitFor("code screen") { login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? OtpFragment }
        // The first code is captured as soon as the code screen appears, before any resend, so the
        // two codes can be told apart.
        val first = run.cloud.state.codeFor(email)!!
        val code = otp.requireView().findViewById<EditText>(R.id.otpView)

        run.press(otp.requireView().findViewById<View>(R.id.resendCode))
        // The stored code is polled until it differs from the first, which proves that the resend
        // issued a new one.
        val second = run.waitFor("new code") { run.cloud.state.codeFor(email)?.takeIf { it != first } }
        // The superseded first code must now be rejected, which shows as a visible otpError.
        code.setText(first)
        run.press(otp.requireView().findViewById<View>(R.id.submitButton))
        run.waitFor("wrong code") { otp.requireView().findViewById<View>(R.id.otpError).takeIf { it.visibility == View.VISIBLE } }

        code.setText(second)
        run.press(otp.requireView().findViewById<View>(R.id.submitButton))
        // The confirmation dialog only exists once the code is accepted, so its null or
        // non-AlertDialog state keeps the wait going.
        val correct = run.waitFor("code accepted") { otp.enteredCodeIsCorrectDialog?.dialog as? AlertDialog }
        run.press(correct.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(DashboardActivity::class.java.name, run.nextScreen(login).component?.className)
        // Uses the token that the flow saved in preferences, so this also checks that verification
        // signed the user in.
        val user = run.code("getUserInfo", run.prefs.getUserToken()).getAsJsonObject("results")
        assertTrue(user["is_phone_verified"].asBoolean)
        assertEquals("Ann", user["first_name"].asString)
        assertNotEquals(first, second)
    }

    /** On a German-language device in the UK the pre-filled country hides the state, and the form is accepted without one. */
    @Test
    @Config(qualifiers = "de-rGB")
    fun createAccountInTheUkOnAGermanDeviceWithoutAState() {
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.createAccountText).tap()
        // Built through a controller so that recreate() can turn the screen while the country list
        // is open.
        val controller = Robolectric.buildActivity(LoginActivity::class.java, run.nextScreen(welcome)).setup()
        // the country list open as the screen turns: the turned screen comes back without it
        run.press(run.waitFor("country field") { controller.get().findViewById<View>(R.id.countryField) })
        // The country list is a child fragment of whatever fragment holds contentFrame, looked up
        // afresh through controller.get() so that it reflects the recreated activity.
        fun countryLists() = controller.get().supportFragmentManager.findFragmentById(R.id.contentFrame)?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<CountySelectionBottomSheetDialog>()
        run.waitFor("country list") { countryLists().firstOrNull() }
        controller.recreate()
        // takeIf turns a false into null, so the wait ends only once no country list remains after
        // recreation.
        run.waitFor("country list closed") { countryLists().isEmpty().takeIf { it } }
        val login = controller.get()
        val form = run.waitFor("registration") { login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? RegistrationFragment }
        val screen = form.requireView()
        // No state is entered; the form must be accepted with that field absent.
        mapOf(R.id.tvFirstName to "Ann", R.id.tvLastName to "Lee", R.id.tvRegisterEmail to "uk.de@example.com", R.id.phoneNumber to "7400123456",
            R.id.tvRegisterAddress to "10 Downing St", R.id.tvRegisterCity to "London", R.id.tvRegisterPostalCode to "SW1A 1AA",
            R.id.tvRegisterPass to "abcdefgh", R.id.tvRegisterConfirmPass to "abcdefgh").forEach { (field, text) -> screen.findViewById<EditText>(field).setText(text) }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.inputLyState).visibility)
        val create = screen.findViewById<View>(R.id.btnCreateAccount)
        // The enabled flag is read on the inner rectangle button, the part that actually receives
        // the press.
        assertTrue("create account enabled", create.findViewById<View>(R.id.uikit_rectangle_button).isEnabled)
        create.tap()
        // Reaching the validation-type fragment is the proof that the form without a state was
        // accepted.
        run.waitFor("validation type") { login.supportFragmentManager.findFragmentById(R.id.contentFrame) as? ChooseAccountValidationTypeFragment }
    }
}

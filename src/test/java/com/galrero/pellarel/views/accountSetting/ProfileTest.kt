/*
 * Drives the account-setting screens under Robolectric, going from the splash through the
 * dashboard's menu into AccountSettingActivity, and checks each change against what the cloud's
 * getUserInfo code returns for the signed-in token. JUnit builds a new instance, and so a new
 * AppRun, for each test. The fragment in contentFrame is found by polling with run.waitFor until
 * it is resumed and of the wanted type, because fragment changes and cloud replies arrive later.
 * In the main test the order matters: each form is opened from the profile, saved, then left with
 * back before the next row is pressed, and deleting the account comes last because it ends the
 * session.
 */
package com.galrero.pellarel.views.accountSetting

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.HostFirebase
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.custom.PhoneNumberEditText
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Its own class: deleting the account clears the app's process-wide session. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * HostFirebase.start() runs as each test instance builds its AppRun, before any test body uses
     * run.
     */
    private val run = AppRun().also { HostFirebase.start() }

    /**
     * A ui-kit button keeps its pressable part in a child with the id uikit_rectangle_button, so
     * that child is pressed when it exists; a view without such a child is pressed itself.
     */
    private fun View.tap() = run.press(findViewById<View>(R.id.uikit_rectangle_button) ?: this)

    /**
     * Searches the tree depth-first. It is true when this view is a TextView whose text equals the
     * given text exactly, or when any descendant is. A ViewGroup with no children gives false; &&
     * binds tighter than ||, so each side tests its own type.
     */
    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    /** Your Profile from the menu: name (refused once while empty), phone with the resent SMS code, address and password change in the cloud; deleting the account signs out. */
    @Test
    fun changeProfileThenDeleteTheAccount() {
        // The password is given here because the password step later types it as the current one
        // before the new one is checked.
        val token = run.signedIn("profile@example.com", "password1")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Drains every activity the dashboard started by itself, so that the next nextScreen call
        // returns the screen the menu starts and not a leftover.
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        val screen = run.show(openMenuEntry(run, dashboard, R.string.Your_Profile), AccountSettingActivity::class.java)
        // Polls until contentFrame holds a resumed fragment of the requested type, then returns it
        // cast to that type. A fragment that is still being replaced, or is not yet resumed, keeps
        // the wait going.
        fun <T : Fragment> open(type: Class<T>) = run.waitFor(type.simpleName) {
            screen.supportFragmentManager.findFragmentById(R.id.contentFrame)?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast) }
        // Each call asks the cloud again, so a wait built on it sees the stored record as it
        // changes.
        fun user() = run.code("getUserInfo", token).getAsJsonObject("results")
        var profile = open(YourProfileFragment::class.java).requireView()
        // The e-mail row fills in once the profile has loaded, so this wait also ensures the data
        // arrived before any row is pressed.
        run.waitFor("e-mail shown") { profile.takeIf { it.findViewById<View>(R.id.yourProfileEmail).hasText("profile@example.com") } }

        run.press(profile.findViewById<View>(R.id.yourProfileFirst))
        var form = open(ChangeNameFragment::class.java).requireView()
        // Clearing the first name must set an error on its input layout at once, before any save
        // is tried.
        form.findViewById<EditText>(R.id.changeCurrentFirstNameEdit).setText("")
        assertNotNull(form.findViewById<TextInputLayout>(R.id.changeCurrentFirstNameEditTextInputLayout).error)
        form.findViewById<EditText>(R.id.changeCurrentFirstNameEdit).setText("Bea")
        form.findViewById<EditText>(R.id.changeCurrentLastNameEdit).setText("Ray")
        form.findViewById<View>(R.id.changeNameButton).tap()
        // Success is judged by the stored record and not by the screen: the wait ends only when
        // both names read back.
        run.waitFor("new name") { user().takeIf { it["first_name"].asString == "Bea" && it["last_name"].asString == "Ray" } }
        // Back returns from the form to the profile, which the next open call waits for.
        screen.onBackPressedDispatcher.onBackPressed()

        run.press(open(YourProfileFragment::class.java).requireView().findViewById<View>(R.id.yourProfilePhone))
        form = open(ChangePhoneNumberFragment::class.java).requireView()
        // PhoneNumberEditText takes the number together with a country name.
        form.findViewById<PhoneNumberEditText>(R.id.changePhoneNewPhoneNumberEdit).setText("+12175550199", "United States")
        form.findViewById<View>(R.id.changePhoneNumberButton).tap()
        val otp = open(OtpAccountFragment::class.java).requireView()
        // The first code sent to the new number is kept, so that the resent one can be recognised
        // by being different.
        val first = run.waitFor("SMS code") { run.cloud.state.codeFor("+12175550199") }
        run.press(otp.findViewById<View>(R.id.resendCode))
        // Only a code that differs from the first proves that the resend reached the cloud, and
        // this later code is the one typed in.
        val code = run.waitFor("new SMS code") { run.cloud.state.codeFor("+12175550199")?.takeIf { it != first } }
        otp.findViewById<EditText>(R.id.otpView).setText(code)
        run.press(otp.findViewById<View>(R.id.submitButton))
        // Both the number and its verified flag must be stored before the profile is checked.
        run.waitFor("verified phone") { user().takeIf { it["phone_number"].asString == "+12175550199" && it["is_phone_verified"].asBoolean } }
        // No back press here: after verification the profile is expected to return on its own.
        profile = open(YourProfileFragment::class.java).requireView()
        run.waitFor("new phone shown") { profile.takeIf { it.findViewById<View>(R.id.yourProfilePhone).hasText("+12175550199") } }

        run.press(profile.findViewById<View>(R.id.yourProfileAddress))
        form = open(ChangeAddressFragment::class.java).requireView()
        form.findViewById<EditText>(R.id.change_address_country_edit).setText("United States")
        form.findViewById<EditText>(R.id.change_address_street_edit).setText("2 Oak Ave")
        form.findViewById<EditText>(R.id.change_address_city_edit).setText("Springfield")
        form.findViewById<EditText>(R.id.change_address_state_edit).setText("IL")
        form.findViewById<EditText>(R.id.change_address_postal_code_edit).setText("62701")
        form.findViewById<View>(R.id.change_address_button).tap()
        // The ?. lets the wait go on while the record has no address fields yet, instead of
        // throwing.
        run.waitFor("new address") { user().takeIf { it["address"]?.asString == "2 Oak Ave" && it["postal_code"]?.asString == "62701" } }
        screen.onBackPressedDispatcher.onBackPressed()

        run.press(open(YourProfileFragment::class.java).requireView().findViewById<View>(R.id.yourProfilePassword))
        form = open(ChangePasswordFragment::class.java).requireView()
        form.findViewById<EditText>(R.id.updatePasswordCurrentPasswordEdt).setText("password1")
        form.findViewById<EditText>(R.id.updatePasswordNewPasswordEdt).setText("newpassword1")
        form.findViewById<EditText>(R.id.updatePasswordConfirmPasswordEdt).setText("newpassword1")
        form.findViewById<View>(R.id.updatePasswordButton).tap()
        // The change is proved by signing in over user/auth with the new password; the wait ends
        // once the reply carries a user_token.
        run.waitFor("new password") { run.post("user/auth", null, """{"email":"profile@example.com","password":"newpassword1"}""").takeIf { it.has("user_token") } }
        screen.onBackPressedDispatcher.onBackPressed()

        run.press(open(YourProfileFragment::class.java).requireView().findViewById<View>(R.id.deleteProfile))
        // Confirms the delete dialog with its positive button.
        run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // A showing dialog whose negative button is not visible is taken as the result; this tells
        // it apart from the confirmation, whose negative button was showing.
        val done = run.waitFor("deleted") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_NEGATIVE)?.visibility != View.VISIBLE } }
        // Once the account is deleted, getUserInfo for the old token must return no results.
        assertFalse(run.code("getUserInfo", token).has("results"))
        run.press(done.getButton(DialogInterface.BUTTON_POSITIVE))
        // Closing the result dialog must start WelcomeActivity, the signed-out start of the app.
        assertEquals(WelcomeActivity::class.java.name, run.nextScreen(screen).component?.className)
    }

    /** A user whose account has no phone number: the profile's phone row stays empty instead of reading "null". */
    @Test
    fun profileOfAUserWithoutAPhoneNumber() {
        val token = run.signedIn("nophone@example.com")
        // Stores a JSON null as phone_number, so the profile has to show a missing number rather
        // than the text null.
        run.code("updateUser", token, """{"phone_number":null}""")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        val screen = run.show(openMenuEntry(run, dashboard, R.string.Your_Profile), AccountSettingActivity::class.java)
        val profile = run.waitFor("profile") {
            (screen.supportFragmentManager.findFragmentById(R.id.contentFrame) as? YourProfileFragment)?.takeIf { it.isResumed }?.requireView() }
        run.waitFor("e-mail shown") { profile.takeIf { it.findViewById<View>(R.id.yourProfileEmail).hasText("nophone@example.com") } }
        // This check runs only after the e-mail has appeared, so the phone row has been bound and
        // is not simply still empty.
        assertFalse(profile.findViewById<View>(R.id.yourProfilePhone).hasText("null"))
    }

    /** The dashboard's reminder of an incomplete address opens the address form; once saved, the screen closes. */
    @Test
    fun incompleteAddressReminderOpensTheAddressForm() {
        val token = run.signedIn("reminder@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        while (shadowOf(dashboard).nextStartedActivity != null) continue
        // The wait accepts only a showing dialog whose positive button reads the reminder's button
        // text.
        val reminder = run.waitFor("reminder") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE).text == dashboard.getString(R.string.incomplete_address_reminder_positive_button) } }
        run.press(reminder.getButton(DialogInterface.BUTTON_POSITIVE))
        // The reminder's button starts AccountSettingActivity, which has to open directly on the
        // address form.
        val screen = run.show(run.nextScreen(dashboard), AccountSettingActivity::class.java)
        val form = run.waitFor("address form") { (screen.supportFragmentManager.findFragmentById(R.id.contentFrame) as? ChangeAddressFragment)?.takeIf { it.isResumed }?.requireView() }
        // Fills the five address fields, pairing each view id with its text.
        mapOf(R.id.change_address_country_edit to "United States", R.id.change_address_street_edit to "3 Elm St", R.id.change_address_city_edit to "Peoria",
            R.id.change_address_state_edit to "IL", R.id.change_address_postal_code_edit to "61602").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.change_address_button).tap()
        // The saved dialog is any showing dialog other than the reminder, compared by identity
        // with !==.
        val saved = run.waitFor("saved") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== reminder } }
        assertEquals("3 Elm St", run.code("getUserInfo", token).getAsJsonObject("results")["address"].asString)
        run.press(saved.getButton(DialogInterface.BUTTON_POSITIVE))
        // takeIf turns false into null, so the wait lasts until the activity is finishing.
        run.waitFor("screen closed") { screen.isFinishing.takeIf { it } }
    }
}

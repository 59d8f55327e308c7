/*
 * Hosts the account settings screens in one frame, R.id.contentFrame, and picks the first screen
 * from the int extra under REQUEST_ACCOUNT_NAVIGATION. onCreate runs injection, sets the
 * single-fragment layout and wires the shared toolbar before checkIntent, because
 * mSharedPreferenceUtils comes from injection and the fragments need contentFrame to exist. Child
 * fragments move on through the AccountSettingCallback methods and redirectToOtp. The callback
 * methods add their screens to the back stack. The toolbar's visibility is shared state that
 * fragments switch with hideToolbar and showToolbar. restartActivity relaunches with the same
 * intent, so the same screen is chosen again.
 */
package com.galrero.pellarel.view.accountSetting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.login.OtpFragment

class AccountSettingActivity : BaseActivity(), AccountSettingCallback {

    /**
     * REQUEST_ACCOUNT_NAVIGATION takes the values 1 to 4, and the string constants serve as both
     * intent extra keys and fragment argument keys.
     */
    companion object {
        val YOUR_PROFILE = 1
        val NOTIFICATION_SETTING = 2
        val GENERAL_SETTING = 3
        const val REQUEST_EDIT_FIRST_NAME_LAST_NAME = 4
        const val REQUEST_ACCOUNT_NAVIGATION = "REQUEST_ACCOUNT_NAVIGATION"
        const val USER_ACC_ID = "USER_ACC_ID"
        const val USER_FULL_NAME = "USER_NAME"
        const val IS_FROM_SHARING_SCREEN = "IS_FROM_SHARING_SCREEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PellaRelApplication.component!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        setupToolbar()
        checkIntent()
    }

    /**
     * Routes on the navigation value: 1 or any value not listed opens the profile, 2 opens
     * notification settings, 3 opens general settings and 4 opens the name editor. For example, a
     * value of 7 falls to the last else and opens the profile. If the extra is absent, nothing is
     * placed in contentFrame here.
     */
    private fun checkIntent() {
        if (intent != null && intent.hasExtra(REQUEST_ACCOUNT_NAVIGATION)) {
            if (intent.getIntExtra(REQUEST_ACCOUNT_NAVIGATION, YOUR_PROFILE) == YOUR_PROFILE) { // Redirect to Your Profile screen
                redirectToYourProfile()
            } else if (intent.getIntExtra(REQUEST_ACCOUNT_NAVIGATION, YOUR_PROFILE) == NOTIFICATION_SETTING) { // Redirect to Notification Setting screen
                // With both USER_ACC_ID and USER_FULL_NAME present, settings open for that account
                // and are marked as coming from sharing. If both are present but either is empty,
                // no screen is shown.
                val hasKey = intent.hasExtra(USER_ACC_ID)
                val hasKey1 = intent.hasExtra(USER_FULL_NAME)
                if (hasKey && hasKey1) {
                    val accID = intent.getStringExtra(USER_ACC_ID)
                    val fullName = intent.getStringExtra(USER_FULL_NAME)
                    if (accID.isNotEmpty() && fullName.isNotEmpty()) {
                        redirectToNotificationSetting(accID, true, fullName)
                    }
                } else {
                    // Otherwise settings are for the signed-in account stored in shared
                    // preferences, passed with an empty name. Prepending the string turns the
                    // stored id into a String.
                    redirectToNotificationSetting("" + mSharedPreferenceUtils.getAccountID(), false, "")
                }
            } else if (intent.getIntExtra(REQUEST_ACCOUNT_NAVIGATION, YOUR_PROFILE) == GENERAL_SETTING) { // Redirect to General Setting screen
                redirectToGeneralSetting()
            } else if (intent.getIntExtra(REQUEST_ACCOUNT_NAVIGATION, YOUR_PROFILE) == REQUEST_EDIT_FIRST_NAME_LAST_NAME) { // Redirect to First Name Last Name Change screen
                redirectToChangeNameOpenFromAlertScreen()
            } else {
                redirectToYourProfile()
            }
        }
    }

    private fun setupToolbar() {
        // The back arrow delegates to onBackPressed, so it gets the same OtpFragment toolbar
        // handling as the system back button.
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }

    private fun obtainViewFragmentForProfile(): Fragment {
        // Returns whatever fragment already occupies contentFrame, such as one restored after
        // recreation. A new instance with empty arguments is built only when the frame is empty.
        var yourProfileFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (yourProfileFragment == null) {
            yourProfileFragment = YourProfileFragment.newInstance()
            val bundle = Bundle()
            yourProfileFragment.arguments = bundle
        }
        return yourProfileFragment
    }

    private fun obtainViewFragmentForNotificationSetting(userAccID: String, isFromSharingScreen : Boolean, fullName:String): Fragment {
        // The three arguments are set only on a new instance, so a fragment already in
        // contentFrame keeps the arguments it was created with.
        var notificationSettingFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (notificationSettingFragment == null) {
            notificationSettingFragment = NotificationSettingFragment.newInstance()
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_SHARING_SCREEN, isFromSharingScreen)
            bundle.putString(USER_ACC_ID, userAccID)
            bundle.putString(USER_FULL_NAME, fullName)
            notificationSettingFragment.arguments = bundle
        }
        return notificationSettingFragment
    }

    private fun obtainViewFragmentForGeneralSetting(): Fragment {
        var generalSettingFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (generalSettingFragment == null) {
            generalSettingFragment = GeneralSettingFragment.newInstance()
            val bundle = Bundle()
            generalSettingFragment.arguments = bundle
        }
        return generalSettingFragment
    }

    /**
     * No back stack entry is added here, so pressing back from the name editor finishes the
     * activity instead of showing an earlier fragment.
     */
    fun redirectToChangeNameOpenFromAlertScreen() {
        replaceFragmentSafely(ChangeNameFragment.newInstance(), R.id.contentFrame, addToBackStack = false)
    }

    /**
     * Each callback screen is added to the back stack, so back returns to the fragment that
     * requested it.
     */
    override fun redirectToChangeName() {
        replaceFragmentSafely(ChangeNameFragment.newInstance(), R.id.contentFrame, addToBackStack = true)
    }

    override fun redirectToChangeEmail() {
        replaceFragmentSafely(ChangeEmailFragment.newInstance(), R.id.contentFrame, addToBackStack = true)
    }

    override fun redirectToChangePhoneNumber() {
        replaceFragmentSafely(ChangePhoneNumberFragment.newInstance(), R.id.contentFrame, addToBackStack = true)
    }

    override fun redirectToUpdatePassword() {
        replaceFragmentSafely(UpdatePasswordFragment.newInstance(), R.id.contentFrame, addToBackStack = true)
    }

    private fun redirectToYourProfile() {
        replaceFragmentSafely(obtainViewFragmentForProfile(), R.id.contentFrame)
    }

    private fun redirectToNotificationSetting(userAccId: String, isFromSharingScreen : Boolean, fullName:String) {
        replaceFragmentSafely(obtainViewFragmentForNotificationSetting(userAccId, isFromSharingScreen, fullName), R.id.contentFrame)
    }

    private fun redirectToGeneralSetting() {
        replaceFragmentSafely(obtainViewFragmentForGeneralSetting(), R.id.contentFrame)
    }

    fun redirectToOtp(phoneNo: String, isFromForgotPassword: Boolean, isFromChangePhoneNo: Boolean) {
        replaceFragmentSafely(OtpFragment.newInstance(phoneNo, isFromForgotPassword, isFromChangePhoneNo), R.id.contentFrame, true)
    }

    /**
     * Relaunches with this activity's own intent, so checkIntent routes to the same screen again.
     * The zero transitions around finish and start, together with FLAG_ACTIVITY_NO_ANIMATION, keep
     * the swap from animating.
     */
    fun restartActivity() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    fun hideToolbar() {
        findViewById<View>(R.id.toolbar).visibility = View.GONE
    }

    fun showToolbar() {
        findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
    }

    /**
     * Makes the toolbar visible again before leaving OtpFragment, in case it was hidden with
     * hideToolbar. Default handling then pops the back stack or finishes the activity.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager?.findFragmentById(R.id.contentFrame)
        if (fragment != null) {
            if (fragment is OtpFragment) {
                showToolbar()
            }
        }
        super.onBackPressed()
    }
}

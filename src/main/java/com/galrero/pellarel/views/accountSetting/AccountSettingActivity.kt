/*
 * Hosts account-setting screens in the single contentFrame container, picking the first screen
 * from an integer extra on the launching intent and letting fragments move on through its public
 * redirect methods. onCreate inflates the binding, wires the toolbar, then routes on the intent.
 * Every screen change goes through replaceFragmentSafely. The initial screens get no back-stack
 * entry, while screens opened from inside the flow do. Fragments can hide or show the toolbar, and
 * restartActivity relaunches the same intent so the same initial screen is chosen again.
 */
package com.galrero.pellarel.views.accountSetting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.accountSetting.notificationSettings.NotificationSettingsFragment
import com.galrero.pellarel.views.login.UnexpectedErrorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity() {
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding, so nothing may touch
     * it earlier.
     */
    val binding get() = this._binding!!
    private var _binding: ActivitySingleFragmentBinding? = null

    companion object {
        /**
         * Intent extra key whose int value, one of the five constants below, selects the first
         * screen.
         */
        const val REQUEST_ACCOUNT_NAVIGATION = "REQUEST_ACCOUNT_NAVIGATION"
        const val YOUR_PROFILE = 1
        const val NOTIFICATION_SETTING = 2
        const val GENERAL_SETTING = 3
        const val REQUEST_EDIT_FIRST_NAME_LAST_NAME = 4
        const val PROFILE_ADDRESS = 5
        const val USER_FULL_NAME = "USER_NAME"
        const val IS_FROM_SHARING_SCREEN = "IS_FROM_SHARING_SCREEN"
        const val USER_ACC_ID = "USER_ACC_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupToolbar and checkIntent, since both go through the force-unwrapping
        // binding getter.
        _binding = ActivitySingleFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        checkIntent()
    }

    override fun onResume() {
        super.onResume()
        setContentView(binding.root)
        setupToolbar()
    }

    private fun checkIntent() {
        if(intent != null) {
            // Without this key no fragment is placed and contentFrame stays empty. An unknown
            // value falls back to the profile screen. The YOUR_PROFILE default in getIntExtra only
            // applies when the extra is present but not an int.
            if(intent.hasExtra(REQUEST_ACCOUNT_NAVIGATION)) {
                val accountNavigation = intent.getIntExtra(REQUEST_ACCOUNT_NAVIGATION, YOUR_PROFILE)
                when(accountNavigation) {
                    // 1 - default navigation account setting
                    YOUR_PROFILE -> {
                        redirectToYourProfile()
                    }

                    // 2 - notification setting
                    NOTIFICATION_SETTING -> {
                        // If both extras are present and non-empty, the shared account's settings
                        // open; if either is empty, nothing is shown. If either extra is missing,
                        // the signed-in account id from mSharedPreferenceUtils is used with
                        // isFromSharing false. A non-String extra makes getStringExtra return null
                        // and the !! throw.
                        if(intent.hasExtra(USER_ACC_ID)
                            && intent.hasExtra(USER_FULL_NAME)) {
                            val accID = intent.getStringExtra(USER_ACC_ID)!!
                            val name = intent.getStringExtra(USER_FULL_NAME)!!
                            if(accID.isNotEmpty()
                                && name.isNotEmpty()) {
                                redirectToNotificationSetting(accID, true, name)
                            }
                        } else {
                            redirectToNotificationSetting(mSharedPreferenceUtils.accountID.toString(), false, "")
                        }
                    }

                    // 3 - general setting
                    GENERAL_SETTING -> {
                        redirectToGeneralSetting()
                    }

                    // 4 - change first name and last name
                    REQUEST_EDIT_FIRST_NAME_LAST_NAME -> {
                        redirectToChangeNameOpenFromAlertScreen()
                    }

                    // 5 - move to change profile address
                    PROFILE_ADDRESS -> {
                        redirectToYourProfileAddress()
                    }

                    else -> {
                        redirectToYourProfile()
                    }
                }
            }
        }
    }

    private fun redirectToYourProfileAddress() {
        // Passing true sets the address flag in the profile fragment's arguments, but only when a
        // new fragment is created.
        replaceFragmentSafely(obtainViewFragmentForProfile(true), R.id.contentFrame)
    }

    private fun setupToolbar() {
        // toolbar
        binding.singleToolbar.setOnBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.singleToolbar.setSkipVisibility(View.GONE)

        // Insets listeners are installed only on API 35 and above; on older versions the toolbar
        // and content keep their layout padding and margins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Edge-to-edge: pad the toolbar below the status bar and lift the content above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.singleToolbar) { v, insets ->
                val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Only the top padding is replaced, so repeated inset dispatches overwrite it
                // rather than add up; the other sides keep their current values.
                v.setPadding(v.paddingLeft, statusBarsInsets.top, v.paddingRight, v.paddingBottom)
                // The insets are returned unconsumed so the contentFrame listener and child views
                // still receive them.
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a 48px navigation bar gives contentFrame a 48px bottom margin,
                // keeping fragment content above the bar.
                layoutParams.bottomMargin = systemInsets.bottom
                v.layoutParams = layoutParams
                insets
            }
        }
    }

    private fun obtainViewFragmentForProfile(navigateToAddressFragment: Boolean = false) : Fragment {
        // findFragmentById returns whatever fragment already occupies contentFrame, such as one
        // restored after recreation. That fragment is reused whatever its type and keeps its own
        // arguments.
        var profileFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (profileFragment == null) {
            profileFragment = YourProfileFragment.newInstance()
            val arguments = Bundle().apply {
                if (navigateToAddressFragment) {
                    putBoolean("args_navigate_to_profile_address_page", true)
                }
            }
            profileFragment.arguments = arguments
        }
        return profileFragment
    }

    private fun obtainViewFragmentForNotificationSettingOld(sharedUserID: String,
                                                            isFromSharing: Boolean,
                                                            sharedUserFullName: String) : Fragment {
        var notificationsFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (notificationsFragment == null) {
            notificationsFragment = NotificationSettingFragment.newInstance()
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_SHARING_SCREEN, isFromSharing)
            bundle.putString(USER_ACC_ID, sharedUserID)
            bundle.putString(USER_FULL_NAME, sharedUserFullName)
            notificationsFragment.arguments = bundle
        }
        return notificationsFragment
    }

    private fun obtainViewFragmentForNotificationSetting(): Fragment {
        // Same reuse rule as the profile lookup: an existing fragment in contentFrame is returned
        // instead of a new one.
        var notificationsFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (notificationsFragment == null) {
            notificationsFragment = NotificationSettingsFragment.newInstance()
        }
        return notificationsFragment
    }

    private fun obtainViewFragmentForGeneralSetting() : Fragment {
        var generalFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (generalFragment == null) {
            generalFragment = GeneralSettingFragment.newInstance()
            generalFragment.arguments = Bundle()
        }
        return generalFragment
    }

    fun redirectToChangeAddress(isIncompleteAddressReminder: Boolean = false) {
        // A back-stack entry is added, so back returns to the screen that opened the address
        // editor.
        replaceFragmentSafely(ChangeAddressFragment.newInstance(isIncompleteAddressReminder), R.id.contentFrame, true)
    }

    private fun redirectToChangeNameOpenFromAlertScreen() {
        // Unlike redirectToChangeName, no back-stack entry is added, because this is the first
        // screen chosen from the intent; back then leaves the activity.
        replaceFragmentSafely(ChangeNameFragment.newInstance(), R.id.contentFrame, false)
    }

    fun redirectToChangeName() {
        replaceFragmentSafely(ChangeNameFragment.newInstance(), R.id.contentFrame, true)
    }

    fun redirectToChangePhoneNumber() {
        replaceFragmentSafely(ChangePhoneNumberFragment.newInstance(), R.id.contentFrame, true)
    }

    fun redirectToUpdatePassword() {
        replaceFragmentSafely(ChangePasswordFragment.newInstance(), R.id.contentFrame, true)
    }

    fun redirectToTemperatureUnits() {
        replaceFragmentSafely(TemperatureUnitsFragment(), R.id.contentFrame, true)
    }

    fun redirectToDarkModeSettings() {
        replaceFragmentSafely(DarkModeSettingsFragment(), R.id.contentFrame, true)
    }

    private fun redirectToYourProfile() {
        // Root screen of the flow, so no back-stack entry is added.
        replaceFragmentSafely(obtainViewFragmentForProfile(), R.id.contentFrame)
    }

    private fun redirectToNotificationSetting(sharedUserID: String,
                                              isFromSharing: Boolean, sharedUserFullName: String) {
        replaceFragmentSafely(obtainViewFragmentForNotificationSetting(), R.id.contentFrame)
    }

    private fun redirectToGeneralSetting() {
        replaceFragmentSafely(obtainViewFragmentForGeneralSetting(), R.id.contentFrame)
    }

    fun redirectToOtp() {
        replaceFragmentSafely(OtpAccountFragment.newInstance(), R.id.contentFrame, true)
    }

    fun redirectToUnexpectedError() {
        replaceFragmentSafely(UnexpectedErrorFragment.newInstance(false), R.id.contentFrame, true)
    }

    /**
     * Restarts the activity without animation, using the new transition API on Android 14 (API 34) and above.
     */
    fun restartActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0,
                0,
                0
            )
        } else {
            overridePendingTransition(0, 0)
        }
        // The flag goes on the intent that is restarted, so the new instance opens without
        // animation. The intent keeps its extras, so checkIntent routes to the same screen again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()

        // The close override runs after finish so the outgoing activity's closing transition is
        // suppressed as well as the opening one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                0,
                0
            )
        } else {
            overridePendingTransition(0, 0)
        }
        // The activity is started after finish; the new instance builds its binding, toolbar and
        // first fragment from scratch in onCreate.
        startActivity(intent)
    }

    fun hideToolbar() {
        binding.singleToolbar.gone()
    }

    fun showToolbar() {
        binding.singleToolbar.visible()
    }
}

/*
 * Hosts the login flow's screens in the single container R.id.contentFrame and performs all
 * navigation between them by implementing LoginRegisterNavigationCallBack. onCreate injects
 * dependencies, builds the keystore manager, turns off autofill and shows the current or a new
 * LoginFragment. On first creation it may then switch to registration when the intent asks for it.
 * Leaving for the dashboard stores non-blank credentials in the keystore and clears the task. Back
 * presses are swallowed while the success screen is showing.
 */
package com.galrero.pellarel.view.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.KeystoreManager
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.dashboard.DashboardActivity

class LoginActivity : BaseActivity(), LoginRegisterNavigationCallBack {
    companion object {
        /**
         * Intent extra key; a true boolean under it makes onCreate open registration instead of
         * staying on login.
         */
        val REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT =
            "REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT"
    }

    /**
     * Written to the keystore only in redirectToDashboard, and only when both userName and
     * password are non-blank.
     */
    var userName: String = ""
    var password: String = ""

    /**
     * Null until onCreate runs, hence the safe calls in redirectToDashboard.
     */
    var mKeystoreManager: KeystoreManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the keystore manager below is built with the injected
        // mSharedPreferenceUtils.
        PellaRelApplication.getComponent()!!.inject(this)
        setContentView(R.layout.activity_login)

        mKeystoreManager = KeystoreManager(this, mSharedPreferenceUtils)
        disableAutofill()
        replaceFragmentSafely(
            fragment = obtainViewFragment(),
            frameId = R.id.contentFrame
        )
        // The savedInstanceState check keeps a recreated activity, for example after rotation, on
        // the restored screen instead of forcing registration again.
        if (savedInstanceState == null && intent != null && intent.hasExtra(REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT) && intent.getBooleanExtra(
                REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT, false
            )
        ) {
            replaceFragmentSafely(fragment = RegistrationFragment.newInstance(),
                frameId = R.id.contentFrame,
                addToBackStack = false
            )
        }

    }

    private fun disableAutofill() {
        // The autofill flag exists only from API 26, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    private fun obtainViewFragment(): Fragment {
        // Reuses the fragment the fragment manager restored after recreation, so a second
        // LoginFragment is not stacked on top.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = LoginFragment.newInstance()
            fragment.arguments = Bundle()
        }
        return fragment
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow pops one back-stack entry.
        if (item?.itemId == android.R.id.home) {
            supportFragmentManager?.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun redirectToDashboard() {
        // The boolean tells the keystore manager which value is the user name (true) and which is
        // the password (false).
        if (userName.isNotBlank() && password.isNotBlank()) {
            mKeystoreManager?.storeDataInKeyStore(userName, true)
            mKeystoreManager?.storeDataInKeyStore(password, false)
        }
        val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
        // These flags clear the existing task, so back from the dashboard cannot return to the
        // login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun redirectToRegister() {
        // The trailing boolean is addToBackStack. Register, forgot password and OTP can be backed
        // out of, while login, change password and success replace the current screen without a
        // back entry.
        replaceFragmentSafely(RegistrationFragment.newInstance(), R.id.contentFrame, true)
    }

    override fun redirectToLogin() {
        replaceFragmentSafely(LoginFragment.newInstance(), R.id.contentFrame, false)
    }

    override fun redirectToForgotPassword() {

        replaceFragmentSafely(ForgotPasswordFragment.newInstance(), R.id.contentFrame, true)
    }

    override fun redirectToChangePassword(
        verifyForgotPassordRequest: Models.VerifyForgotPasswordRequest,
        verifyForgotPassordResponse: Models.VerifyForgotPasswordResponse
    ) {
        replaceFragmentSafely(ChangePasswordFragment.newInstance(verifyForgotPassordRequest,verifyForgotPassordResponse), R.id.contentFrame, false)
    }

    override fun redirectToOtp(phoneNo: String, isFromForgotPassword: Boolean, isFromChangePhoneNo: Boolean) {
        replaceFragmentSafely(
            OtpFragment.newInstance(
                phoneNo,
                isFromForgotPassword,
                isFromChangePhoneNo
            ), R.id.contentFrame, true)
    }

    override fun redirectTosuSuccess() {
        replaceFragmentSafely(SuccessFragment.newInstance(), R.id.contentFrame, false)
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }

    /**
     * With no fragment in the container, nothing happens at all. On the success screen, back does
     * not navigate and only the slide transition runs.
     */
    override fun onBackPressed() {

        if (supportFragmentManager != null) {
            val obtainViewFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
            if (obtainViewFragment != null) {

                    if (obtainViewFragment !is SuccessFragment) {
                        super.onBackPressed()
                    }
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)

            }
        }
    }
}

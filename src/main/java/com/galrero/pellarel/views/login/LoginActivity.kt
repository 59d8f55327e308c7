/*
 * Hosts the whole login flow in one container, contentFrame, and swaps fragments there through
 * replaceFragmentSafely as the fragments call the redirectTo methods. It starts on the login
 * fragment, or on registration when launched with the register extra. Credentials handed over
 * during registration stay in two fields until redirectToDashboard writes them to the keystore and
 * starts the dashboard in a cleared task. A back-press callback forwards presses to the dispatcher
 * and sets the exit transition.
 */
package com.galrero.pellarel.views.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.common.UiUtils
import com.galrero.pellarel.views.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Inflated in onCreate, and its contentFrame view receives every fragment this activity shows.
     */
    val layout = R.layout.frame_empty

    @Inject
    lateinit var keystoreRepository: KeystoreRepository

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel: AuthorizationViewModel by viewModels()
    /**
     * Both fields stay blank unless setRegisterEmailAndPassword is called, so a plain login never
     * touches the keystore.
     */
    var userName: String = ""
    var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)

        // disable autofill
        UiUtils.disableAutofill(this.window)

        // On recreation obtainViewFragment returns the fragment that was restored into the
        // container, so that fragment is placed again instead of a fresh login screen.
        replaceFragmentSafely(
            fragment = obtainViewFragment(),
            containerViewId = R.id.contentFrame
        )

        // Runs only on a first start, so a rotation does not open registration again over the
        // restored screen. The extra must be present and also true.
        if (savedInstanceState == null && intent != null) {
            if (intent.hasExtra(REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT)
                && intent.getBooleanExtra(REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT, false)
            ) {
                replaceFragmentSafely(
                    RegistrationFragment.newInstance(),
                    R.id.contentFrame,
                    false
                )
            }
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun obtainViewFragment(): Fragment {
        var fragment =
            supportFragmentManager.findFragmentById(R.id.contentFrame)
        // The container is empty on a first launch, so a new LoginFragment with an empty arguments
        // bundle is used.
        if (fragment == null) {
            fragment = LoginFragment.newInstance().apply {
                arguments = Bundle()
            }
        }
        return fragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button pops one back-stack entry and consumes the click.
            android.R.id.home -> {
                supportFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun redirectToDashboard() {
        if(userName.isNotBlank() && password.isNotBlank()) {
            keystoreRepository.putUsername(userName)
            keystoreRepository.putPassword(password)
        }
        // The flags clear the existing task, so pressing back on the dashboard cannot return to
        // these login screens.
        startActivity(Intent(this, DashboardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun redirectToRegister() {
        replaceFragmentSafely(
            RegistrationFragment.newInstance(),
            R.id.contentFrame,
            true
        )
    }

    fun redirectToLogin() {
        replaceFragmentSafely(
            LoginFragment.newInstance(),
            R.id.contentFrame,
            false
        )
    }

    fun redirectToChooseValidationType(action: OtpStateAction,resendCode:Boolean) {
        replaceFragmentSafely(
            ChooseAccountValidationTypeFragment.newInstance(action, resendCode),
            R.id.contentFrame,
            true
        )
    }

    fun redirectToForgotPassword() {
        replaceFragmentSafely(
            ForgotPasswordFragment.newInstance(),
            R.id.contentFrame,
            true
        )
    }

    fun redirectToChangePassword(
        verifyForgotPasswordRequest: Models.VerifyForgotPasswordRequest,
        verifyForgotPasswordResponse: Models.VerifyForgotPasswordResponse
    ) {
        replaceFragmentSafely(
            ChangePasswordFragment.newInstance(verifyForgotPasswordRequest, verifyForgotPasswordResponse),
            R.id.contentFrame,
            false
        )
    }

    fun redirectToOtp(otpState: OtpState,verifyAccount:Boolean) {
        replaceFragmentSafely(
            OtpFragment.newInstance(otpState, verifyAccount),
            R.id.contentFrame,
            true
        )
    }

    fun redirectToUnexpectedError() {
        replaceFragmentSafely(
            UnexpectedErrorFragment.newInstance(true),
            R.id.contentFrame,
            true
        )
    }

    /*
    * Keeps the credentials entered during registration so that redirectToDashboard
    * can store them in the keystore.
    * */ 
    fun setRegisterEmailAndPassword(email: String, password: String) {
        userName = email
        this.password = password
    }

    /*
     * Handles the back button while a fragment is shown: forwards the press to the
     * dispatcher and applies the slide-back transition.
    */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
                // If the container is empty, the press is consumed and nothing happens.
                if (currentFragment != null) {
                    /*
                     * Disable this callback so the forwarded back press is not
                     * handled by it again.
                    */
                    isEnabled = false
                    // This callback is now disabled, so the dispatcher passes the press on to the
                    // next enabled callback or to the activity's default handling, which pops the
                    // fragment back stack or finishes.
                    onBackPressedDispatcher.onBackPressed()
                    // From API 34 the newer call is made with zero animation resources. Older
                    // versions get the slide-back pair of animations.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        overrideActivityTransition(0, 0, 0, 0)
                    } else {
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                    }
                }
            }
        }

    companion object {
        /**
         * The launching Intent must carry this extra set to true for onCreate to open
         * registration.
         */
        const val REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT =
            "REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT"
    }
}

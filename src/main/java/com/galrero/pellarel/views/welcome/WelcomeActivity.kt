/*
 * Shows the welcome screen, starts the login or sign-up flow in LoginActivity, and shows the app
 * and cloud version line. The cloud version is fetched again on every resume through a coroutine
 * tied to the lifecycle, and each emitted value rewrites the version text. Public handlers with a
 * View parameter open the sign-in page, the environment switcher after repeated logo taps, and the
 * device diagnostic flow. View bindings exist only from onCreate until onDestroy.
 */
package com.galrero.pellarel.views.welcome

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.databinding.ActivityWelcomeBinding
import com.galrero.pellarel.databinding.IncludeBottomLogoBinding
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.common.UiUtils
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity
import com.galrero.pellarel.views.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch

/**
 * Welcome Activity which allows users to choose from login or register as new User
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    /**
     * View binding for [R.layout.activity_welcome]
     */
    private var _binding: ActivityWelcomeBinding? = null
    /**
     * The !! throws if this is read after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!
    private var _bottomLogoBinding: IncludeBottomLogoBinding? = null
    /**
     * Set from binding.bottomLogo, so it needs binding to be inflated first.
     */
    private val bottomLogoBinding get() = _bottomLogoBinding!!

    /**
     * A plain field, so the tap count starts again at zero whenever the activity is recreated.
     */
    private var logoClicks = 0

    /**
     * Entry point of the activity
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWelcomeBinding.inflate(layoutInflater)
        _bottomLogoBinding = binding.bottomLogo
        setContentView(binding.root)

        UiUtils.setVisibleBrandLogo(bottomLogoBinding.root)

        // The sign-up path is wired here in code, while sign-in is handled by the public
        // clickSignin method.
        binding.createAccountText.setOnButtonClickListener {
            clickSignup()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from login or from the environment switcher fetches
        // the version again.
        getCloudVersion()
    }

    override fun onDestroy() {
        _binding = null
        _bottomLogoBinding = null

        super.onDestroy()
    }

    private fun getCloudVersion(): Job = lifecycleScope.launchWhenStarted {
        userWebServiceManager.getCloudVersion()
            .catch {
                // A failing flow goes to the shared error handler, and the version text keeps
                // whatever it showed before.
                ErrorUtils.handleError(this@WelcomeActivity, it)
            }
            .collect {
                // A null cloud version is shown as an empty string next to the app version, not as
                // the word null.
                appCloudVersionsDisplay(it.orEmpty())
            }
    }

    fun appCloudVersionsDisplay(cloudVersion: String) {
        // Fills the formatted string with the installed app version first and the cloud version
        // second.
        binding.appCloudVersions.text = getString(
            R.string.welcome_version_cloud,
            PlatformUtils.getAppVersion(this),
            cloudVersion
        )
    }

    /**
     * Invoke when user clicks sign-in link.
     * Navigate to Sign-in Page by intent
     */
    @Suppress("EmptyFunctionBlock", "UNUSED_PARAMETER")
    fun clickSignin(v: View) {
        // Opens the login page with no extras, which sets it apart from the sign-up path.
        startActivity(
            Intent(
                this, LoginActivity::class.java
            )
        )
        // On API 34 and above, the open transition is overridden with 0 for both animations, so
        // only older versions use the slide animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, 0, 0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Navigate to Sign-up Page by intent
     */
    private fun clickSignup() {
        // Opens the same LoginActivity as sign-in, but sets this boolean extra to true so that
        // screen can go to account registration.
        startActivity(
            Intent(
                this, LoginActivity::class.java
            ).putExtra(
                "REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT", true
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, 0, 0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Opens the environment switcher after three taps on the logo
     * @param v this is represent [R.layout.activity_welcome] view
     */
    @Suppress("EmptyFunctionBlock", "UNUSED_PARAMETER")
    fun tripleTab(v: View) {
        // Each tap adds one, and only an exact match with the constant opens the switcher.
        logoClicks++
        if (logoClicks == AppConstants.LOGO_CLICK_NUMBER_CHANGE_EVNIRONMENT) {
            // Resetting before navigation means the next switcher opening needs the full tap count
            // again.
            logoClicks = 0
            startActivity(Intent(this, ChangeEnvironmentActivity::class.java))
        }
    }

    /**
     * When the user clicked on the Troubleshoot the Application
     * @param v this is represent [R.layout.activity_welcome] view
     */
    fun onClickTroubleShoot(v: View) {
        // Starts the shared device connection flow in diagnostic mode, with this activity as the
        // host.
        connectPellarelDevice(
            this@WelcomeActivity, AddDeviceViewModel.PellarelOperation.DIAGNOSTIC_MODE
        )
    }

}

/*
 * Shows the welcome screen: the logo slides down from above and the button area slides up from
 * below while the welcome text fades in, and each resume refreshes the environment, app version
 * and cloud version lines. onCreate injects dependencies before animating. onResume reads the
 * stored label and starts the cloud version request, which is dropped when the activity pauses.
 * The click handlers open login, registration, local mode, or, after three logo taps, the
 * environment switcher.
 */
package com.galrero.pellarel.view.welcome

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.localMode.LocalModeActivity
import com.galrero.pellarel.view.login.ChangeEnvironmentActivity
import com.galrero.pellarel.view.login.LoginActivity
import com.trello.rxlifecycle.ActivityEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.Utils

class WelcomeActivity : BaseActivity() {

    var TAG = this.javaClass.simpleName
    /**
     * Counts logo taps. Only the third tap resets it, so taps spread over any length of time still
     * add up.
     */
    private var logoClicks: Int = 0

    @SuppressLint("CheckResult")
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)
        // Runs in onCreate, so it comes before onResume, which reads mSharedPreferenceUtils and
        // userWebServiceManager with !!.
        PellaRelApplication.getComponent()!!.inject(this)
        setAnimation()
    }

    private fun setAnimation() {
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        // The full screen height is the start offset, so both views begin off-screen. On a 1920px
        // display the logo starts at translationY -1920 and the buttons start at +1920, and both
        // end at 0.
        val height: Float = (displaymetrics.heightPixels).toFloat()

       // No interpolator is set here, so the logo uses ValueAnimator's default easing for its 1000
       // ms. The button animator is made linear further down.
       val valueAnimator = ValueAnimator.ofFloat(-height, 0f).apply {
            addUpdateListener {
                val animatedValue = it.getAnimatedValue() as Float
                findViewById<View>(R.id.welcomeLogo).translationY = animatedValue
            }
            duration = 1000
        }

        val valueAnimator2 = ValueAnimator.ofFloat(height, 0f).apply {
            addUpdateListener {
                val animatedValue = it.getAnimatedValue() as Float
                findViewById<View>(R.id.buttonLayout).translationY = animatedValue
            }
        }


        // Sets the text to 20% opacity before the fade; animate() then takes it linearly to full
        // opacity in 1000 ms.
        findViewById<TextView>(R.id.welcomeText).alpha = 0.2f
        val text  =  findViewById<TextView>(R.id.welcomeText)
                    .animate()

       text.setInterpolator(LinearInterpolator())
            .setDuration(1000)
            .alpha(1f)

        text.apply {
            start()
        }

        // Duration and interpolator must be set before start(), so that all three animations run
        // for 1 s and finish together.
        valueAnimator2.interpolator = LinearInterpolator()
        valueAnimator2.duration = 1000
        valueAnimator.start()
        valueAnimator2.start()
    }

    override fun onResume() {
        super.onResume()
        // The environment line is hidden when the label is empty or equals "Production" in any
        // case. Any other label, such as "Staging", is shown as is.
        if (mSharedPreferenceUtils!!.getLabel()!!.length > 0) {
            if (!"Production".equals(mSharedPreferenceUtils!!.getLabel(), ignoreCase = true)) {
                findViewById<TextView>(R.id.welcomeTxtEnvironment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.welcomeTxtEnvironment).text =
                    mSharedPreferenceUtils!!.getLabel()
            } else {
                findViewById<TextView>(R.id.welcomeTxtEnvironment).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.welcomeTxtEnvironment).visibility = View.GONE
        }
        // Built as the version string resource, a space, then the value from Utils.getAppVersion.
        findViewById<TextView>(R.id.welcomeTxtAppVersion).text =
            resources.getString(R.string.nav_header_version_app)+" "+ Utils.getAppVersion(this)
        // Called on every resume, so the cloud version is fetched again after returning from
        // another screen.
        getCloudVersion()
    }

    @SuppressLint("CheckResult")
    private fun getCloudVersion() {

        // Runs the request on the IO scheduler and handles the reply on the main thread.
        // bindUntilEvent(PAUSE) ends the subscription at pause, so a late reply never reaches the
        // views. The cloud line is only ever made visible here; a reply without a version leaves
        // it unchanged. Errors go to handleError.
        userWebServiceManager
            .getCloudVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .subscribe({ response: CloudVersionResponse?  ->

                if (response!=null && response?.results!=null &&
                    response?.results?.version != null
                ) {
                    findViewById<TextView>(R.id.welcomeTxtCloudVersion).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.welcomeTxtCloudVersion).text =
                        resources.getString(R.string.nav_header_version_Cloud)+" "+
                                response?.results?.version

                }
            }, { throwable ->
                handleError(this@WelcomeActivity, throwable)
            })
    }

    fun clickSignin(view: View) {

        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

    }

    fun clicksignup(view: View) {
        // Opens the same LoginActivity as sign-in, with the extra set to true to request
        // navigation to registration.
        startActivity(
            Intent(
                this,
                LoginActivity::class.java
            ).putExtra(LoginActivity.REQUEST_FOR_IS_NAVIGATION_TO_REGISTER_ACCOUNT, true)
        )
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    // Three taps on the logo open the environment switcher.
    fun tripleTab(view: View) {

        logoClicks++

        if (logoClicks == 3){
            logoClicks = 0
            // Unlike the other handlers, this one does not override the transition animation.
            startActivity(Intent(this, ChangeEnvironmentActivity::class.java))
        }
    }

    fun onClickTroubleShoot(view: View) {
        startActivity(Intent(this, LocalModeActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

}

/*
 * Shared base of the screen fragments: injected services, an EventBus registration spanning
 * onViewCreated to onDestroyView, one non-cancelable progress dialog in the child fragment
 * manager, and a text-message support check.
 */
package com.galrero.pellarel.views.base

import android.os.Bundle
import android.view.View

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.WifiManagerProxy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base for the screens' fragments: Hilt fills the shared fields when the fragment attaches, and the
 * fragment listens on the injected event bus while its view exists.
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

    /**
     * All of these are lateinit, so reading one before attach, when Hilt has not yet run, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    @Inject
    lateinit var userWebServiceManager: IUserWebServiceManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var mFileLocalStorage: FileLocalStorage
    @Inject
    lateinit var mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject
    lateinit var launchDarkly: LaunchDarklyManager
    @Inject
    lateinit var mWifiManagerProxy: WifiManagerProxy
    @Inject
    lateinit var networkRepository: NetworkRepository
    @Inject
    lateinit var mLocationWebService: LocationWebService

    /**
     * Null until shown and after dismiss, and null in a recreated instance even while the restored
     * dialog is on screen.
     */
    private var blockingProgressFragment: BlockingProgressFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each onViewCreated must be paired with onDestroyView, because EventBus throws when the
        // same object registers twice.
        eventBus.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the bus keeps referencing a fragment whose view is gone.
        eventBus.unregister(this)
    }

    /**
     * Keeps the bus registration valid for subclasses that subscribe to nothing.
     */
    @Subscribe
    fun onEvent(dummyEvent: DummyEvent) {
    }

    fun showBlockingProgress(progressText: String? = null) {
        // A progress dialog that is already showing is not stacked a second time.
        if (childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) != null) {
            return
        }
        // activity is tested first because requireActivity() throws when detached; a finishing
        // activity gets no dialog.
        if (activity != null && !requireActivity().isFinishing) {
            // Example: showBlockingProgress("Saving") passes the text to newInstance, while the
            // default null uses the no-argument newInstance().
            blockingProgressFragment = progressText?.let { BlockingProgressFragment.newInstance(it) } ?: BlockingProgressFragment.newInstance()
            blockingProgressFragment?.show(childFragmentManager, BlockingProgressFragment.TAG)
            // Still takes effect after show(), which only schedules the transaction; the dialog is
            // built later and reads the flag then.
            blockingProgressFragment?.isCancelable = false
        }
    }

    fun dismissBlockingProgress() {
        // After a configuration change the restored dialog is found by its tag (while attached,
        // as childFragmentManager throws otherwise).
        (blockingProgressFragment ?: (if (isAdded) childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) else null) as? BlockingProgressFragment)?.let {
            // Allowing state loss avoids an exception after onSaveInstanceState; the field is
            // cleared so that a later call does not dismiss this dialog again.
            it.dismissAllowingStateLoss()
            blockingProgressFragment = null
        }
    }

    /**
     * Text messages are offered unless the country is in the no-SMS list while that flag is on.
     */
    fun hasPhoneSupport(country: String = mSharedPreferenceUtils.userCountry) =
        !AppConstants.NO_SMS_COUNTRIES.contains(country) || !launchDarkly.isNZSMSRemovalEnabled()

    /**
     * Carries no data and serves as onEvent's parameter type.
     */
    class DummyEvent
}

/*
 * Shows the local-mode instruction screen and loads two things in a chain: an alert list that is
 * saved as JSON in shared preferences, and a product template whose text is kept in
 * productDetails. When the view is created, getAlertList shows a blocking progress and then calls
 * getProductListTemplate, whose termination dismisses the progress. The continue button reads the
 * stored alert list. It opens AddDeviceActivity in local mode only when that list is non-empty and
 * the template text has arrived. Both requests are dropped at PAUSE, so onPause also dismisses the
 * progress.
 */
package com.galrero.pellarel.view.localMode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.trello.rxlifecycle.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocalModeInstructionFragment : BaseFragment() {
    /**
     * Empty until the template request succeeds; the click handler reads empty as "not loaded".
     */
    private var productDetails: String = ""

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_local_mode_instruction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to the screen reloads both the alerts and the
        // template.
        getAlertList()
        val continueBtn = requireView().findViewById<Button>(R.id.local_mode_intro_connect)
        continueBtn.setOnClickListener {
            // A null or empty stored list means no alert response has been saved yet, so the click
            // retries the load instead of navigating.
            val allAlertList = mSharedPreferenceUtils.getLocalModeAllAlertList()
            if (allAlertList != null && allAlertList.isNotEmpty()) {
                // An alert request that errors never reaches the template call, so the text can
                // stay empty here and the toast is shown instead.
                if (productDetails != "")
                    startActivity(Intent(activity, AddDeviceActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE, true)
                            .putExtra(AddDeviceActivity.EXTRA_PRODUCT_DETAILS, productDetails))
                else {
                    Toast.makeText(context, getString(R.string.error_diagnostic_mode), Toast.LENGTH_LONG).show()
                }
            } else
                getAlertList()
        }
    }

    /**
     * Starts the load chain; the progress shown here stays up until the template call ends or this
     * request errors.
     */
    private fun getAlertList() {
        showBlockingProgress()
        userWebServiceManager.localModeAlertList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({
                    if (it.success) {
                        // The whole response object is serialized and stored, not just its alert
                        // entries.
                        val json = Gson().toJson(it)
                        mSharedPreferenceUtils.setLocalModeAllAlertList(json)
                    } else {
                        Toast.makeText(activity, resources.getString(R.string.could_not_get_alerts), Toast.LENGTH_SHORT).show()
                    }
                    // The template is fetched whether or not the alert response reported success;
                    // only an error skips it.
                    getProductListTemplate()
                }) { throwable: Throwable ->
                    dismissBlockingProgress()
                    activity.handleError(throwable)
                }
    }

    private fun getProductListTemplate() {
        // doOnTerminate dismisses the progress on completion or error, but not when the PAUSE
        // binding unsubscribes first.
        userWebServiceManager.getTemplate()
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dismissBlockingProgress() }
                .subscribe({
                    // Keeps the template body as text; it is later passed whole as the
                    // EXTRA_PRODUCT_DETAILS extra.
                    productDetails = it.string()
                }) { throwable ->
                    activity.handleError(throwable)
                }
    }

    override fun onPause() {
        super.onPause()
        // The PAUSE binding can drop the requests before they terminate, so the progress is
        // dismissed here to avoid leaving it showing.
        dismissBlockingProgress()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LocalModeInstructionFragment.
         */
        fun newInstance() =
                LocalModeInstructionFragment()
    }
}

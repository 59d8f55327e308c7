/*
 * Runs the local-mode instruction screen: on view creation it fetches the alert list, stores it as
 * JSON in shared preferences, then fetches the product template and keeps its body as a string.
 * The connect button opens AddDeviceActivity only when both values are non-empty; otherwise it
 * restarts the fetch chain. On each resume it reads a stored diagnostics timeout start, and while
 * more than a second of the window remains it disables the button and runs a countdown that
 * re-enables it and clears the stored start. A blocking progress indicator is shown before the
 * alert fetch and dismissed when either flow completes and on pause.
 */
package com.galrero.pellarel.views.localMode

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.diagnostics.AllAlertListResponse
import com.galrero.pellarel.databinding.FragmentLocalModeInstructionBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.base.BaseFragment
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody

class LocalModeInstructionFragment : BaseFragment() {
    private var _binding: FragmentLocalModeInstructionBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Length of the wait window in milliseconds, measured from the stored diagnostics timeout
     * start.
     */
    private val PRODUCT_DISCONNECTION_TIMEOUT = 11000
    var productDetails: String = ""

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    val binding: FragmentLocalModeInstructionBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocalModeInstructionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAlertList()
        binding.localModeIntroConnect.setOnButtonClickListener {
            // The alert list is read from preferences, so JSON stored by an earlier fetch also
            // satisfies this check; productDetails stays empty until the template fetch succeeds.
            if (mSharedPreferenceUtils.localModeAllAlertList.isNotEmpty() && productDetails.isNotEmpty()) {
                startActivity(
                    Intent(activity, AddDeviceActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE, true)
                        .putExtra(AddDeviceActivity.EXTRA_PRODUCT_DETAILS, productDetails)
                )
            } else {
                // Restarts from the alert fetch because the template fetch is only triggered from
                // there.
                getAlertList()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before _binding is cleared because onTick writes to binding.
        countDownTimer?.cancel()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer is also cancelled in onDestroyView, since it touches binding on each tick.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): LocalModeInstructionFragment {
            return LocalModeInstructionFragment()
        }
    }

    /**
     * Collection runs in the view lifecycle's scope, so it is cancelled with the view, and
     * whenResumed suspends it while the view is not resumed.
     */
    private fun getAlertList() = lifecycleScope.launch{
        showBlockingProgress()
        val flow = userWebServiceManager.getLocalModeAlertList().onCompletion {
            dismissBlockingProgress()
        }
        val owner = viewLifecycleOwner
        // Results are only collected while the view is resumed
        owner.lifecycle.coroutineScope.launch {
            owner.lifecycle.whenResumed {
                flow.collect {
                    when (it) {
                        is Result.Success -> {
                            val alertList = it.data as AllAlertListResponse
                            if (alertList.success!!) {
                                val gson = Gson()
                                val response = gson.toJson(alertList)
                                mSharedPreferenceUtils.localModeAllAlertList = response
                            } else {
                                activity?.showToast(
                                    getString(R.string.could_not_get_alerts),
                                    Toast.LENGTH_SHORT
                                )
                            }
                            // Runs after any Success, even when the success flag is false; an
                            // Error result ends the chain here.
                            getProductListTemplate()
                        }

                        is Result.Error -> {
                            ErrorUtils.handleError(activity, it.exception)
                        }
                    }
                }
            }
        }
    }

    fun getProductListTemplate() = lifecycleScope.launch{
        // Dismisses the progress that getAlertList showed, because this fetch shows none of its
        // own.
        val flow = userWebServiceManager.getTemplate().onCompletion {
            dismissBlockingProgress()
        }
        val owner = viewLifecycleOwner
        // Results are only collected while the view is resumed
        owner.lifecycle.coroutineScope.launch {
            owner.lifecycle.whenResumed {
                flow.collect {
                    when (it) {
                        is Result.Success -> {
                            val product = it.data as ResponseBody
                            // string() reads the whole body at once, and the text is kept for the
                            // connect button's intent extra.
                            productDetails = product.string()
                        }

                        is Result.Error -> {
                            ErrorUtils.handleError(activity, it.exception)
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Prevents the blocking progress from staying up while collection is suspended.
        dismissBlockingProgress()
    }

    override fun onResume() {
        super.onResume()
        checkIsTimeoutSet()
    }

    private fun checkIsTimeoutSet() {
        val timeoutStart = mSharedPreferenceUtils.diagnosticsTimeoutStart
        val now = Calendar.getInstance().timeInMillis
        // Example: a start stored 3000 ms ago gives 11000 - 3000 = 8000 ms left, so the timer runs
        // for 8 seconds.
        val timeToWaitBeforeNextInMillis = PRODUCT_DISCONNECTION_TIMEOUT - (now - timeoutStart)

        // Waits of 1000 ms or less count as expired, so no countdown shorter than one tick is
        // started.
        if (timeToWaitBeforeNextInMillis > 1000L) {
            disableButton()
            showTimer(timeToWaitBeforeNextInMillis)
        } else {
            updateUIOnTimeoutExpired()
        }
    }

    private fun disableButton() {
        binding.localModeIntroConnect.setIsEnabled(false)
        binding.timeoutMessage.setVisibility(true)
        binding.textDiagnosticDescription.text =
            getString(R.string.local_instruction_text) + " " + getString(R.string.diagnostics_timeout_extension_text)
    }

    private fun enableButton() {
        binding.localModeIntroConnect.setIsEnabled(true)
        binding.timeoutMessage.setVisibility(false)
        binding.textDiagnosticDescription.text =
            getString(R.string.local_instruction_text)
    }

    fun updateUIOnTimeoutExpired() {
        enableButton()
        mSharedPreferenceUtils.removeDiagnosticsTimeoutStart()
    }

    private fun showTimer(milliseconds: Long) {
        // Cancels any earlier timer first, so repeated resumes do not leave several timers writing
        // to the same view.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 65400 ms left gives 65 seconds, then 1 minute and 5 seconds, shown as
                // "1:05".
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                binding.timeoutMessage.text = String.format("%d:%02d", minutes, remainingSeconds)
            }

            override fun onFinish() {
                // Re-enables the button and removes the stored start.
                updateUIOnTimeoutExpired()
                cancel()
            }
        }.start()
    }
}

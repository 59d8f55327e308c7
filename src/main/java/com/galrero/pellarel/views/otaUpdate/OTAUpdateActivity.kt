/*
 * Runs the software-update flow for one water-heater template passed in the launching intent, and
 * shows its screens as fragments in a single container. On a fresh start it either resumes an
 * update from a stored OTA id or sends a prepare request. The shared view model then emits
 * navigation events, and observe() turns them into fragment swaps. The prepare result picks the
 * info screen, the up-to-date screen, or a toast followed by finish. Starting an update process
 * saves an OtaUpdatePref in shared preferences, and the view model can later ask for it to be
 * removed.
 */
package com.galrero.pellarel.views.otaUpdate

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.ota.PrepareOTARequest
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.ActivityOtaUpdateBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import timber.log.Timber

class OTAUpdateActivity : BaseActivity() {

    private var _binding: ActivityOtaUpdateBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate assigns _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOtaUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarDefaultValues()
        // The template extra is required: a missing extra makes this cast to a non-null type
        // throw, so every launcher must supply it.
        viewModel.setWhTemplate(
            intent.getSerializableExtra(INTENT_EXTRA_WH_TEMPLATE) as WHDynamicTemplateItem
        )

        observe()
        if (supportFragmentManager.findFragmentById(R.id.containerFrameLayout) != null) {
            // recreated activity: the fragment manager restores the current screen
        } else if (intent.hasExtra(INTENT_EXTRA_OTA_IN_PROGRESS)) {
            // The extra's value is the OTA id of the update already running; if the key exists but
            // holds null, nothing is triggered.
            intent.getStringExtra(INTENT_EXTRA_OTA_IN_PROGRESS)
                ?.let { viewModel.gotoToUpdateProcess(it) }
        } else {
            // other regular case
            val prepareOTARequest = PrepareOTARequest().apply {
                // A missing template or field is sent as an empty string rather than left unset.
                macAddress = viewModel.whTemplateItem?.macAddress ?: ""
                productType = viewModel.whTemplateItem?.deviceType ?: ""
            }
            viewModel.prepareOTA(prepareOTARequest)
        }

        // The inset handlers are attached only on API 35 and above. The toolbar gets top padding
        // equal to the status-bar height, and the root gets a bottom margin equal to the
        // system-bar bottom; for example, a 48px navigation bar gives a 48px margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.softwareUpdateToolbar) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(view.paddingLeft, systemInsets.top, view.paddingRight, view.paddingBottom)
                // The insets are returned unconsumed, so the root's own listener still receives
                // them.
                insets
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemInsets.bottom
                }.also {
                    view.layoutParams = it
                }
                insets
            }
        }
    }

    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel: OTAUpdateSharedViewModel by viewModels()
    private fun observe() {
        viewModel.gotoInfo.observe(this) {
            redirectToOTAInfo()
        }

        viewModel.gotoUpToDate.observe(this) {
            redirectToOTAUpToDate()
        }

        viewModel.gotoUpdateProcess.observe(this) {
            // Stores the OTA id with the device's MAC and type, so a later launch can resume this
            // update.
            mSharedPreferenceUtils.setOTAUpdate(
                OtaUpdatePref(
                    otaID = it,
                    macAddress = viewModel.whTemplateItem?.macAddress ?: "",
                    deviceType = viewModel.whTemplateItem?.deviceType ?: ""
                )
            )
            redirectToOTAUpdateProcess()
        }

        viewModel.removeOTAUpdateFromPref.observe(this) {
            if (it) mSharedPreferenceUtils.removeOTAUpdate()
        }


        viewModel.prepareOTA.observe(this) { resultModelApiResource ->

            when (resultModelApiResource.status) {
                // The progress overlay is dismissed first, and ErrorUtils handles the error with
                // toast printing turned off.
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()

                    Timber.e("Error: ${resultModelApiResource.error}")
                    ErrorUtils.handleError(
                        activity = this,
                        e = resultModelApiResource.error,
                        isToastPrint = false
                    )
                }

                NetworkStatus.LOADING -> showBlockingProgress()

                NetworkStatus.SUCCESS -> {
                    resultModelApiResource.data?.let { apiResponse ->
                        dismissBlockingProgress()
                        apiResponse.results?.apply {
                            // An empty or null version list ends the screen before any flags or
                            // response code are checked.
                            if (possibleSoftwareVersions.isNullOrEmpty()) {
                                showToast(R.string.ota_no_updates_available, Toast.LENGTH_LONG)
                                finish()
                            } else {
                                // All three must hold: a null isPossibleOTA or isBlockedOTA fails
                                // the check, because they are compared to true and false
                                // explicitly.
                                if (
                                    apiResponse.isSuccess &&
                                    this.isPossibleOTA == true &&
                                    this.isBlockedOTA == false
                                ) {
                                    viewModel.gotoInfo()
                                } else if (OTAUtils.isSystemUpToDate(this.responseCode ?: 0)) {
                                    viewModel.goToUpToDate(this)
                                } else {
                                    showToast(
                                        OTAUtils.prepareOTAResponseCodeMessage(this.responseCode ?: 0),
                                        Toast.LENGTH_LONG
                                    )
                                    finish()
                                }
                            }
                        }
                    }

                }

                else -> {
                    // Any other status still clears the progress overlay, so the UI is not left
                    // blocked.
                    dismissBlockingProgress()
                    Timber.e("Unsupported status")
                }
            } // NETWORK STATUS

        }
    }

    companion object {
        /**
         * The WH_TEMPLATE key carries a serializable WHDynamicTemplateItem; the IN_PROGRESS key
         * carries an OTA id string.
         */
        val INTENT_EXTRA_WH_TEMPLATE = "INTENT_EXTRA_WH_TEMPLATE"
        val INTENT_EXTRA_OTA_IN_PROGRESS = "INTENT_EXTRA_OTA_IN_PROGRESS"


    }

    private fun setToolbarDefaultValues() {
        binding.softwareUpdateToolbar.setOnBackButtonClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.softwareUpdateToolbar.setSkipVisibility(View.GONE)
        binding.softwareUpdateToolbar.setOnBackButtonClickListener { finish() }
    }


    /**
     * Each redirect puts a new fragment instance into containerFrameLayout, replacing whatever
     * screen was shown.
     */
    private fun redirectToOTAInfo() {
        replaceFragmentSafely(
            fragment = OTAInfoFragment.newInstance(),
            containerViewId = R.id.containerFrameLayout,
            allowStateLoss = false
        )
    }

    private fun redirectToOTAUpdateProcess() {
        replaceFragmentSafely(
            fragment = OTAUpdateProcessFragment.newInstance(),
            containerViewId = R.id.containerFrameLayout,
            allowStateLoss = false
        )
    }

    private fun redirectToOTAUpToDate() {
        replaceFragmentSafely(
            fragment = OTAUpToDateFragment.newInstance(),
            containerViewId = R.id.containerFrameLayout,
            allowStateLoss = false
        )
    }
}

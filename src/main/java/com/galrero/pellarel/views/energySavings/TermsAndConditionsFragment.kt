/*
 * Shows a partner program's terms and conditions and sends an opt request through
 * EnergySavingsViewModel once the user agrees. onCreate reads the request body and program from
 * the arguments before onViewCreated wires the listeners and observers that use them. The agree
 * button starts disabled and is enabled when the terms need no scrolling or the user reaches the
 * bottom. The view model's events decide what happens next: a "success" status with a redirection
 * opens a non-cancelable dialog, whose continue button opens WebHTMLActivity for enrollment or
 * returns. Any other outcome clears the back stack through moveToEnergySavingsFragment.
 */
package com.galrero.pellarel.views.energySavings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.OptRequestBody
import com.galrero.pellarel.data.models.energySavings.Redirection
import com.galrero.pellarel.data.models.energySavings.Results
import com.galrero.pellarel.databinding.FragmentTermsConditionsBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.faq.WebHTMLActivity

class TermsAndConditionsFragment : BaseFragment() {
    private var _binding: FragmentTermsConditionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!
    /**
     * Both lateinit fields are set only when arguments exist, so the fragment must come from
     * newInstance or setUpListeners throws on first access.
     */
    private lateinit var optRequestBody: OptRequestBody
    private lateinit var programResult: Results
    private val energySavingsViewModel by viewModels<EnergySavingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTermsConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setupObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields null, and casting null to this non-null type throws.
            optRequestBody = it.getSerializable(EXTRA_OPT_REQUEST) as OptRequestBody
            // This literal key must match the one written in newInstance.
            programResult = it.getSerializable("EXTRA_PROGRAM") as Results
        }
    }

    private fun setUpListeners() {
        binding.apply {
            tvCancel.setOnClickListener {
                // Does the same back-stack clearing as moveToEnergySavingsFragment.
                if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    val backStackEntry: FragmentManager.BackStackEntry =
                        requireActivity().supportFragmentManager.getBackStackEntryAt(0)
                    requireActivity().supportFragmentManager.popBackStack(
                        backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
            // Enabled later by the delayed check or the scroll listener, and never disabled again.
            btnIAgree.setIsEnabled(false)
            // No logo is loaded if the banner, title or original URL is null.
            programResult.bannerDetails?.title?.original?.let { imgUrl ->
                ImageUtils.fetchImage(imgUrl, requireContext(), programLogo, true)
            }
            programResult.termsCondition?.detail?.let {
                // The HTML string is rendered directly with no base URL, so relative links in it
                // have nothing to resolve against.
                wvTermsConditions.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            }
            // Terms short enough to need no scrolling can be agreed to right away
            Handler(Looper.getMainLooper()).postDelayed({
                // This check runs only once, 1000 ms after setup; if the content can still scroll
                // then, only the scroll listener can enable the button.
                if (!svTermsConditions.canScrollVertically(1) && !svTermsConditions.canScrollVertically(-1)) {
                    btnIAgree.setIsEnabled(true)
                }
            }, 1000)
            // Remaining distance equals last child height minus view height minus scrollY, and
            // only exactly 0 counts as the bottom. For example, a 2400 px child in an 800 px view
            // reaches 0 at scrollY 1600, while 1599 leaves 1 and keeps the button disabled.
            svTermsConditions.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (svTermsConditions.getChildAt(svTermsConditions.childCount - 1).height - svTermsConditions.height - scrollY == 0) {
                    btnIAgree.setIsEnabled(true)
                }
            }
            btnIAgree.setOnButtonClickListener {
                // The progress stays up until one of the three handled events dismisses it.
                showBlockingProgress()
                energySavingsViewModel.partnerOptRequest(optRequestBody)
            }
        }
    }

    private fun setupObservers() {
        Event.observeEvents(this, energySavingsViewModel.energySavingsEvent) {
            it?.apply {
                when (it) {
                    is EnergySavingsEvent.PartnerOptRequestSuccessfully -> {
                        dismissBlockingProgress()
                        // Only the first data item's status and redirection are read.
                        val status = it.optResult.data?.firstOrNull()?.status
                        val data = it.optResult.data
                        // Shows the dialog only when data is non-empty, the first item has a
                        // redirection and its status equals "success" exactly. Any other status
                        // shows the item's message, if there is one, and returns.
                        if (!data.isNullOrEmpty() && data.first().redirection != null) {
                            data.first().redirection?.let { redirection ->
                                if (status == "success") {
                                    showSuccessDialog(redirection)
                                } else {
                                    data.first().message?.let { message -> activity?.showToast(message) }
                                    moveToEnergySavingsFragment()
                                }
                            }
                        } else {
                            // Reached when data is null or empty or the first item has no
                            // redirection.
                            activity?.showToast(resources.getString(R.string.error))
                            moveToEnergySavingsFragment()
                        }
                    }
                    is EnergySavingsEvent.PartnerOptRequestUnsuccessfully -> {
                        dismissBlockingProgress()
                        moveToEnergySavingsFragment()
                    }
                    is EnergySavingsEvent.PartnerOptFailed -> {
                        dismissBlockingProgress()
                        moveToEnergySavingsFragment()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showSuccessDialog(redirection: Redirection) {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.congratulations))
            .setCancelable(false)
            .setMessage(getDialogMessage(redirection.url))
            .setPositiveButton(
                resources.getString(R.string.continue_capital)
            ) { dialog, _ ->
                dialog.dismiss()
                continueClick(redirection)
            }
            .show()
    }

    private fun getDialogMessage(redirectionUrl: String?): String {
        // Uses the plain success text unless the URL is non-empty and URLUtil accepts it. So a
        // null URL keeps this text, while an http URL switches to the enrollment text.
        var dialogMessage = resources.getString(R.string.program_success_dialog, programResult.displayName)
        if (!redirectionUrl.isNullOrEmpty() && URLUtil.isValidUrl(redirectionUrl)) {
            dialogMessage =
                resources.getString(R.string.program_success_url_dialog, programResult.displayName)
        }
        return dialogMessage
    }

    private fun continueClick(redirection: Redirection) {
        // Uses the same test as getDialogMessage, so the dialog text matches what continue does.
        if (redirection.url.isNullOrEmpty() || !URLUtil.isValidUrl(redirection.url)) {
            moveToEnergySavingsFragment()
        } else {
            mFireBaseAnalyticsHelper.sendDRData("Continue to ${programResult.displayName} Enrollment")
            moveToPartnerEnrollment(redirection.url, redirection)
        }

    }

    /**
     * Popping entry 0 inclusive removes every entry on the activity's back stack, not just this
     * fragment. With an empty stack nothing happens.
     */
    private fun moveToEnergySavingsFragment() {
        if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            val backStackEntry: FragmentManager.BackStackEntry =
                requireActivity().supportFragmentManager.getBackStackEntryAt(0)
            requireActivity().supportFragmentManager.popBackStack(
                backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is started. A result other than RESULT_OK leaves this fragment showing.
     */
    private val partnerEnrollment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                moveToEnergySavingsFragment()
            }
        }

    private fun moveToPartnerEnrollment(programPartnerURL: String?, redirection: Redirection) {
        val intent = Intent(activity, WebHTMLActivity::class.java)
        // The extra joins the prefix, display name and URL with no separator. For example, name
        // "Solar" gives "PROGRAM_ENROLLMENTSolar" followed by the URL.
        partnerEnrollment.launch(
            intent.putExtra(
                "REQUEST_WEBVIEW",
                "PROGRAM_ENROLLMENT" + programResult.displayName + programPartnerURL
            ).putExtra(
                "REDIRECTION_METHOD",
                redirection
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any binding access after this point throws.
        _binding = null
    }

    companion object {
        /**
         * Packs both objects into arguments, which onCreate unpacks under the same keys.
         */
        fun newInstance(optRequestBody: OptRequestBody, programResult: Results): TermsAndConditionsFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_OPT_REQUEST, optRequestBody)
            args.putSerializable("EXTRA_PROGRAM", programResult)
            val fragment = TermsAndConditionsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by newInstance and onCreate, unlike the program key, which is written as a
         * literal in both places.
         */
        const val EXTRA_OPT_REQUEST = "EXTRA_OPT_REQUEST"
    }
}

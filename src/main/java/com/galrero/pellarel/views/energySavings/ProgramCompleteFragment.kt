/*
 * Shows the last step of a program sign-up, built from a Results and a Redirection that onCreate
 * reads back from the arguments newInstance stores. onViewCreated then picks one of two flows. If
 * the Redirection holds a valid URL, the main button opens WebHTMLActivity for partner enrollment,
 * and either a RESULT_OK from that activity or the "complete later" link clears the back stack.
 * Otherwise the "later" link is hidden and the button alone clears the stack. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.energySavings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.Redirection
import com.galrero.pellarel.data.models.energySavings.Results
import com.galrero.pellarel.databinding.FragmentProgramCompleteBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.faq.WebHTMLActivity

class ProgramCompleteFragment : BaseFragment() {
    private var _binding: FragmentProgramCompleteBinding? = null
    /**
     * Non-null view of _binding, usable only while the view exists; it throws before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var programResult: Results
    private lateinit var redirection: Redirection

    /**
     * Registered when the fragment is constructed; any result other than RESULT_OK leaves this
     * screen showing.
     */
    private val partnerEnrollment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                moveToEnergySavingsFragment()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgramCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance; with no arguments both lateinit fields
        // stay unset and setupListeners throws on first access.
        arguments?.let { args ->
            programResult = args.getSerializable("EXTRA_PROGRAM") as Results
            redirection = args.getSerializable(
                EXTRA_REDIRECT_URL)
                as Redirection
        }
    }

    private fun setupListeners() {
        // The logo comes from the banner title image, and nothing is loaded if any link in this
        // chain is null.
        programResult.bannerDetails?.title?.original?.let {
            ImageUtils.fetchImage(
                it,
                requireContext(),
                binding.programLogo,
                true
            )
        }
        binding.tvThankYou.text =
            resources.getString(R.string.program_complete_title, programResult.displayName)
        // For example, a url of "" or a string URLUtil rejects falls to the else branch, so no
        // partner enrollment is offered.
        if (!redirection.url.isNullOrEmpty() && URLUtil.isValidUrl(redirection.url)) {
            binding.tvDetailMessage.text =
                resources.getString(R.string.program_complete_desc_redirect, programResult.displayName)
            // The !! cannot fail here because the check above already excluded null.
            binding.btnComplete.setOnButtonClickListener { moveToPartnerEnrollment(redirection.url!!, redirection) }
            binding.tvCompleteLater.setOnClickListener { moveToEnergySavingsFragment() }
        } else {
            // Hidden because the single button already finishes the flow.
            binding.tvCompleteLater.visibility = View.GONE
            binding.btnComplete.setText(resources.getString(R.string.complete))
            binding.tvDetailMessage.text =
                resources.getString(R.string.program_complete_desc, programResult.displayName)
            binding.btnComplete.setOnButtonClickListener { moveToEnergySavingsFragment() }
        }
    }

    private fun moveToPartnerEnrollment(programPartnerURL: String, redirection: Redirection) {
        // The extra joins a fixed prefix, the display name and the URL with no separator, so a
        // name "X" and URL u give "PROGRAM_ENROLLMENTXu"; the whole Redirection is sent as well.
        partnerEnrollment.launch(
            Intent(
                activity,
                WebHTMLActivity::class.java
            ).putExtra(
                "REQUEST_WEBVIEW",
                "PROGRAM_ENROLLMENT" + programResult.displayName + programPartnerURL
            ).putExtra("REDIRECTION_METHOD", redirection)
        )
    }


    // Pops everything back to, and including, the first back stack entry.
    private fun moveToEnergySavingsFragment() {
        // Nothing is popped while the fragment is detached or the back stack is empty.
        if (isAdded && activity?.supportFragmentManager?.backStackEntryCount!! > 0) {
            val backStackEntryId =
                activity?.supportFragmentManager?.getBackStackEntryAt(0)?.id
            backStackEntryId?.let {
                activity?.supportFragmentManager?.popBackStack(it, POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    companion object {
        const val TAG = "ProgramCompleteFragment"
        /**
         * Bundle key under which the whole Redirection object is stored, not just its URL.
         */
        const val EXTRA_REDIRECT_URL = "EXTRA_REDIRECT_URL"

        fun newInstance(
            programResult: Results,
            redirection: Redirection
        ) = ProgramCompleteFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_PROGRAM", programResult)
                putSerializable(EXTRA_REDIRECT_URL, redirection)
            }
        }
    }
}

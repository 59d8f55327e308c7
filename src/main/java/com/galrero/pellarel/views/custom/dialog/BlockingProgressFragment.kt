/*
 * A full-screen blocking progress dialog with no title and a transparent window background. It can
 * optionally show a description line. newInstance(progressText) puts the text in the arguments
 * bundle, and onViewCreated reads it back and makes the description visible. show is overridden to
 * commit with state loss allowed, and it logs an IllegalStateException instead of crashing.
 */
package com.galrero.pellarel.views.custom.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galrero.pellarel.databinding.FragmentBlockingProgressBinding
import timber.log.Timber

class BlockingProgressFragment: DialogFragment() {
    private var _binding: FragmentBlockingProgressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to happen before the dialog's content is set, which is why it is done
        // here rather than after the view is created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBlockingProgressBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is null for the no-text newInstance, so the description keeps its layout
        // state.
        if (arguments != null && requireArguments().containsKey(ARGS_PROGRESS_TEXT)) {
            updateProgressText(requireArguments().getString(ARGS_PROGRESS_TEXT).toString())
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * A null text leaves the description view untouched.
     */
    private fun updateProgressText(text: String?) {
        text?.let {
            binding.blockingFragmentDescription.text = text
            binding.blockingFragmentDescription.visibility = View.VISIBLE
        }
    }

    /**
     * Allowing state loss lets callers show this after the host's state is saved. If the commit
     * still throws IllegalStateException, the fragment is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to add and commit BlockingProgressFragment")
        }
    }

    companion object {
        const val TAG = "BlockingProgressFragment"
        private const val ARGS_PROGRESS_TEXT = "ARGS_PROGRESS_TEXT"

        fun newInstance(): BlockingProgressFragment = BlockingProgressFragment()

        /**
         * The text travels in the arguments bundle, so a recreated fragment still shows it.
         */
        fun newInstance(progressText: String): BlockingProgressFragment {
            val fragment = newInstance()
            val bundle = bundleOf(ARGS_PROGRESS_TEXT to progressText)
            fragment.arguments = bundle
            return fragment
        }
    }
}

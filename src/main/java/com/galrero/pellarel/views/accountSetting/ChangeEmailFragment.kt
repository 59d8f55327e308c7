/*
 * Shows the change-email screen inside AccountSettingActivity. It inflates its layout binding in
 * onCreateView, and on every resume it retitles the activity's shared toolbar and hides its skip
 * control.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentChangeEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    private var _binding: FragmentChangeEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; outside that span _binding is null and this
     * throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup runs on every resume, so the shared toolbar shows this screen's title again when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The cast throws if any activity other than AccountSettingActivity hosts this fragment.
     */
    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.apply {
            setSkipVisibility(View.GONE)
            setText(requireContext().getString(R.string.change_email_title))
        }
    }

    companion object {
        fun newInstance(): ChangeEmailFragment {
            return ChangeEmailFragment()
        }
    }
}

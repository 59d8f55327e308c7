/*
 * Troubleshooting screen in AddDeviceActivity. Its button sends the user to the connection
 * fragment through the host activity, and its bottom description is given clickable links. On each
 * resume it sets the host's shared toolbar to the reconnect title, hides skip, and sends back
 * presses to the activity's dispatcher.
 */
package com.galrero.pellarel.views.addDevice

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentTroubleShootingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TroubleShootingFragment : Hilt_TroubleShootingFragment() {
    /**
     * Valid only between onCreateView and onDestroyView, where it is cleared.
     */
    private var _binding: FragmentTroubleShootingBinding? = null
    private val binding: FragmentTroubleShootingBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not taken from the container.
        _binding = FragmentTroubleShootingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.connectNowButton.setOnButtonClickListener {
            (requireActivity() as AddDeviceActivity).redirectToConnectionFragment()
        }
        // Needed for links in the description text to respond to taps.
        binding.bottomDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()

    }

    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.apply {
            text = requireContext().getString(R.string.let_reconnect)
            setSkipVisibility(View.GONE)
            setOnBackButtonClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    companion object {

        fun newInstance() = TroubleShootingFragment()
    }
}

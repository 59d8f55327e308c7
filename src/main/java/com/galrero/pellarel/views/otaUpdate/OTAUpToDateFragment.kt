/*
 * Shows the installed software version once the device is up to date. It asks the activity-scoped
 * shared view model to refresh the version, writes each observed value into a text view, and
 * closes the host activity when the done button is pressed.
 */
package com.galrero.pellarel.views.otaUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentOtaUpToDateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OTAUpToDateFragment : Hilt_OTAUpToDateFragment() {

    companion object {
        fun newInstance(): OTAUpToDateFragment = OTAUpToDateFragment()
    }

    private var _binding: FragmentOtaUpToDateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments.
     */
    private val viewModel : OTAUpdateSharedViewModel by activityViewModels<OTAUpdateSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtaUpToDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        viewModel.refreshUpToDateVersion()
        binding.done.setOnButtonClickListener {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    private fun observeViewModel() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.upToDateVersion.observe(viewLifecycleOwner) { version ->
            binding.tvUpToDateVersion.text = getString(R.string.software_up_to_date_version, version)
        }
    }
}

/*
 * Shows one energy-savings program, with its HTML description, logo and banner, and leads the user
 * on to sign-up. newInstance packs a device name, a location, an equipment item and the program
 * into the arguments. onCreate unpacks them, and onViewCreated then fills the views. If any
 * required banner field is missing or empty, a toast is shown and this fragment is popped instead.
 * The sign-up button logs an analytics event and opens SignUpProgramFragment with the same four
 * values.
 */
package com.galrero.pellarel.views.energySavings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.data.models.energySavings.Results
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentProgramDetailsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment

class ProgramDetailsFragment : BaseFragment() {
    private var _binding: FragmentProgramDetailsBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var location: GetLocationsItem
    private lateinit var equipment: GetLocationEquipmentDetails
    private lateinit var programResult: Results
    /**
     * Keeps its empty default when the fragment has no arguments.
     */
    private var deviceName = EMPTY_STRING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgramDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location and equipment are stored under keys named for a serial number and a location
        // name, so this code and newInstance must keep the same pairing or the casts fail.
        arguments?.let { args ->
            deviceName = "${args.getString("EXTRA_DEVICE_NAME")}"
            location = args.getSerializable("EXTRA_SERIAL_NUMBER") as GetLocationsItem
            equipment = args.getSerializable("EXTRA_LOCATION_NAME") as GetLocationEquipmentDetails
            programResult = args.getSerializable("EXTRA_PROGRAM") as Results
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        val bannerDetails = programResult.bannerDetails
        val detail =  bannerDetails?.detail
        val title = bannerDetails?.title
        val titleOriginal = title?.original
        val header = bannerDetails?.header
        val headerOriginal = header?.original

        // Without complete banner details the program can't be shown, so leave the screen.
        if (bannerDetails==null || detail == null || detail == "" || title == null ||
            titleOriginal == null || titleOriginal == "" || header == null || headerOriginal == null || headerOriginal == ""){
            activity?.showToast(R.string.program_cancel_error)
            activity?.supportFragmentManager?.popBackStack()
            // Returning skips the view setup below, which relies on the fields just checked being
            // non-null.
            return
        }

        // With a null base URL, relative references in the program's HTML have no site to resolve
        // against.
        binding.wvProgram.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null)
        // The title image fills the logo and the header image fills the banner; both URLs were
        // checked non-empty above.
        ImageUtils.fetchImage(
            titleOriginal,
            requireContext(),
            binding.programLogo,
            true
        )
        ImageUtils.fetchImage(
            headerOriginal,
            requireContext(),
            binding.bannerView,
            true
        )

        binding.btnSignUpNow.setOnButtonClickListener {
            // The event name is the display name followed by " SignUp", for example "X SignUp".
            mFireBaseAnalyticsHelper.sendDRData(programResult.displayName + " SignUp")
            (activity as AppCompatActivity).replaceFragmentSafely(
                SignUpProgramFragment.newInstance(deviceName, location, equipment, programResult),
                R.id.contentFrame,
                true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    companion object {
        const val EMPTY_STRING = ""

        fun newInstance(
            deviceName: String,
            location: GetLocationsItem,
            equipmentItem: GetLocationEquipmentDetails,
            programResult: Results
        ) = ProgramDetailsFragment().apply {
            arguments = Bundle().apply {
                // These keys must stay in step with the ones onCreate reads.
                putString("EXTRA_DEVICE_NAME", deviceName)
                putSerializable("EXTRA_SERIAL_NUMBER", location)
                putSerializable("EXTRA_LOCATION_NAME", equipmentItem)
                putSerializable("EXTRA_PROGRAM", programResult)
            }
        }
    }
}

/*
 * Shows the programs passed in through the fragment arguments. When one is tapped, or when a
 * program arrives under EXTRA_PROGRAM, it asks EnergySavingsViewModel to fetch that program by id
 * and then opens ProgramDetailsFragment. newInstance packs the device name, location, equipment
 * item and program list into a Bundle, and onCreate unpacks them before any view exists.
 * onViewCreated builds the list, subscribes to the view model events and only then requests any
 * pending program, so the observer is in place before the request is made. Every fetch shows a
 * blocking progress, which each of the three outcome events dismisses.
 */
package com.galrero.pellarel.views.energySavings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.energySavings.Program
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.FragmentExploreProgramBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event.Companion.observeEvents

class ExploreProgramFragment : BaseFragment() {
    private var _binding: FragmentExploreProgramBinding? = null
    private val binding get() = _binding!!
    private val energySavingsViewModel: EnergySavingsViewModel by viewModels()
    /**
     * location and equipmentItem are assigned only when the matching argument casts to the
     * expected type, and the success branch reads both, so a missing or mistyped argument makes
     * that branch throw.
     */
    private lateinit var location: GetLocationsItem
    private lateinit var programs: ArrayList<Program>
    private var programFromPush: Program? = null
    private lateinit var equipmentItem: GetLocationEquipmentDetails
    private var programsAdapter: ExploreProgramAdapter? = null
    private var deviceName:String = ""
    
    companion object {
        const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
        const val EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER"
        const val EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME"
        const val EXTRA_EXPLORE_PROGRAMS = "EXTRA_EXPLORE_PROGRAMS"
        const val EXTRA_PROGRAM = "EXTRA_PROGRAM"
        fun newInstance(deviceName: String,
                        location: GetLocationsItem?,
                        equipmentItem: GetLocationEquipmentDetails?,
                        programs: ArrayList<Program>,
                        program: Program? = null,
        ): ExploreProgramFragment {
            val fragment = ExploreProgramFragment()
            val args = Bundle()
            args.putString(EXTRA_DEVICE_NAME, deviceName)
            // The key names do not describe the values stored under them; onCreate reads each
            // value back under the same key, so both places must change together.
            args.putSerializable(EXTRA_SERIAL_NUMBER, location)
            args.putSerializable(EXTRA_LOCATION_NAME, equipmentItem)
            args.putSerializable(EXTRA_EXPLORE_PROGRAMS, programs)
            // When program is null, EXTRA_PROGRAM is left out of the Bundle and programFromPush
            // stays null in onCreate.
            program?.let {
                args.putSerializable(EXTRA_PROGRAM, it)
            }
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreProgramBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, getString returns null and toString turns it into the literal
            // text "null" rather than an empty name.
            deviceName = it.getString(EXTRA_DEVICE_NAME).toString()
            (it.getSerializable(EXTRA_SERIAL_NUMBER) as? GetLocationsItem)?.let { item -> location = item }
            (it.getSerializable(EXTRA_LOCATION_NAME) as? GetLocationEquipmentDetails)?.let { item -> equipmentItem = item }
            @Suppress("UNCHECKED_CAST")
            programs = it.getSerializable(EXTRA_EXPLORE_PROGRAMS) as ArrayList<Program>
            programFromPush = it.getSerializable(EXTRA_PROGRAM) as? Program
        }
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMyProgramsAdapter()
        setupObservers()
        // Only the id of the passed program is used; the full program is fetched again, so the
        // details screen shows the fetched copy.
        programFromPush?.programId?.let {
            callProgramByIdApi(it)
        }
    }
    
    /**
     * Setup function of the recyclerview to load the list of programs passed in the arguments of the fragment
     */
    private fun setupMyProgramsAdapter() {
        // For an empty list no adapter is created, so the list itself can never start a fetch;
        // only a passed program can.
        if (programs.isEmpty()) {
            binding.apply {
                myProgramsList.visibility = View.GONE
                noProgramView.visibility = View.VISIBLE
            }
        } else {
            programsAdapter = ExploreProgramAdapter(object : ExploreProgramAdapter.ClickListener {
                override fun onItemClicked(programItem: Program, position: Int) {
                    programItem.programId?.let {
                        callProgramByIdApi(it)
                    }
                }
            })
            binding.apply {
                noProgramView.visibility = View.GONE
                // Setting items makes the adapter call notifyDataSetChanged, which redraws every
                // row.
                programsAdapter?.items = programs
                myProgramsList.layoutManager = LinearLayoutManager(context)
                myProgramsList.adapter = programsAdapter
            }
        }
    }
    
    /**
     * Shows the blocking progress and asks the view model to fetch the program with the given id
     */
    private fun callProgramByIdApi(programId: String) {
        // The progress stays visible until one of the three handled events arrives; any other
        // event leaves it shown.
        showBlockingProgress()
        val getProgramByIdRequest = Models.GetProgramByIdRequest()
        getProgramByIdRequest.programId = programId
        energySavingsViewModel.getProgram(getProgramByIdRequest)
    }
    
    /**
     * this function is setup to watch the energy savings events, open the
     * ProgramDetailsFragment when a program is fetched and if there is a failure it will show a Toast
     * */
    private fun setupObservers() {

        // The event may be null, and a null event is ignored without touching the progress.
        observeEvents(energySavingsViewModel.energySavingsEvent) { event ->
            event?.let {
                when (it) {
                    is EnergySavingsEvent.ProgramByIdFetchedSuccessfully -> {
                        dismissBlockingProgress()
                        // The analytics label is the program's display name plus " Offer"; for
                        // example, a display name of "Peak" is sent as "Peak Offer".
                        mFireBaseAnalyticsHelper.sendDRData(it.program.displayName + " Offer")
                        (activity as AppCompatActivity).replaceFragmentSafely(ProgramDetailsFragment.newInstance(
                            deviceName = deviceName,
                            location = location,
                            equipmentItem = equipmentItem,
                            programResult = it.program,
                        ), R.id.contentFrame, allowBackStack = true)
                    }
                    
                    is EnergySavingsEvent.ProgramByIdFailed -> {
                        // Both failure events dismiss the progress and show the same toast, so the
                        // user cannot tell them apart.
                        dismissBlockingProgress()
                        activity?.showToast(R.string.program_cancel_error)
                    }
                    
                    is EnergySavingsEvent.ProgramByIdFetchedUnsuccessfully -> {
                        dismissBlockingProgress()
                        activity?.showToast(R.string.program_cancel_error)
                    }
                    else -> {
                        //do Nothing
                    }
                }
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Release it to avoid memory leaks
        _binding = null
    }
}

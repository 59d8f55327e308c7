/*
 * Shows energy-saving programs for one chosen location and piece of equipment, switching a child
 * fragment between an "explore" list and a "my programs" list. On view creation it picks a default
 * location and equipment from cached location data, asks the view model to reload user data, and
 * on a successful program fetch stores the result. It then resolves location and equipment from a
 * pending program id when there is one, filters the enrolled programs and opens the matching child
 * view in the program frame. Fragment result listeners let the location and device selection
 * screens change the chosen pair or request a reload. The pending program id and pushed program
 * are used once: both are cleared after the explore view has been shown with them.
 */
package com.galrero.pellarel.views.energySavings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.energySavings.AllProgram
import com.galrero.pellarel.data.models.energySavings.DRPrograms
import com.galrero.pellarel.data.models.energySavings.EnrolledProgramItem
import com.galrero.pellarel.data.models.energySavings.Program
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationResults
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.LocationItemDetails
import com.galrero.pellarel.data.models.location.toLocationDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.databinding.FragmentEnergySavingsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.common.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnergySavingsFragment : Hilt_EnergySavingsFragment() {
    /**
     * Backing field for the view binding; it is set in onCreateView and nulled in onDestroy.
     */
    private var _binding: FragmentEnergySavingsBinding? = null

    /**
     * Throws if read while the backing field is null, so only call it between onCreateView and
     * onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Chosen location and equipment; filtering and exploring only use real data when both are
     * non-null.
     */
    private var location: GetLocationsItem? = null
    private var equipment: GetLocationEquipmentDetails? = null

    /**
     * Details of the first stored location when it is picked as the default.
     */
    private var selectedLocation: LocationItemDetails? = null

    /**
     * Read in setupListeners; the resolve functions dereference it with !!, so they rely on
     * setupListeners having run first.
     */
    private var locationsResult: GetLocationResults? = null

    private var callApi: Boolean = false

    // injecting viewmodel
    private val energySavingsViewModel: EnergySavingsViewModel by viewModels()
    private var serialNumber: String = ""
    /**
     * Device name of the chosen equipment, handed to the location selection screen.
     */
    private var selectedItem: String = ""
    /**
     * Replaced on every successful fetch; updateProgramId and the tab handlers read the last
     * stored value.
     */
    private var drPrograms: DRPrograms = DRPrograms()

    /**
     * Cleared and refilled only when enrolled programs, location and equipment are all present;
     * otherwise it keeps its previous contents.
     */
    val filteredEnrolledPrograms: ArrayList<EnrolledProgramItem> = ArrayList()

    /**
     * Set only when a program id is resolved from the all-programs catalog; passed once to the
     * explore view.
     */
    var programFromPush: Program? = null
    var programId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // register listener for the selected device
        setFragmentResultListener(DEVICE_SELECTED_KEY) { _, bundle ->
            equipment = bundle.getSerializable(DEVICE_SELECTED) as GetLocationEquipmentDetails
            binding.deviceName.text = getChildText(equipment!!.templateModel)

            selectedItem = equipment!!.deviceName
            serialNumber = equipment!!.serialNumber
        }

        // register listener for the selected location

        setFragmentResultListener(LOCATION_SELECTED_KEY) { _, bundle ->
            location = bundle.getSerializable(LOCATION_SELECTED) as GetLocationsItem
            binding.locationSelectionTxt.text = location!!.toLocationDetails().locationName
            binding.locationCity.text = location!!.toLocationDetails().locationCity
        }

        // A refresh request reloads all user data only when the flag is true; the flag is always
        // reset afterwards.
        setFragmentResultListener(REFRESH_KEY) { _, bundle ->
            callApi = bundle.getBoolean(REFRESH)
            if (callApi) {
                updateAllUserData()
            }
            callApi = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The program id argument is optional and stays null when absent.
        arguments?.let {
            programId = it.getString(PROGRAM_ID, null)
        }
    }

    /**
     * Updates the stored program id, re-resolves location and equipment for it
     * and refreshes the shown programs.
     */
    fun updateProgramId(id: String) {
        // Works on the last fetched programs, so it does not trigger a reload.
        programId = id
        setLocationAndEquipmentForProgramId()
        getFilteredEnrolledProgram(drPrograms)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergySavingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners run first because they fill locationsResult, which the observer's resolve path
        // needs.
        setupListeners()
        updateAllUserData()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupListeners() {

        // Cached location data from local storage, read on every view creation.
        locationsResult = mFileLocalStorage.getLocationData().results
        // When equipment is already set, for example after returning from a selection screen, the
        // UI is restored from it; location is assumed to have been set along with it.
        if(equipment != null) {
            binding.deviceName.text = getChildText(equipment!!.templateModel)
            binding.locationSelectionTxt.text = location!!.toLocationDetails().locationName
            binding.locationCity.text = location!!.toLocationDetails().locationCity
            serialNumber = equipment!!.serialNumber
        }
        else if(locationsResult!!.locations.size > 0) {
            selectedLocation = locationsResult!!.locations[0].toLocationDetails()
            binding.locationSelectionTxt.text = selectedLocation!!.locationName
            binding.locationCity.text = selectedLocation!!.locationCity

            location = locationsResult!!.locations[0]

            val eqps = locationsResult!!.locations[0].equiptmentDetails
            if (!eqps.isNullOrEmpty()) {
                // There are equipments
                binding.deviceName.text = locationsResult!!.locations[0].equiptmentDetails?.get(0)?.let {
                    equipment = it
                    getChildText(it.templateModel)
                }

                serialNumber = locationsResult!!.locations[0].equiptmentDetails?.get(0)?.serialNumber.toString().trim()
            }
        }

        with(binding) {
            // With no stored locations the location picker is hidden, but its click handler is
            // still attached.
            if (locationsResult!!.locations.isEmpty()){
                locationHolder.gone()
            }
            locationHolder.setOnClickListener {
              locationHolderHandler()
            }

            // The initial check happens before the change listener is attached, so it does not
            // open the explore view by itself.
            rgPrograms.check(explore.id)

            // RadioGroup only calls this when the checked id changes; checking the already checked
            // button does nothing, which getFilteredEnrolledProgram works around.
            rgPrograms.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.myPrograms -> {
                        myProgramsClicked()
                    }
                    R.id.explore -> {
                        exploreClicked()
                    }
                }
            }
        }
    }

    private fun locationHolderHandler(){


        // Results from the selection screen come back through the listeners registered in
        // onAttach.
        val selectionFragment = LocationSelectionFragment.newInstance(selectedItem)
        (activity as AppCompatActivity).replaceFragmentSafely(
            fragment = selectionFragment,
            containerViewId = R.id.contentFrame,
            allowBackStack = true
        )
    }

    /**
     * Returns the trimmed value of the first template whose objectName equals the water heater
     * display name, ignoring case, or an empty string when none matches; e.g. templates
     * [("Mode","Eco"), (that name, " Tank 1 ")] give "Tank 1".
     */
    private fun getChildText(templates: ArrayList<TemplateModel>): String {
        var childText = ""
        for (item in templates) {
            if (item.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                childText = item.value.toString().trim()
                break
            }
        }
        return childText
    }

    private fun myProgramsClicked() {
       // Without a location or an equipment MAC address, the my-programs view gets an empty MAC
       // but still receives the filtered list.
       if (location == null || equipment?.macAddress.isNullOrEmpty()) {
           (activity as AppCompatActivity).replaceFragmentSafely(
               fragment = MyProgramsFragment.newInstance("", filteredEnrolledPrograms),
               containerViewId = R.id.program_frame,
               allowBackStack = false
           )
       } else {
           (activity as AppCompatActivity).replaceFragmentSafely(
               fragment = MyProgramsFragment.newInstance(equipment!!.macAddress, filteredEnrolledPrograms),
               containerViewId = R.id.program_frame,
               allowBackStack = false
           )
       }
    }

    /**
     * Collects programs from the first catalog entry for the chosen location whose product types
     * include the equipment's dType, then drops those already enrolled by this equipment's MAC.
     * E.g. programs A (types [1,2], enrolled MAC X) and B (types [2]), with equipment dType 2 and
     * MAC X, leave only B.
     */
    private fun exploreClicked() {
        var explorePrograms = ArrayList<Program>()
        if (drPrograms.allPrograms != null && location != null && equipment != null) {
            var selectedLocation: List<AllProgram>? =
                drPrograms.allPrograms?.filter { location!!.itemId == it.locationId }
            if (!selectedLocation.isNullOrEmpty()) {
                val firstLocation = selectedLocation.first()
                val programs = firstLocation.programs
                programs?.forEach { program ->
                    program.productTypes?.forEach { productType ->
                        if (equipment!!.dType == productType) {
                            explorePrograms.add(program)
                        }

                    }

                }
            }
            val toBeRemovedList = ArrayList<Program>()
            explorePrograms.forEach { program ->
                if (!program.enrolledProgram.isNullOrEmpty()) {
                    program.enrolledProgram!!.forEach {
                        if (it.macAddress == equipment!!.macAddress) {
                            toBeRemovedList.add(program)

                        }
                    }
                }
            }
            // Removing by set drops every occurrence of each enrolled program from the list.
            explorePrograms.removeAll(toBeRemovedList.toSet())

            (activity as AppCompatActivity).replaceFragmentSafely(
                fragment = ExploreProgramFragment.newInstance(
                    binding.deviceName.text.toString(),
                    location,
                    equipment,
                    explorePrograms,
                    if (programId != null) programFromPush else null

                ),
                containerViewId = R.id.program_frame,
                allowBackStack = false
            )
            // Cleared so that later taps on explore do not show the pushed program again.
            programId = null
            programFromPush = null
            return
        }
        (activity as AppCompatActivity).replaceFragmentSafely(
            fragment = ExploreProgramFragment.newInstance(
                binding.deviceName.text.toString(),
                null,
                null,
                explorePrograms
            ),
            containerViewId = R.id.program_frame,
            allowBackStack = false
        )
    }

    private fun setupToolbar() {
        (activity as EnergySavingsActivity).binding.singleToolbar.setText(getString(R.string.energy_savings))
    }

    private fun updateAllUserData() {
        // When offline, it redirects and returns before showing progress, so nothing is left to
        // dismiss.
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        // Each fetch outcome event dismisses this progress.
        showBlockingProgress()
        energySavingsViewModel.updateAllUserData()
    }

    private fun setupObservers() {

        // energy savings events observing
        Event.observeEvents(this, energySavingsViewModel.energySavingsEvent) { event ->
            when (event) {
                is EnergySavingsEvent.ProgramFetchedSuccessfully -> {
                   drPrograms = event.drPrograms
                    // Resolution must come before filtering, because filtering reads the location
                    // and equipment it sets.
                    setLocationAndEquipmentForProgramId()
                    getFilteredEnrolledProgram(drPrograms)
                    dismissBlockingProgress()
                }
                is EnergySavingsEvent.ProgramFetchedUnsuccessfully -> {
                    dismissBlockingProgress()
                }

                else -> {}
            }
        }
    }

    /**
     * Resolves location and equipment for [programId]: first from the all-programs catalog
     * (an unenrolled matching equipment, also setting [programFromPush]), then from the
     * enrolled programs. No-op when [programId] is null.
     */
    private fun setLocationAndEquipmentForProgramId() {
        // Does nothing when no program id is pending.
        val targetId: String = programId ?: return

        // Try all-programs catalog first.
        val allProgramsData = resolveFromAllPrograms(targetId)
        // A catalog match takes precedence, and only this path sets programFromPush.
        if (allProgramsData != null) {
            val (locItem, unenrolledEq, program) = allProgramsData
            programFromPush = program
            applyLocationAndEquipment(locItem, unenrolledEq)
            return
        }

        // Not found in all-programs: look in the enrolled programs.
        val enrolledData = resolveFromEnrolled(targetId)
        if (enrolledData != null) {
            applyLocationAndEquipment(enrolledData.first, enrolledData.second)
        }
    }

    /**
     * Walks catalog entries lazily, pairing each entry with its programs whose id is pid. For each
     * pair it finds the stored location whose itemId equals the entry's locationId, then the first
     * equipment there whose dType is among the program's product types and whose MAC is not
     * enrolled. The first pair that yields such equipment wins; null means no location or no
     * unenrolled equipment fits.
     */
    private fun resolveFromAllPrograms(
        pid: String
    ): Triple<GetLocationsItem, GetLocationEquipmentDetails, Program>? {
        val items = locationsResult!!.locations
        val allEntries = drPrograms.allPrograms ?: emptyList()

        return allEntries.asSequence()
            .flatMap { entry ->
                (entry.programs ?: emptyList()).asSequence()
                    .filter { it.programId == pid }
                    .map { program -> entry to program }
            }
            .firstNotNullOfOrNull { (entry, program) ->
                items.firstOrNull { it.itemId == entry.locationId }?.let { locItem ->
                    val enrolledIds = (program.enrolledProgram ?: emptyList())
                        .mapNotNull { it.macAddress }.toSet()
                    (locItem.equiptmentDetails ?: emptyList())
                        .firstOrNull { eq ->
                            (program.productTypes ?: emptyList()).contains(eq.dType) &&
                                eq.macAddress !in enrolledIds
                        }
                        ?.let { unenrolledEq -> Triple(locItem, unenrolledEq, program) }
                }
            }
    }

    /**
     * Sets the same state the selection listeners set and updates the labels to match.
     */
    private fun applyLocationAndEquipment(loc: GetLocationsItem, eq: GetLocationEquipmentDetails) {
        location = loc
        equipment = eq
        binding.locationSelectionTxt.text = loc.toLocationDetails().locationName
        binding.locationCity.text = loc.toLocationDetails().locationCity
        binding.deviceName.text = getChildText(eq.templateModel)
        selectedItem = eq.deviceName
        serialNumber = eq.serialNumber
    }

    /**
     * Only the first enrolled entry containing pid is used. If its location or matching equipment
     * is not found, it returns null without trying later entries. Equipment must match the
     * enrolled program's equipment on both MAC address and serial number.
     */
    private fun resolveFromEnrolled(pid: String): Pair<GetLocationsItem, GetLocationEquipmentDetails>? {
        val enrolled = drPrograms.enrolledPrograms ?: return null
        val (enrolledEntry, matchedProgram) = enrolled.firstNotNullOfOrNull { entry ->
            entry.programs?.firstOrNull { it.programId == pid }?.let { entry to it }
        } ?: return null
        val locItem = locationsResult!!.locations.firstOrNull { it.itemId == enrolledEntry.locationId }
            ?: return null
        val enrolledEq = (locItem.equiptmentDetails ?: return null).firstOrNull { eq ->
            val programEquipment = matchedProgram.equipment
            programEquipment != null &&
                eq.macAddress == programEquipment.macAddress &&
                eq.serialNumber == programEquipment.serialNumber
        } ?: return null
        return locItem to enrolledEq
    }

    /**
     * The parameter shadows the field of the same name; callers pass the stored value.
     */
    private fun getFilteredEnrolledProgram(drPrograms: DRPrograms){
        if (drPrograms.enrolledPrograms != null && location != null && equipment != null) {
            filteredEnrolledPrograms.clear()
            // Only the first enrolled entry for the chosen location is used; its programs are kept
            // when their equipment MAC equals the chosen equipment's.
            val selectedLocation = drPrograms.enrolledPrograms!!.filter {
                location!!.itemId == it.locationId
            }
            if (selectedLocation.isNotEmpty()) {
                val equipmentPrograms = selectedLocation[0].programs
                equipmentPrograms?.forEach {
                    if (equipment!!.macAddress == it.equipment?.macAddress) {
                        filteredEnrolledPrograms.add(it)
                    }
                }
            }
        }

        when {
            // A pushed program always leads to explore: if explore is already checked, check would
            // not fire the listener, so exploreClicked is called directly; otherwise checking
            // explore fires it.
            programFromPush != null -> {
                if (binding.rgPrograms.checkedRadioButtonId == binding.explore.id) {
                    exploreClicked()
                } else {
                    binding.rgPrograms.check(binding.explore.id)
                }
            }
            // No enrolled programs for this equipment means the explore view is shown.
            filteredEnrolledPrograms.isEmpty() -> {
                binding.rgPrograms.check(binding.explore.id)
                exploreClicked()
            }
            else -> {
                // Some enrollments exist, so my programs is checked and shown.
                binding.rgPrograms.check(binding.myPrograms.id)
                myProgramsClicked()
            }
        }
    }

    /**
     * Keys shared with the selection screens for fragment results, plus the argument key for the
     * program id.
     */
    companion object {
        fun newInstance() = EnergySavingsFragment()
        const val LOCATION_SELECTED_KEY = "LOCATION_SELECTED_KEY"
        const val LOCATION_SELECTED = "LOCATION_SELECTED"
        const val DEVICE_SELECTED_KEY = "DEVICE_SELECTED_KEY"
        const val DEVICE_SELECTED = "DEVICE_SELECTED"
        const val REFRESH_KEY = "REFRESH_KEY"
        const val REFRESH = "REFRESH"
        const val PROGRAM_ID = "PROGRAM_ID"

    }
}

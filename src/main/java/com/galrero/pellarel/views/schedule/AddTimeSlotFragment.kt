/*
 * Hosts a Compose screen for adding a time slot to one schedule day and hands the updated slot
 * list back through the fragment result API. The arguments built by newInstance are read in
 * onAttach into a day index and a working list of slots. The screen's add callback appends a slot,
 * re-sorts the list by 12-hour clock time and sets the activity-scoped view model's
 * isNeedNoSaveSlots flag. On every pause the fragment posts a result under
 * ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_KEY, and the result carries the list only when that flag is
 * true. On resume it hides the host ScheduleActivity's toolbar.
 */
package com.galrero.pellarel.views.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showSnackbar
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class AddTimeSlotFragment : Hilt_AddTimeSlotFragment() {

    /**
     * Working copy of the day's slots. Adding a slot assigns a new sorted list here instead of
     * changing the old one, and onPause sends whichever list is current.
     */
    private lateinit var scheduleDaySlots: ArrayList<ScheduleDaySlot>
    private var selectedDay: Int = 0

    /**
     * Scoped to the activity, so the isNeedNoSaveSlots flag set here is shared with other
     * fragments of the same activity.
     */
    private val viewModel: ScheduleMainViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so both fields are set before the composition reads
        // them.
        val args = requireArguments()
        selectedDay = args.getInt(ARG_SCHEDULE_DAY_PARAM)
        // The `!!` throws if the slot list argument is missing, as it is when the fragment is not
        // built through newInstance.
        scheduleDaySlots =
            args.getParcelableArrayList(ARG_SCHEDULE_ALL_SLOTS_PARAM)!!
    }

    override fun onResume() {
        super.onResume()
        setupToolBar()
    }

    override fun onPause() {
        super.onPause()
        // The `!!` throws if the flag has no value yet. When the flag is false, an empty bundle is
        // posted, so the receiver finds no slot list under the param key.
        val bundleResult = if (viewModel.isNeedNoSaveSlots.value!!) {
            bundleOf(
                ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_PARAM to scheduleDaySlots
            )
        } else {
            bundleOf()
        }

        setFragmentResult(
            ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_KEY,
            bundleResult
        )
    }

    private fun setupToolBar() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val scheduleActivity = activity as ScheduleActivity
        val toolbar = scheduleActivity.binding.singleToolbar
        toolbar.gone()
    }

    companion object {
        const val ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_KEY =
            "ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_KEY"
        const val ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_PARAM =
            "ARG_SCHEDULE_NEW_TIME_SLOT_REQUEST_PARAM"
        private const val ARG_SCHEDULE_DAY_PARAM = "ARG_SCHEDULE_DAY_PARAM"
        private const val ARG_SCHEDULE_ALL_SLOTS_PARAM = "ARG_SCHEDULE_ALL_SLOTS_PARAM"

        fun newInstance(
            scheduleDaySlots: List<ScheduleDaySlot>,
            selectedDay: Int
        ): Fragment {
            return AddTimeSlotFragment().apply {
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // ArrayList.
                arguments = Bundle().apply {
                    putInt(ARG_SCHEDULE_DAY_PARAM, selectedDay)
                    putParcelableArrayList(
                        ARG_SCHEDULE_ALL_SLOTS_PARAM,
                        ArrayList(scheduleDaySlots)
                    )
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GalreroTheme {
                    Surface(modifier = Modifier) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.background),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val onBackPress = {
                                parentFragmentManager.popBackStack()
                            }
                            // Keyed on the fragment, so the same lambda instance survives
                            // recomposition.
                            val onSaveProgramClick = remember(this@AddTimeSlotFragment) {
                                {
                                    slotSchedule: ScheduleDaySlot ->
                                    viewModel.isNeedNoSaveSlots.value = true
                                    // Parsing uses "hh:mm a" with Locale.US and throws
                                    // DateTimeParseException on any other format. For example,
                                    // slots "10:00 AM" and "07:15 PM" plus a new "08:00 AM" sort
                                    // to 08:00 AM, 10:00 AM, 07:15 PM.
                                    scheduleDaySlots = ArrayList((scheduleDaySlots + slotSchedule).sortedBy { LocalTime.parse(it.time, DateTimeFormatter.ofPattern("hh:mm a", Locale.US)) })
                                }
                            }
                            val showSnackBarMessage: (Int) -> Unit = remember(this@AddTimeSlotFragment, container) {
                                {
                                    timeRange: Int ->
                                    val message =
                                        requireActivity().getString(R.string.time_should_be_multiple, timeRange)
                                    // When container is null, no snackbar is shown.
                                    container?.showSnackbar(message, 0)
                                }
                            }

                             // Receives the slot list as it stands when this composition runs.
                             AddTimeSlotScreen(
                                modifier = Modifier,
                                viewModel = viewModel,
                                index = selectedDay,
                                slots = scheduleDaySlots,
                                onBack = onBackPress,
                                addNewSlot = onSaveProgramClick,
                                onShowTimePickerError = showSnackBarMessage
                            )
                        }
                    }
                }
            }
        }

    }
}

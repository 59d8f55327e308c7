/*
 * Collects a start date-time, an end date-time and an away state, then asks the view model to
 * create an away configuration and reports the outcome. Each date comes from a date picker chained
 * into a time picker; updateDateTimeUi stores the formatted result in viewModel.startDate or
 * endDate and shows it in the matching text view. The text watchers on those views then re-check
 * whether the done button may be enabled. The done button validates the dates before calling
 * createAwayConfig, and the preScheduleConfig observer shows progress, a result dialog or an
 * error.
 */
package com.galrero.pellarel.views.preSchedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.AwayState
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentPreScheduleConfigBinding
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.DateUtils
import com.galrero.pellarel.views.custom.UIKitDialog
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import timber.log.Timber

@AndroidEntryPoint
class PreScheduleConfigFragment : BaseFragment() {
    private var _binding: FragmentPreScheduleConfigBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Keeps the most recent snackbar so onPause can dismiss it when the fragment leaves the
     * foreground.
     */
    private var snackbar: Snackbar? = null
    private var awayStateListAdapter: AwayStateListAdapter? = null

    private val mWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Fires when updateDateTimeUi sets a date text. That method updates the view model before
        // the text, so this check already sees the new value.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isButtonEnable()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPreScheduleConfigBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
    }

    val viewModel: PreScheduleConfigViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // config arguments
        arguments?.run {
            // getString returns a nullable String, so a missing key turns into the literal text
            // "null" here rather than a null value.
            viewModel.toolbarTitle = this.getString("PRE_SCHEDULE_LOCATION_NAME").toString()
            viewModel.locationID = getString("PRE_SCHEDULE_LOCATION_ID").toString()
        }
        // Runs once before any date is picked, so the done button starts disabled while either
        // date is blank.
        isButtonEnable()
        setupToolbar()
        setupAwayStateAdapter()
        binding.startDateTime.setOnClickListener {
            selectDate(AwayDate.START)
        }

        binding.endDateTime.setOnClickListener {
            // The end picker needs a start date, because selectTime compares the end default
            // against viewModel.startDate.
            if (viewModel.startDate.isBlank()) {
                snackbar =
                    Snackbar.make(binding.preScheduleConfigLayout, R.string.select_start_date_msg, Snackbar.LENGTH_LONG)
                snackbar!!.anchorView = binding.preScheduleDone
                snackbar!!.show()
            } else {
                selectDate(AwayDate.END)
            }
        }

        // Checks run in a fixed order: start date present, end date present, then
        // DateUtils.isValidDate on the pair. Only when all three pass is the request sent.
        binding.preScheduleDone.setOnButtonClickListener {
            if (viewModel.startDate.isBlank()) {
                snackbar =
                    Snackbar.make(
                        binding.preScheduleConfigLayout,
                        R.string.please_select_start_date,
                        Snackbar.LENGTH_LONG
                    )
                snackbar!!.anchorView = binding.preScheduleDone
                snackbar!!.show()
            } else if (viewModel.endDate.isBlank()) {
                snackbar =
                    Snackbar.make(
                        binding.preScheduleConfigLayout,
                        R.string.please_select_end_date,
                        Snackbar.LENGTH_LONG
                    )
                snackbar!!.anchorView = binding.preScheduleDone
                snackbar!!.show()
            } else {
                if (!DateUtils.isValidDate(viewModel.startDate, viewModel.endDate)) {
                    snackbar =
                        Snackbar.make(binding.preScheduleConfigLayout, R.string.end_date_is_invalid, Snackbar.LENGTH_LONG)
                    snackbar!!.anchorView = binding.preScheduleDone
                    snackbar!!.show()
                } else {
                    val startDateStr = viewModel.startDate
                    val endDateStr = viewModel.endDate
                    // The away flag is read here only for the log line; createAwayConfig reads the
                    // view model state itself.
                    val isAway = viewModel.isAway()
                    Timber.i(
                        "preScheduleDone: startDateStr $startDateStr endDateStr $endDateStr isAway $isAway"
                    )
                    viewModel.createAwayConfig()
                }
            }
        }
        view.findViewById<TextView>(R.id.startDateTime).addTextChangedListener(mWatcher)
        view.findViewById<TextView>(R.id.endDateTime).addTextChangedListener(mWatcher)
        // Bound to viewLifecycleOwner so updates stop after onDestroyView clears the binding.
        viewModel.preScheduleConfig.observe(viewLifecycleOwner) {
            when (it.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> it.data?.let { response ->
                    dismissBlockingProgress()
                    // A result dialog appears only when the response carries a message. Its
                    // callback records analytics and navigates back only on success, so after a
                    // failure the user stays on the form.
                    response.results?.message?.let { msg ->
                        UIKitDialog(
                            getString(if (response.success) R.string.success else R.string.error),
                            msg
                        ) {
                            if (response.success) {
                                firebaseAnalyticsManager.navMenuScheduleVacationAwayUpdate()
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }.show(childFragmentManager, "createConfigDialog")
                    }
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.error)
                }
                else -> Timber.e(
                    with(AppConstants) { this@PreScheduleConfigFragment.TAG },
                    "Schedule config error"
                )
            }
        }


    }

    override fun onDestroyView() {
        // The binding is released before super so views from a destroyed hierarchy are not kept
        // alive.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PreScheduleConfigFragment {
            return PreScheduleConfigFragment()
        }
    }

    /**
     * Builds the label from the state prefix string, a space and the chosen state's string
     * resource.
     */
    fun setText(type: AwayState) {
        binding.awayStateText.text =
            requireContext().getString(R.string.state) + " " + requireContext().getString(type.string)
    }

    private fun setupAwayStateAdapter() {
        val onSelect = object : AwayStateListAdapter.AwayStateCallback {
            override fun onSelect(type: AwayState, text: String) {
                viewModel.awayState = type
                // Marks the chosen row, updates the label and collapses the list, so one tap both
                // selects and closes.
                awayStateListAdapter?.setCheckedByPosition(type.index)
                setText(type)
                showAwayStateList(false)
            }
        }
        awayStateListAdapter = AwayStateListAdapter(onSelect)
        binding.awayStateRecyclerView.layoutManager = LinearLayoutManager(activity)
        // One unchecked row per AwayState value, in declaration order. Position 0 is then checked
        // and the label is set to AWAY, which makes that the initial selection.
        awayStateListAdapter?.awayList = AwayState.values().map { AwayStateItem(getString(it.string), false) }.toMutableList()
        awayStateListAdapter?.setCheckedByPosition(0)
        setText(AwayState.AWAY)
        binding.awayStateRecyclerView.adapter = awayStateListAdapter
        binding.awayStateLayout.setOnClickListener {
            // Toggles the list open or closed based on its current visibility.
            showAwayStateList(binding.awayStateRecyclerView.isVisible.not())

        }
    }

    private fun updateDateTimeUi(
        unsetDate: AwayDate,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        hourIn24Format: Int,
        minute: Int,
    ) {
        // Red text marks a date field that has been filled in.
        val buttonActiveColor: Int = resources.getColor(R.color.uikit_red_primary, null)
        // The parts are joined with spaces before formatting, and the month is already 1-based.
        // For example, year 2030, month 1, day 5, hour 14, minute 30 is passed as "2030 1 5 14
        // 30".
        val formattedDateTimeForPreSchedule: String = DateUtils.dateFormatForPreSchedule(
            "$year $monthOfYear $dayOfMonth $hourIn24Format $minute"
        )

        when (unsetDate) {
            AwayDate.START -> {
                viewModel.startDate = formattedDateTimeForPreSchedule
                binding.startDateTime.text = viewModel.startDate
                binding.startDateTime.setTextColor(buttonActiveColor)
            }

            AwayDate.END -> {
                viewModel.endDate = formattedDateTimeForPreSchedule
                binding.endDateTime.text = viewModel.endDate
                binding.endDateTime.setTextColor(buttonActiveColor)
            }
        }
    }

    private fun selectDate(unsetDate: AwayDate) {
        // The picker reports months from zero, so 1 is added; January arrives as 0 and is passed
        // on as 1.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            selectTime(unsetDate, year, monthOfYear + 1, dayOfMonth)
        }
        val calendar = Calendar.getInstance()
        val date: String = when (unsetDate) {
            AwayDate.START -> viewModel.startDate
            AwayDate.END -> viewModel.endDate
        }
        // Opens the calendar at the value already chosen for this field, so editing a date starts
        // from the earlier choice.
        calendar.time = DateUtils.dateFormatForPreScheduleReturnDate(date)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val pickerDialog : DatePickerDialog = DatePickerDialog.newInstance(dateSetListener, year, month, day)
        pickerDialog.isThemeDark = activity is BaseActivity && (activity as BaseActivity?)!!.isDarkTheme()
        // Days before today cannot be picked.
        pickerDialog.minDate = Calendar.getInstance()
        pickerDialog.accentColor = requireContext().getColor(R.color.uikit_red_primary)
        // The tag includes START or END, so the two pickers register under different fragment
        // tags.
        pickerDialog.show(childFragmentManager, "selectDate${unsetDate.name.uppercase()}")
    }

    /**
     * Select time to set schedule time
     */
    private fun selectTime(checkDate: AwayDate, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->
            updateDateTimeUi(
                checkDate,
                year,
                monthOfYear,
                dayOfMonth,
                hourOfDay,
                minute
            )
        }

        // The time picker defaults to the current time of day.
        val calendar: Calendar = Calendar.getInstance()

        // For the end time, if the start is not later than now plus 15 minutes, the default moves
        // 15 minutes ahead. At 10:00 with a start of 10:10, 10:10 is not after 10:15, so the
        // picker opens at 10:15. With a start of 12:00 it opens at 10:00.
        if (checkDate == AwayDate.END) {
            val startDate = DateUtils.returnDateFromString(viewModel.startDate)
            val startDateTimePlus15Min = Calendar.getInstance()
            startDateTimePlus15Min.add(Calendar.MINUTE, 15)
            val checkDateTimePlus15Min: Date = startDateTimePlus15Min.time
            if (startDate != null && !startDate.after(checkDateTimePlus15Min)) {
                calendar.add(Calendar.MINUTE, 15)
            }
        }

        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)

        // The final false selects the 12-hour clock display.
        val timePickerDialog : TimePickerDialog = TimePickerDialog.newInstance(listener, hour, minute, false)
        timePickerDialog.accentColor = requireContext().getColor(R.color.uikit_red_primary)
        // Limits the picker to whole hours and to minutes in 15-minute steps.
        timePickerDialog.setTimeInterval(1, 15)
        timePickerDialog.isThemeDark = activity is BaseActivity && (activity as BaseActivity?)!!.isDarkTheme()
        timePickerDialog.show(childFragmentManager, "selectTime${checkDate.name.uppercase()}")

    }

    /**
     * Sets the done button's enabled state as a side effect; the returned flag mirrors that state.
     */
    private fun isButtonEnable(): Boolean {
        val startDate = viewModel.startDate

        return if (startDate.isNotBlank() && viewModel.endDate.isNotBlank()) {
            binding.preScheduleDone.isEnabled = true
            true
        } else {
            binding.preScheduleDone.isEnabled = false
            false
        }
    }

    /**
     * Casts the host to PreScheduleActivity, so hosting this fragment in any other activity throws
     * a ClassCastException. Must run after the arguments are read so the title is set.
     */
    private fun setupToolbar() {
        (activity as PreScheduleActivity).binding.singleToolbar.setText(viewModel.toolbarTitle)
        (activity as PreScheduleActivity).binding.singleToolbar.setSkipVisibility(View.GONE)

    }

    /**
     * The arrow icon shows the action available next: the show icon while the list is hidden, and
     * the hide icon while it is visible.
     */
    private fun showAwayStateList(bShow: Boolean) {
        if (bShow.not()) {
            binding.awayStateRecyclerView.visibility = View.GONE
            binding.awayStateSelectButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_consumption_list_show
                )
            )
        } else {
            binding.awayStateRecyclerView.visibility = View.VISIBLE
            binding.awayStateSelectButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_consumption_list_hide
                )
            )
        }
    }
}

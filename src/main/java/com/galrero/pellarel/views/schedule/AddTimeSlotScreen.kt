/*
 * Builds a new dynamic schedule slot for one day from the view model's constraints for the
 * selected schedule type, lets the user edit its name, time, mode and setpoint, and passes it to
 * addNewSlot. All edits go through newSlotState: effects, the mode bottom sheet, the slider and
 * the time dialog each replace it with a copy. The mode is resolved first, then the allowable-mode
 * map, and both are needed to build the initial slot. Saving runs from both system back and the
 * app bar's navigation icon, and a failed check opens a warning dialog instead.
 */
package com.galrero.pellarel.views.schedule

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.DateUtils
import com.galrero.pellarel.core.utilities.TimeParts
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.schedule.mappers.DYNAMIC_SHED_MODE
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroBottomSheetLayout
import com.galrero.pellarel.views.compose.component.GalreroDivider
import com.galrero.pellarel.views.compose.component.GalreroEditTextWithValidation
import com.galrero.pellarel.views.compose.component.GalreroNavigationItemWithArrow
import com.galrero.pellarel.views.compose.component.TimeInputDialog
import com.galrero.pellarel.views.compose.dialogs.GalreroAlertDialog
import com.galrero.pellarel.views.compose.header.GalreroAppBar
import com.galrero.pellarel.views.compose.sliders.WheelCoolHeatSliderView
import com.galrero.pellarel.views.compose.sliders.WheelOffSliderView
import com.galrero.pellarel.views.compose.theme.LocalCustomColorsPalette
import com.galrero.pellarel.views.compose.theme.styleBody01Bold
import com.galrero.pellarel.views.schedule.mode.ChangeModeContent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used as the initial time when the constraints have no slot default or that default has no time.
 */
private const val DEFAULT_SLOT_TIME = "01:00 AM"

/**
 * Compared with viewModel.scheduleTypeText(); a match makes the screen start from the
 * PEAK_EMERGENCY mode constraints.
 */
private const val SCHEDULE_TARIFF = "Tariff"

/**
 * Passed to InputWrapper as maxLength, alongside the timeslot_max_exceeded error resource.
 */
private const val SLOT_NAME_MAX_LENGTH = 20

/**
 * index becomes the new slot's day; slots gives the existing times for the duplicate check and the
 * equipment type of its first element; onShowTimePickerError receives the required minute step.
 */
@Composable
fun AddTimeSlotScreen(
    modifier: Modifier,
    viewModel: ScheduleMainViewModel,
    index: Int,
    slots: List<ScheduleDaySlot>,
    onBack: () -> Unit,
    addNewSlot: (ScheduleDaySlot) -> Unit,
    onShowTimePickerError: (Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var showPickerDialog by remember { mutableStateOf(false) }
    var showDuplicateTimeDialog by remember { mutableStateOf(false) }
    var showDeleteTimeSlotDialog by remember { mutableStateOf(false) }
    var unexpectedErrorDialog by remember { mutableStateOf(false) }
    // Held as a MutableState rather than delegated, so every read and write goes through .value;
    // only the effect on newSlot.time sets it.
    var timeSlotTimeDuplicateError = remember { mutableStateOf(false) }

    // The !! throws if the view model has no constraints for the selected schedule type.
    val constraints = viewModel.dynamicScheduleConstraints[viewModel.scheduleTypeSelected]!!
    val modesWithConstraints = constraints.modesWithConstraints

    // Solar schedules use the SOLAR mode, tariff schedules use PEAK_EMERGENCY, and any other type
    // uses STANDARD; null when no constrained mode has that name.
    val currentMode = modesWithConstraints
        .firstOrNull {
            it.modeName == when (viewModel.scheduleTypeText()) {
                WaterHeaterMode.SOLAR.modeName -> WaterHeaterMode.SOLAR.modeName
                SCHEDULE_TARIFF -> WaterHeaterMode.PEAK_EMERGENCY.modeName
                else -> WaterHeaterMode.STANDARD.modeName
            }
        }
    // Runs during composition, so the flag is set again on every recomposition while no mode
    // matched; the dialog's cancel leaves the screen.
    if (currentMode == null) {
        Timber.d("Empty modes with constraints list")
        unexpectedErrorDialog = true
    }

    val allModes = constraints.allModes
    // Pairs each mode name with its position in allModes, so the keys are mode indices rather than
    // positions in the filtered list.
    val indexedModes = allModes.mapIndexed { index, mode -> index to mode }
    // Keeps only allowable indices, in allModes order. Example: allModes [A, B, C] with
    // allowableModes [0, 2] gives {0: A, 2: C}, and modeArray becomes [A, C].
    val map: Map<Int, String> = indexedModes
        .filter { constraints.allowableModes.contains(it.first) }
        .toMap()

    val newScheduleName = stringResource(R.string.new_schedule_name)
    // Times are compared as plain strings, so a duplicate is caught only when both sides use the
    // same format.
    val alreadyExistingTimes = slots.map { it.time }
    // Remembered once, so typed text survives recomposition; it starts with the localized default
    // schedule name.
    val wrapper = remember {
        InputWrapper(
            value = newScheduleName,
            maxLength = SLOT_NAME_MAX_LENGTH,
            isRequiredInput = true,
            ifBlankError = R.string.timeslot_name_empty,
            invalidInputError = R.string.timeslot_max_exceeded
        )
    }
    // Built once per screen. slots.first() throws if the list is empty, and the mode name is null if
    // the chosen mode index, or 0 when no mode matched, is not among the allowable modes.
    val newSlotState = remember {
        mutableStateOf(
            ScheduleDaySlot(
                equipmentType = slots.first().equipmentType,
                editableModes = ArrayList(constraints.editableModes),
                modeSelectedIndex = currentMode?.modeIndex ?: 0,
                heatSetpoint = constraints.slotDefault?.setPoint,
                coolSetpoint = null, minSetPointCool = 0, maxSetPointCool = 0, deadBand = null,
                time = constraints.slotDefault?.time ?: DEFAULT_SLOT_TIME,
                modeSelectedName = map[currentMode?.modeIndex ?: 0],
                maxSetPointHeat = currentMode?.upperLimit ?: 0,
                minSetPointHeat = currentMode?.lowerLimit ?: 0,
                modeArray = ArrayList(map.values),
                modeObjectName = DYNAMIC_SHED_MODE, switchArray = ArrayList(), switchTitle = null,
                switchValue = false, switchValueText = null,
                day = index,
                slot = wrapper.value,
                allowableModes = ArrayList(constraints.allowableModes),
                betweenSlotsInMin = constraints.betweenSlotsInMin,
                isDynamicShedule = true
            )
        )
    }
    // A delegated local: lambdas that capture it read and write the shared state, so
    // WheelOffSliderView, which receives newSlotState, sees the same slot.
    var newSlot by newSlotState
    // Copies the name into the slot whenever the text changes; this runs after composition, so
    // slot.slot catches up one effect later.
    LaunchedEffect(wrapper.value) {
        newSlot = newSlot.copy(slot = wrapper.value)
    }
    // Re-evaluated for every time change, including the initial one, so a default time that
    // already exists is flagged as soon as the screen opens.
    LaunchedEffect(newSlot.time) {
        timeSlotTimeDuplicateError.value = false
        if (alreadyExistingTimes.contains(newSlot.time))
            timeSlotTimeDuplicateError.value = true
    }

    // true skips the partially expanded state, so the mode sheet opens fully.
    val modalBottomSheetState = rememberModalBottomSheetState(true)

    // Because newSlot is read through its delegate at call time, the saved slot is the latest edit
    // even though the lambda is remembered.
    val onSave: () -> Unit =
        remember(key1 = wrapper, key2 = addNewSlot, key3 = onBack) {
            {
                // An invalid name and a duplicate time lead to the same warning dialog.
                val notValid = wrapper.isError || timeSlotTimeDuplicateError.value
                if (notValid) {
                    showDuplicateTimeDialog = true
                } else {
                    addNewSlot(newSlot)
                    onBack()
                }
            }
        }
    // System back saves: it either adds the slot and leaves, or opens the warning.
    BackHandler(onBack = onSave)

    // In the sheet, map.getValue throws NoSuchElementException if the selected mode index is not
    // an allowable mode.
    GalreroBottomSheetLayout(
        sheetContent = {
            val selectedMode = WaterHeaterMode.fromName(map.getValue(newSlot.modeSelectedIndex))
                ChangeModeContent(
                    modifier = modifier,
                    deviceModes = newSlot.modeArray.map { WaterHeaterMode.fromName(it) },
                    selectedItem = selectedMode,
                    updateMode = remember(modesWithConstraints, map, scope, modalBottomSheetState) {
                        { index: Int, mode: WaterHeaterMode ->
                            val obtainedRange =
                                modesWithConstraints.first { it.modeName.equals(mode.modeName, ignoreCase = true) }
                            // Looks up the constrained mode by the index found by name, then
                            // resets the setpoint to that mode's default and takes its limits.
                            val value = modesWithConstraints.first { it.modeIndex == obtainedRange.modeIndex }
                            newSlot = newSlot.copy(
                                modeSelectedIndex = value.modeIndex,
                                modeSelectedName = map.getValue(value.modeIndex),
                                heatSetpoint = value.defaultSetpoint,
                                maxSetPointHeat = value.upperLimit,
                                minSetPointHeat = value.lowerLimit,
                            )
                            // The sheet closes after each mode choice.
                            scope.launch { modalBottomSheetState.hide() }
                        }
                    },
                    onBackClicked = remember(key1 = scope, key2 = modalBottomSheetState) {
                        { scope.launch { modalBottomSheetState.hide() } }
                    }
                )
        },
        sheetState = modalBottomSheetState,
    ) {
        // Name, time, mode and setpoint sections, top to bottom.
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            GalreroAppBar(
                titleRes = R.string.add_timeslot, onNavigationIconClicked = onSave
            ) {
                // The delete icon only opens a confirmation; confirming calls onBack without
                // addNewSlot, so the draft is discarded.
                IconButton(
                    onClick = { showDeleteTimeSlotDialog = true },
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.margin_dummy))
                        .wrapContentSize(),
                    content = { DeleteIcon(size = 6) },
                )
            }
            // Name section
            GalreroEditTextWithValidation(
                stringResource(R.string.name),
                wrapper,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.margin_16)),
                true,
                onValueChange = {
                    wrapper.value = it
                    wrapper.validate()
                }
            )
            // Time section
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_16)))
            // Tapping anywhere on the row opens the time dialog below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.navigation_item_with_arrow_height))
                    .padding(horizontal = dimensionResource(R.dimen.margin_16))
                    .clickable { showPickerDialog = true },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.time),
                    color = LocalCustomColorsPalette.current.secondaryTextColor,
                    style = styleBody01Bold
                )
                Spacer(Modifier.weight(1f))
                // Shown in the error color while the time matches an existing slot.
                Text(text = newSlot.time,
                    color = if (!timeSlotTimeDuplicateError.value) MaterialTheme.colorScheme.onSurface
                    else MaterialTheme.colorScheme.error, style = styleBody01Bold
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_16)))
            GalreroDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.margin_21)))
            // Mode section
            GalreroNavigationItemWithArrow(
                stringResource(R.string.mode),
                newSlot.modeSelectedName ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.margin_16),
                        top = dimensionResource(R.dimen.margin_16),
                        end = dimensionResource(R.dimen.margin_16)
                    ),
                false
            ) {
                // Opens the mode sheet defined above.
                scope.launch { modalBottomSheetState.show() }
            }

            // Slider or “OFF”
            val editable =
                newSlot.editableModes.firstOrNull { it == newSlot.modeSelectedIndex }
            // A slider is shown only when the selected mode index is listed in editableModes.
            if (editable != null) {
                // Shadows the screen-level constraints; first throws if no constrained mode has
                // the selected index.
                val constraints =
                    modesWithConstraints.first { it.modeIndex == newSlot.modeSelectedIndex }
                // progress comes from the mode's default setpoint rather than
                // newSlot.heatSetpoint.
                WheelCoolHeatSliderView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(),
                    progress = constraints.defaultSetpoint,
                    minSetPoint = constraints.lowerLimit,
                    maxSetPoint = constraints.upperLimit,
                ) { value ->
                    println("Slider changed: $value")
                    // Only heatSetpoint changes; the limits were set when the mode was chosen.
                    newSlot = newSlot.copy(heatSetpoint = value)
                }
            } else {
                // Non-editable modes receive the whole state object instead of a callback.
                WheelOffSliderView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(),
                    newSlotState
                )
            }
        }

        // Cancel discards the draft and leaves the screen; dismiss only closes the dialog and
        // keeps the edits.
        GalreroAlertDialog(
            showDialog = showDuplicateTimeDialog,
            titleId = R.string.warning,
            title = null,
            messageId = R.string.timeslot_invalid,
            message = null,
            acceptButtonId = R.string.yes,
            acceptButton = 0,
            isCancelable = true,
            onAccepted = { },
            onCancel = { showDuplicateTimeDialog = false; onBack() },
            onDismiss = { showDuplicateTimeDialog = false }
        )
        // The callback that calls onBack leaves without adding the slot; the last one only closes
        // the dialog.
        GalreroAlertDialog(
            showDeleteTimeSlotDialog,
            R.string.delete_timeslot,
            null,
            R.string.sure_delete_timeslot,
            null,
            R.string.yes,
            0,
            false,
            true,
            { },
            { showDeleteTimeSlotDialog = false; onBack() },
            { showDeleteTimeSlotDialog = false }
        )
        // Its only exit path that clears the flag also leaves the screen.
        GalreroAlertDialog(
            showDialog = unexpectedErrorDialog,
            titleId = R.string.unexpected_error,
            title = null,
            messageId = R.string.unexpected_error_has_occurred,
            message = null,
            acceptButtonId = R.string.yes,
            acceptButton = 0,
            isCancelable = true,
            onAccepted = { },
            onCancel = { unexpectedErrorDialog = false; onBack() }
        )
    }
    // The dialog appears only when the current slot time parses into hour, minute and clock style.
    if (showPickerDialog) {
        val timeParts: TimeParts? = DateUtils.parseTimeSafe(newSlot.time, context)

        if (timeParts != null) {
            val hour = timeParts.hour
            val minute = timeParts.minute
            val is24Hour = timeParts.is24Hour

            // Starts from the parsed time. On confirm, the picked values are formatted before the
            // step check, but the result is stored only if the check passes.
            TimeInputDialog(
                onDismiss = { showPickerDialog = false },
                onConfirm = { hourSelected, minuteSelected, is24HourSelected ->
                    val formattedTime =
                        DateUtils.formatTime12Hour(hourSelected!!, minuteSelected!!, is24HourSelected!!)

                    if (minuteSelected % constraints.betweenSlotsInMin != 0) {
                        // Example with a 15-minute step: minute 30 is accepted, while minute 20
                        // leaves 5, keeps the old time and reports 15.
                        onShowTimePickerError(constraints.betweenSlotsInMin)
                    } else {
                        // Stored in the form produced by formatTime12Hour, which is the string the
                        // duplicate effect compares.
                        newSlot = newSlot.copy(time = formattedTime)
                    }
                    showPickerDialog = false
                },
                initialHour = hour,
                initialMinute = minute,
                is24Hour = is24Hour
            )
        }
    }
}

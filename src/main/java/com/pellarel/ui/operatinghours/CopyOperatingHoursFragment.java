/*
 * Lets the user apply one start and end time, or a day off, to the days already marked selected in
 * an OrionOperationHours passed in through the arguments, then saves it. onViewCreated reads the
 * arguments and shows the selected day labels and the initial times. The two time rows open a
 * TimePickerDialogFragment, whose answer comes back through onActivityResult into startDate and
 * endDate. copyOperatingHours writes either the chosen times or the day off into every selected
 * OrionDay. It then saves through ScheduleManager by location when a location id was given,
 * otherwise by equipment id, and on success returns the edited object to the calling activity with
 * RESULT_OK.
 */
package com.pellarel.ui.operatinghours;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.DayOfWeek;
import com.pellarel.models.entities.OrionDay;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.vacation.TimePickerDialogFragment;
import com.pellarel.utils.DateUtils;
import com.talberex.standardlib.ToastUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CopyOperatingHoursFragment extends BaseFragment {
    /**
     * Bundle key used by both factories and by onViewCreated, and also as the extra name in the
     * result intent, so the caller reads the edited hours back under this same key.
     */
    private static String ARGS_OPERATING_DAYS = "ARGS_OPERATING_DAYS";
    private static String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";

    @BindView(R.id.txt_operating_hours_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_operating_hours_end_time)
    TextView txtEndTime;
    @BindView(R.id.edit_operating_set_operating_hours_button)
    Button btnOperatingHours;
    @BindView(R.id.edit_operating_hours_day_off_text)
    Button btnDayOff;
    @BindView(R.id.edit_operating_hours_start_time_view)
    LinearLayout layoutEditOperatingHoursStartTimeView;
    @BindView(R.id.edit_operating_hours_end_time_view)
    LinearLayout layoutEditOperatingHoursEndTimeView;
    @BindView(R.id.copy_days)
    TextView txtOperatingHourWeekDaySelected;

    @Inject
    ScheduleManager scheduleManager;
    /**
     * The single object that the day-off and time writers edit in place and that is sent to the
     * server; set from the arguments in onViewCreated.
     */
    private OrionOperationHours orionOperationHours;
    private int EQUIPMENT_ID = 0;
    /**
     * Zero means save by equipment id instead of by location; this is also the value when the
     * two-argument factory was used, since Bundle.getInt returns 0 for a missing key.
     */
    private int LOCATION_ID = 0;
    /**
     * Passed as the picker's target request code; onActivityResult uses them to tell which time to
     * update.
     */
    private static final int REQUEST_START_TIME = 1;
    private static final int REQUEST_END_TIME = 2;
    private TimePickerDialogFragment timePicker;
    /**
     * Both stay null until first read through getStartDate or getEndDate, which fill in defaults;
     * setStartTimeEndTime reads the fields directly, so it relies on those getters having run
     * first, as onDatesUpdated does in onViewCreated.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Equipment-only factory: no location id is stored, so the fragment saves by equipment.
     */
    public static CopyOperatingHoursFragment newInstance(OrionOperationHours operationHours, int Id) {
        CopyOperatingHoursFragment fragment = new CopyOperatingHoursFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_OPERATING_DAYS, operationHours);
        args.putInt(ARGS_EQUIPMENT_ID, Id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-zero locationId makes copyOperatingHours save by location, and it may first ask about
     * the custom override.
     */
    public static CopyOperatingHoursFragment newInstance(OrionOperationHours operationHours, int Id, int locationId) {
        CopyOperatingHoursFragment fragment = new CopyOperatingHoursFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_OPERATING_DAYS, operationHours);
        args.putInt(ARGS_EQUIPMENT_ID, Id);
        args.putInt(ARGS_LOCATION_ID, locationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.copy_operating_hours, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.copy_operating_hours));
        // Injection must happen before any save so that scheduleManager is set.
        PellaRelApplication.getComponent().inject(this);

        if (getArguments() != null) {
            orionOperationHours = (OrionOperationHours) getArguments().getSerializable(ARGS_OPERATING_DAYS);
            EQUIPMENT_ID = getArguments().getInt(ARGS_EQUIPMENT_ID);
            LOCATION_ID = getArguments().getInt(ARGS_LOCATION_ID);
            // Without a day list there is nothing to label or toggle, so the times are not shown
            // and the layout keeps its defaults.
            if (orionOperationHours.getOrionDays() == null) {
                return;
            }
            ArrayList listDayLabels = new ArrayList();
            // The list index doubles as the DayOfWeek ordinal, so the day list must be in enum
            // order and no longer than DayOfWeek.values(); for example, selected indexes 0 and 2
            // give the labels of the first and third constants, joined with a comma.
            for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
                if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                    listDayLabels.add(DayOfWeek.values()[day].getThreeLetterlabel());
                }
            }
            txtOperatingHourWeekDaySelected.setText(TextUtils.join(",", listDayLabels));
            // Day-off mode starts on only when exactly one day is selected and that day is already
            // fully unoccupied.
            if (isDayOffEnabled()) {
                setDayOffButtonActiveDeactive(true);
            } else
                setDayOffButtonActiveDeactive(false);

            // Fills startDate and endDate with their defaults and shows them; the save step reads
            // these values later.
            onDatesUpdated();
        }

    }

    /**
     * Returns true only for a single selected day whose start and end occupancy are both
     * "Unoccupied", compared ignoring case; with zero or several selected days it returns false,
     * so the form starts in time-entry mode.
     */
    private boolean isDayOffEnabled() {
        if (selectedDaysCount() == 1) {
            for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
                if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                    return (orionOperationHours.getOrionDays().get(day).getStartTimeOccupied().equalsIgnoreCase("Unoccupied") &&
                            orionOperationHours.getOrionDays().get(day).getEndTimeOccupied().equalsIgnoreCase("Unoccupied"));
                }
            }
        }
        return false;
    }


    /**
     * Counts the days whose selected flag is set; an empty list gives 0.
     */
    private int selectedDaysCount() {
        int count = 0;
        for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
            if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @OnClick(R.id.edit_operating_hours_start_time_view)
    public void onStartTimeClick() {
        // Opens on the current start time or its default, cannot be dismissed without a choice,
        // and reports back to onActivityResult tagged REQUEST_START_TIME.
        timePicker = TimePickerDialogFragment.newInstance(getStartDate());
        timePicker.setCancelable(false);
        timePicker.setTargetFragment(this, REQUEST_START_TIME);
        timePicker.show(getFragmentManager(), "TimePickerFragment");
    }

    @OnClick(R.id.edit_operating_hours_end_time_view)
    public void onEndTimeClick() {
        // Works the same as the start picker, but the answer is tagged REQUEST_END_TIME.
        timePicker = TimePickerDialogFragment.newInstance(getEndDate());
        timePicker.setCancelable(false);
        timePicker.setTargetFragment(this, REQUEST_END_TIME);
        timePicker.show(getFragmentManager(), "TimePickerFragment");
    }

    @OnClick(R.id.edit_operating_hours_day_off_text)
    public void onDayOffClick() {
        // The button's activated state is the only record of day-off mode; copyOperatingHours
        // reads it to choose between the two writers.
        if (!btnDayOff.isActivated()) {
            setDayOffButtonActiveDeactive(true);
        } else {
            setDayOffButtonActiveDeactive(false);
        }
    }

    /**
     * Active gives a solid blue background and disables both time rows; inactive gives the lighter
     * blue and enables them again. The text stays white in both states.
     */
    private void setDayOffButtonActiveDeactive(boolean active) {
        if (active) {
            btnDayOff.setActivated(true);
            btnDayOff.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.galrero_blue));
            btnDayOff.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            layoutEditOperatingHoursStartTimeView.setEnabled(false);
            layoutEditOperatingHoursEndTimeView.setEnabled(false);
        } else {
            btnDayOff.setActivated(false);
            btnDayOff.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.galrero_blue_40));
            btnDayOff.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            layoutEditOperatingHoursStartTimeView.setEnabled(true);
            layoutEditOperatingHoursEndTimeView.setEnabled(true);
        }
    }

    public Date getStartDate() {
        // Defaults lazily from DateUtils, so a read before any pick still returns a date, and
        // later picks keep that date's calendar day.
        if (startDate == null) startDate = DateUtils.currentEvenHour();
        return startDate;
    }

    public Date getEndDate() {
        if (endDate == null) endDate = DateUtils.nextAtHour();
        return endDate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves both times unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case REQUEST_START_TIME:
            // Both requests share the extraction; -1 is the default for a missing extra, and if
            // either value is missing the update is skipped.
            case REQUEST_END_TIME: {
                int hour = data.getIntExtra("DATA_HOUR", -1);
                int minute = data.getIntExtra("DATA_MINUTE", -1);
                if (hour != -1 && minute != -1) {
                    if (REQUEST_START_TIME == requestCode) {
                        analyticsSink.trackEvent("Vacation",
                                "Change Vacation Start Date and Time");
                        updateStartTime(hour, minute);
                    } else {
                        analyticsSink.trackEvent("Vacation",
                                "Change Vacation End Date and Time");
                        updateEndTime(hour, minute);
                    }
                    // Both labels are redrawn only after an accepted pick.
                    onDatesUpdated();
                }
                break;
            }
        }

    }

    private void onDatesUpdated() {
        // Both labels use Const.TIME_FORMAT, the same format that setStartTimeEndTime applies
        // before converting to 24-hour form.
        txtStartTime.setText(Const.TIME_FORMAT.format(getStartDate()));
        txtEndTime.setText(Const.TIME_FORMAT.format(getEndDate()));
    }

    public void updateStartTime(int hour, int minute) {
        // Keeps the date part of the current start and replaces only the time, with seconds and
        // milliseconds zeroed; for example, a start of 10:00 and a pick of 8 and 15 gives
        // 08:15:00.000 on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartDate());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startDate = calendar.getTime();

    }

    public void updateEndTime(int hour, int minute) {
        // Mirrors updateStartTime, but for endDate.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getEndDate());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        endDate = calendar.getTime();
    }

    @OnClick(R.id.edit_operating_set_operating_hours_button)
    public void copyOperatingHours() {
        // Day-off mode only marks the selected days unoccupied; otherwise the picked times are
        // written into them.
        if (btnDayOff.isActivated())
            setDayOffStartTimeEndTime();
        else {
            setStartTimeEndTime();
        }
        // A non-zero location id leads to a location-level save, and zero leads to the equipment
        // save.
        if (LOCATION_ID != 0) {
            // When the location already has a custom override, the user chooses: Yes keeps the
            // override, No clears it. The returned copy carries the same choice.
            if (orionOperationHours.getCustomScheduleOverride() != null && orionOperationHours.getCustomScheduleOverride()) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.que_override_hours)
                        .setCancelable(false)
                        .setMessage(R.string.msg_override_hours)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                orionOperationHours.setCustomScheduleOverride(true);
                                saveScheduleBasedOnLocation(LOCATION_ID, orionOperationHours, true);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                orionOperationHours.setCustomScheduleOverride(false);
                                saveScheduleBasedOnLocation(LOCATION_ID, orionOperationHours, false);
                            }
                        }).show();
            } else {
                // When there is no override, or the flag is null, the save goes out with the flag
                // cleared and no question is asked.
                orionOperationHours.setCustomScheduleOverride(false);
                saveScheduleBasedOnLocation(LOCATION_ID, orionOperationHours, false);
            }
        } else {
            saveSchedule(EQUIPMENT_ID, orionOperationHours);
        }
    }


    private void saveSchedule(int equipmentId, OrionOperationHours orionOperationHours) {
        // The progress shown here is dismissed in both the success handler and the error handler.
        showBlockingProgress();
        // Bound until the view is destroyed, so a reply that arrives while the app is in the
        // background still closes the progress and returns the result.
        scheduleManager.save(equipmentId, orionOperationHours)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(schedule -> {
                    // On success, shows a toast, returns the edited hours under
                    // ARGS_OPERATING_DAYS with RESULT_OK, and closes the hosting activity.
                    ToastUtil.show(getActivity(), R.string.message_triton_operating_day_updated);
                    dismissBlockingProgress();
                    Intent intent = new Intent();
                    intent.putExtra(CopyOperatingHoursFragment.ARGS_OPERATING_DAYS, orionOperationHours);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }, e -> {
                    dismissBlockingProgress();
                    handleError(e);
                });
    }

    /**
     * The request is sent with the override flag set by the caller. setCustomScheduleOverride
     * writes it on the returned copy only after success: Yes sends and returns true; No sends and
     * returns false.
     */
    private void saveScheduleBasedOnLocation(int locationId, OrionOperationHours orionOperationHours, Boolean setCustomScheduleOverride) {
        // Uses the same progress handling and view-lifecycle binding as saveSchedule.
        showBlockingProgress();
        scheduleManager.saveLocation(locationId, orionOperationHours)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    ToastUtil.show(getActivity(), R.string.message_triton_operating_day_updated);
                    dismissBlockingProgress();
                    Intent intent = new Intent();
                    orionOperationHours.setCustomScheduleOverride(setCustomScheduleOverride);
                    intent.putExtra(CopyOperatingHoursFragment.ARGS_OPERATING_DAYS, orionOperationHours);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }, e -> {
                    dismissBlockingProgress();
                    handleError(e);
                });
    }


    /**
     * Only the occupancy strings change; each selected day keeps its stored start and end times,
     * and unselected days are left untouched.
     */
    public void setDayOffStartTimeEndTime() {
        for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
            if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                OrionDay orionDay = orionOperationHours.getOrionDays().get(day);
                orionDay.setStartTimeOccupied("Unoccupied");
                orionDay.setEndTimeOccupied("Unoccupied");
                orionOperationHours.getOrionDays().set(day, orionDay);
            }
        }
    }

    public void setStartTimeEndTime() {
        // Start later than end: store the times swapped with the occupancy states inverted
        if (timeOfDayMillis(startDate) > timeOfDayMillis(endDate)) {
            // Both times are formatted and converted once, before the loop, because every selected
            // day gets the same values; for example, a start of 22:00 and an end of 06:00 give
            // each day a start of 06:00 marked Unoccupied and an end of 22:00 marked Occupied.
            String startTime = Const.get24HourFormatedTime(Const.TIME_FORMAT.format(startDate));
            String endTime = Const.get24HourFormatedTime(Const.TIME_FORMAT.format(endDate));

            for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
                if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                    OrionDay orionDay = orionOperationHours.getOrionDays().get(day);
                    orionDay.setStartTime(endTime);
                    orionDay.setEndTime(startTime);
                    orionDay.setStartTimeOccupied("Unoccupied");
                    orionDay.setEndTimeOccupied("Occupied");
                    orionOperationHours.getOrionDays().set(day, orionDay);
                }
            }
        } else {
            // This branch handles a start that is not later than the end, including equal times:
            // the start is marked Occupied and the end Unoccupied.
            for (int day = 0; day < orionOperationHours.getOrionDays().size(); day++) {
                if (orionOperationHours.getOrionDays().get(day).isSelected()) {
                    OrionDay orionDay = orionOperationHours.getOrionDays().get(day);
                    orionDay.setStartTime(Const.get24HourFormatedTime(Const.TIME_FORMAT.format(startDate)));
                    orionDay.setEndTime(Const.get24HourFormatedTime(Const.TIME_FORMAT.format(endDate)));
                    orionDay.setStartTimeOccupied("Occupied");
                    orionDay.setEndTimeOccupied("Unoccupied");
                    orionOperationHours.getOrionDays().set(day, orionDay);
                }
            }
        }
    }

    /**
     * Reduces a date to milliseconds since its own midnight in the default time zone, so only the
     * time of day is compared; for example, 09:30 gives 9*3600000 + 30*60000 = 34200000.
     */
    private static long timeOfDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L
                + calendar.get(Calendar.SECOND) * 1000L + calendar.get(Calendar.MILLISECOND);
    }

}

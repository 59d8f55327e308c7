/*
 * Lets the user edit one day of an operating-hours schedule. onResume reads the schedule and day
 * index from the fragment arguments and shows the day either as a day off or as a start and end
 * time. Times are changed through a time picker whose reply arrives in onActivityResult; the picks
 * live in startDate and endDate and are copied back into that day entry, so the schedule object is
 * the state every handler changes. The set button fixes the occupancy flags, then saves per
 * location or per equipment through ScheduleManager. On success it hands the schedule and day
 * index back to the calling activity and finishes it.
 */
package com.pellarel.ui.operatinghours;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.vacation.TimePickerDialogFragment;
import com.pellarel.utils.DateUtils;
import com.talberex.standardlib.ToastUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class EditOperatingHoursFragment extends BaseFragment {
    /**
     * Request codes given to the time picker as its target request code; onActivityResult switches
     * on them to tell a start pick from an end pick.
     */
    private static final int REQUEST_START_TIME = 1;
    private static final int REQUEST_END_TIME = 2;
    /**
     * Bundle keys shared by newInstance, onResume and the result intent built after a successful
     * save, so the caller reads the edited schedule and day index under the same keys it passed
     * in.
     */
    private static String ARGS_OPERATING_DAYS = "ARGS_OPERATING_DAYS";
    private static String ARGS_OPERATING_DAY_POSITION = "ARGS_OPERATING_DAY_POSITION";
    private static String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    /**
     * When present and true in the arguments, onResume hides the day-off button.
     */
    private static String ARGS_IS_DAY_OFF_HIDE = "ARGS_IS_DAY_OFF_HIDE";


    /**
     * No location id is stored, so onResume reads LOCATION_ID as 0 and operatingHourButtonClick
     * saves against the equipment.
     */
    public static EditOperatingHoursFragment newInstance(OrionOperationHours orionOperationHours, int position, int equipmentId) {
        EditOperatingHoursFragment editOperatingHoursFragment = new EditOperatingHoursFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_OPERATING_DAYS, orionOperationHours);
        args.putInt(EditOperatingHoursFragment.ARGS_OPERATING_DAY_POSITION, position);
        args.putInt(EditOperatingHoursFragment.ARGS_EQUIPMENT_ID, equipmentId);
        editOperatingHoursFragment.setArguments(args);
        return editOperatingHoursFragment;
    }

    /**
     * A non-zero locationId sends the save through the location endpoint and, when the schedule
     * already carries a custom override, asks the user first.
     */
    public static EditOperatingHoursFragment newInstance(OrionOperationHours orionOperationHours, int position, int equipmentId, int locationId) {
        EditOperatingHoursFragment editOperatingHoursFragment = new EditOperatingHoursFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_OPERATING_DAYS, orionOperationHours);
        args.putInt(EditOperatingHoursFragment.ARGS_OPERATING_DAY_POSITION, position);
        args.putInt(EditOperatingHoursFragment.ARGS_EQUIPMENT_ID, equipmentId);
        args.putInt(ARGS_LOCATION_ID, locationId);
        editOperatingHoursFragment.setArguments(args);
        return editOperatingHoursFragment;
    }

    @BindView(R.id.txt_operating_hours_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_operating_hours_end_time)
    TextView txtEndTime;
    /**
     * Both the start and end rows reuse this field and the same fragment tag for the picker they
     * show.
     */
    private TimePickerDialogFragment timePicker;
    /**
     * Working start and end of the edited day: seeded by onDatesUpdated from the stored visible
     * times, replaced by picks, and given a default by getStartDate or getEndDate while still
     * null.
     */
    private Date startDate;
    private Date endDate;

    @BindView(R.id.edit_operating_hours_day_off_text)
    Button btnDayOff;
    @BindView(R.id.edit_operating_set_operating_hours_button)
    Button btnOperatingHours;
    @BindView(R.id.edit_operating_hours_weekdays_selected)
    TextView txtOperatingHourWeekDaySelected;
    @BindView(R.id.edit_operating_hours_time_text)
    TextView txtEditOperatingHoursTime;
    @BindView(R.id.edit_operating_hours_start_time_view)
    LinearLayout layoutEditOperatingHoursStartTimeView;
    @BindView(R.id.edit_operating_hours_end_time_view)
    LinearLayout layoutEditOperatingHoursEndTimeView;

    /**
     * Index into getOrionDays() of the day being edited; every read and write of the day goes
     * through it.
     */
    private int OPERATING_DAY_POSITION = 0;
    private int EQUIPMENT_ID = 0;
    /**
     * Zero means no location was supplied, because Bundle.getInt returns 0 for a missing key; the
     * three-argument newInstance leads to this case.
     */
    private int LOCATION_ID = 0;

    private OrionOperationHours orionOperationHours;

    @Inject
    ScheduleManager scheduleManager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_operating_hours_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.edit_heating));
        // Injection runs on every resume, before any click handler can reach scheduleManager.
        PellaRelApplication.getComponent().inject(this);

        if (getArguments().containsKey(ARGS_IS_DAY_OFF_HIDE) && getArguments().getBoolean(ARGS_IS_DAY_OFF_HIDE)) {
            btnDayOff.setVisibility(View.GONE);
        }

        // Each resume reloads the schedule and indices from the arguments and, through
        // onDatesUpdated, resets startDate and endDate from the stored day's visible times.
        if (getArguments() != null) {
            orionOperationHours = (OrionOperationHours) getArguments().getSerializable(ARGS_OPERATING_DAYS);
            OPERATING_DAY_POSITION = getArguments().getInt(ARGS_OPERATING_DAY_POSITION);
            EQUIPMENT_ID = getArguments().getInt(ARGS_EQUIPMENT_ID);
            LOCATION_ID = getArguments().getInt(ARGS_LOCATION_ID);
            // The weekday label is left empty when the schedule has no day list.
            txtOperatingHourWeekDaySelected.setText((orionOperationHours.getOrionDays() != null) ? orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getDay() : "");
            // a day whose start and end are both "Unoccupied" is shown as a day off
            if (orionOperationHours.getOrionDays() != null && OPERATING_DAY_POSITION < orionOperationHours.getOrionDays().size()) {
                if (orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getStartTimeOccupied() != null && orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getStartTimeOccupied().toString().trim().equalsIgnoreCase("Unoccupied") &&
                        orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getEndTimeOccupied() != null && orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getEndTimeOccupied().toString().trim().equalsIgnoreCase("Unoccupied")) {
                    setDayOffButtonActiveDeactive(true);
                    txtEditOperatingHoursTime.setText(getString(R.string.not_defined));
                } else {
                    setDayOffButtonActiveDeactive(false);
                    // Otherwise the day-off state is cleared and the summary shows the day's full
                    // visible time range.
                    txtEditOperatingHoursTime.setText(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getCompleteVisibleTime());
                }
            }
            onDatesUpdated();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.edit_operating_hours_start_time_view)
    public void onStartTimeClick() {
        // The picker opens on the working start, or its default from getStartDate; the request
        // code set below routes the reply to the start branch of onActivityResult.
        timePicker = TimePickerDialogFragment.newInstance(getStartDate());
        timePicker.setCancelable(false);
        timePicker.setTargetFragment(this, REQUEST_START_TIME);
        timePicker.show(getFragmentManager(), "TimePickerFragment");
    }

    @OnClick(R.id.edit_operating_hours_end_time_view)
    public void onEndTimeClick() {
        timePicker = TimePickerDialogFragment.newInstance(getEndDate());
        timePicker.setCancelable(false);
        timePicker.setTargetFragment(this, REQUEST_END_TIME);
        timePicker.show(getFragmentManager(), "TimePickerFragment");
    }

    /**
     * Lazily resolves the start: the stored start time parsed by Const when it is non-blank, else
     * DateUtils.currentEvenHour(). Once set, the cached value is returned until updateStartTime or
     * onDatesUpdated replaces it.
     */
    public Date getStartDate() {
        if (startDate == null) {
            if (orionOperationHours.getOrionDays() != null && orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getStartTime().trim().length() > 0) {
                startDate = Const.get24HourFormatedDate(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getStartTime());
            } else {
                startDate = DateUtils.currentEvenHour();
            }
        }
        return startDate;
    }

    /**
     * Same lazy scheme as getStartDate, with DateUtils.nextDayAtHour(1, 17) as the fallback;
     * setStartTimeEndTime compares only the time of day, so a default end on another date does not
     * affect the ordering.
     */
    public Date getEndDate() {
        if (endDate == null) {
            if (orionOperationHours.getOrionDays() != null && orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getEndTime().trim().length() > 0) {
                endDate = Const.get24HourFormatedDate(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getEndTime());
            } else {
                endDate = DateUtils.nextDayAtHour(1, 17);
            }
        }
        return endDate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves startDate, endDate and the day entry untouched.
        if (resultCode == Activity.RESULT_CANCELED) return;

        switch (requestCode) {
            case REQUEST_START_TIME:
            case REQUEST_END_TIME:
                // Both request codes share this parsing; the branch below chooses which working
                // date changes.
                if (data.getExtras() == null) return;
                // -1 marks a missing extra, so a reply that lacks either the hour or the minute is
                // ignored.
                int hour = data.getIntExtra("DATA_HOUR", -1);
                int minute = data.getIntExtra("DATA_MINUTE", -1);

                if (hour != -1 && minute != -1) {
                    if (REQUEST_START_TIME == requestCode) {
                        analyticsSink.trackEvent("Vacation", "Change Vacation Start Date and Time");
                        // The new time must reach startDate before onDatesChangesUpdated runs,
                        // because that method reads it back for the label and the day entry.
                        updateStartTime(hour, minute);
                        onDatesChangesUpdated();
                    } else {
                        analyticsSink.trackEvent("Vacation", "Change Vacation End Date and Time");
                        updateEndTime(hour, minute);
                        onDatesChangesUpdated();
                    }
                }
                break;
        }
    }

    /**
     * Shows the stored day's visible start and end in 12-hour form and reseeds startDate and
     * endDate from the same strings, which overwrites earlier picks. With no day list it returns
     * early, leaving the lazy defaults in place.
     */
    private void onDatesUpdated() {
        if (orionOperationHours.getOrionDays() == null) return;
        txtStartTime.setText(Const.get12HourFormatedTime(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getVisibleStartTime()));
        txtEndTime.setText(Const.get12HourFormatedTime(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getVisibleEndTime()));

        startDate = Const.get24HourFormatedDate(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getVisibleStartTime());
        endDate = Const.get24HourFormatedDate(orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).getVisibleEndTime());

    }

    /**
     * Pushes the working dates both to the labels and into the day entry's start and end strings,
     * so the schedule already holds the picked times before setStartTimeEndTime runs.
     */
    private void onDatesChangesUpdated() {
        txtStartTime.setText(Const.TIME_FORMAT_DUAL_DIGIT.format(getStartDate()).toString());
        txtEndTime.setText(Const.TIME_FORMAT_DUAL_DIGIT.format(getEndDate()).toString());
        orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setStartTime(Const.get24HourFormatedTime(Const.TIME_FORMAT.format(getStartDate())));
        orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setEndTime(Const.get24HourFormatedTime(Const.TIME_FORMAT.format(getEndDate())));
    }

    /**
     * Keeps the date of the current start and replaces only the clock: a start of 14:30:15.500
     * with hours 9 and mins 45 becomes 09:45:00.000 on the same day.
     */
    public void updateStartTime(int hours, int mins) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartDate());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, mins);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startDate = calendar.getTime();
    }

    /**
     * Same as updateStartTime, for the end; the date returned by getEndDate, which may be the
     * default value, is kept.
     */
    public void updateEndTime(int hours, int mins) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getEndDate());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, mins);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        endDate = calendar.getTime();
    }

    @OnClick(R.id.edit_operating_hours_day_off_text)
    public void onDayOffClick() {
        // Toggles the day-off state; the button's activated flag is the only record of it and is
        // read again by operatingHourButtonClick.
        if (!btnDayOff.isActivated())
            setDayOffButtonActiveDeactive(true);
        else
            setDayOffButtonActiveDeactive(false);
    }

    /**
     * Sets the activated flag, switches the button background between two blue shades and enables
     * or disables both time rows, so the rows show as disabled while the day is off.
     */
    private void setDayOffButtonActiveDeactive(boolean isActive) {
        if (isActive) {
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

    @OnClick(R.id.edit_operating_set_operating_hours_button)
    public void operatingHourButtonClick() {
        // A day off marks both ends Unoccupied and leaves the stored times as they are; otherwise
        // setStartTimeEndTime derives the flags from the working times.
        if (btnDayOff.isActivated()) {
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setStartTimeOccupied("Unoccupied");
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setEndTimeOccupied("Unoccupied");
        } else
            setStartTimeEndTime();

        // Location path: with a custom override already set, the user's answer becomes the saved
        // flag; without one, the flag is forced to false before saving.
        if (LOCATION_ID != 0) {
            if (orionOperationHours.getCustomScheduleOverride() != null && orionOperationHours.getCustomScheduleOverride()) {
                // The dialog cannot be cancelled, so one of its two buttons always decides the
                // flag before the save starts.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.que_override_hours)
                        .setCancelable(false)
                        .setMessage(R.string.msg_override_hours)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                orionOperationHours.setCustomScheduleOverride(true);
                                saveScheduleOnLocationBase(LOCATION_ID, orionOperationHours, true);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                orionOperationHours.setCustomScheduleOverride(false);
                                saveScheduleOnLocationBase(LOCATION_ID, orionOperationHours, false);
                            }
                        })
                        .show();
            } else {
                orionOperationHours.setCustomScheduleOverride(false);
                saveScheduleOnLocationBase(LOCATION_ID, orionOperationHours, false);
            }
        } else {
            // Without a location, the schedule is saved against the equipment and the override
            // flag is left as it is.
            saveSchedule(EQUIPMENT_ID, orionOperationHours);
        }
    }

    /**
     * Saving blocks the UI until the call ends. The subscription is dropped only when the view is
     * destroyed, so a reply that arrives while the app is in the background still finishes the
     * activity and hides the progress.
     */
    private void saveSchedule(int EQUIPMENT_ID, OrionOperationHours orionOperationHours) {
        // Progress is shown before the request and dismissed on both the success and the error
        // path.
        showBlockingProgress();
        scheduleManager.save(EQUIPMENT_ID, orionOperationHours)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(schedule -> {
                    ToastUtil.show(getActivity(), R.string.message_triton_operating_day_updated);
                    dismissBlockingProgress();
                    Intent intent = new Intent();
                    // The caller receives the edited schedule and the day index under the same
                    // keys it used for the arguments.
                    intent.putExtra(EditOperatingHoursFragment.ARGS_OPERATING_DAYS, orionOperationHours);
                    intent.putExtra(EditOperatingHoursFragment.ARGS_OPERATING_DAY_POSITION, OPERATING_DAY_POSITION);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }, e -> {
                    dismissBlockingProgress();
                    handleError(e);
                });
    }

    /**
     * The flag argument is written onto the schedule only after the server accepts it.
     */
    private void saveScheduleOnLocationBase(int LOCATION_ID, OrionOperationHours orionOperationHours, Boolean CustomScheduleOverride) {
        showBlockingProgress();
        // Same flow as saveSchedule, but the request goes to the location endpoint with the
        // location id.
        scheduleManager.saveLocation(LOCATION_ID, orionOperationHours)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    ToastUtil.show(getActivity(), R.string.message_triton_operating_day_updated);
                    dismissBlockingProgress();
                    Intent intent = new Intent();
                    orionOperationHours.setCustomScheduleOverride(CustomScheduleOverride);
                    intent.putExtra(EditOperatingHoursFragment.ARGS_OPERATING_DAYS, orionOperationHours);
                    intent.putExtra(EditOperatingHoursFragment.ARGS_OPERATING_DAY_POSITION, OPERATING_DAY_POSITION);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }, e -> {
                    dismissBlockingProgress();
                    handleError(e);
                });
    }

    /**
     * Sets the occupancy flags from the order of the two working times of day. If the start is
     * later than the end, the stored times are swapped and the flags flipped: start 22:00 and end
     * 06:00 give 79,200,000 > 21,600,000 ms, so the day stores start 06:00 Unoccupied and end
     * 22:00 Occupied. Otherwise the start is Occupied and the end Unoccupied, and equal times also
     * take this branch.
     */
    public void setStartTimeEndTime() {
        if (timeOfDayMillis(startDate) > timeOfDayMillis(endDate)) {
            String startTime = Const.get24HourFormatedTime(Const.TIME_FORMAT.format(startDate));
            String endTime = Const.get24HourFormatedTime(Const.TIME_FORMAT.format(endDate));
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setStartTime(endTime);
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setEndTime(startTime);
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setStartTimeOccupied("Unoccupied");
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setEndTimeOccupied("Occupied");
        } else {
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setStartTimeOccupied("Occupied");
            orionOperationHours.getOrionDays().get(OPERATING_DAY_POSITION).setEndTimeOccupied("Unoccupied");
        }
    }

    /**
     * Milliseconds since midnight in the default time zone, so dates on different days compare by
     * clock alone: 09:45:00.000 gives 9 × 3,600,000 + 45 × 60,000 = 35,100,000.
     */
    private static long timeOfDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L
                + calendar.get(Calendar.SECOND) * 1000L + calendar.get(Calendar.MILLISECOND);
    }
}

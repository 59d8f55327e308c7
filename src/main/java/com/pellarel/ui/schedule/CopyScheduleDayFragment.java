/*
 * Lets the user choose which days of the week receive a copy of one day's schedule for a given
 * location and equipment. onCreate injects dependencies and reads the source day, location id and
 * equipment id from the arguments. onViewCreated builds one checkable row per DayOfWeek. Clicking
 * a row toggles that day in selectedDays, the state shared with onOptionsItemSelected. Pressing
 * save sends the source day and the selected set to ScheduleManager.copy; on success it shows a
 * toast and finishes the activity.
 */
package com.pellarel.ui.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.DayOfWeek;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CopyScheduleDayFragment extends BaseFragment {

    /**
     * These keys are public so callers can build the argument bundle this fragment reads in
     * onCreate.
     */
    public static final String ARGS_SELECTED_DAY   = "ARGS_SELECTED_DAY";
    public static final String ARGS_LOCATION_ID    = "ARGS_LOCATION_ID";
    public static final String ARGS_EQUIPMENT_ID   = "ARGS_EQUIPMENT_ID";

    @Inject ScheduleManager  scheduleManager;

    @BindView(R.id.copy_header_info) TextView infoText;

    /**
     * Holds only the days the user ticked. The source day is never added, because its row gets no
     * click listener.
     */
    private Set<DayOfWeek> selectedDays = new HashSet<>();

    private int locationId;
    private int equipmentId;
    private DayOfWeek dayToCopy;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.copy_day));
        // The toolbar is styled here, after the base class's onActivityCreated has run.
        getToolbar().setNavigationIcon(R.drawable.icon_action_clear);
        getToolbar().setBackgroundResource(R.color.galrero_blue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, so scheduleManager is set before the save item can be pressed.
        PellaRelApplication.getComponent().inject(this);
        // Without this call, onCreateOptionsMenu is not invoked and the save item never appears.
        setHasOptionsMenu(true);
        // ARGS_SELECTED_DAY holds an index into DayOfWeek.values(). A missing value reads as 0 and
        // selects the first constant, and an index past the last constant throws
        // ArrayIndexOutOfBoundsException.
        dayToCopy = DayOfWeek.values()[getArguments().getInt(ARGS_SELECTED_DAY)];
        locationId = getArguments().getInt(ARGS_LOCATION_ID);
        equipmentId = getArguments().getInt(ARGS_EQUIPMENT_ID);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup container = (ViewGroup)view.findViewById(R.id.copy_schedule_day_container);
        infoText.setText(String.format(getString(R.string.copy_header_info_format), dayToCopy.getFullName()));
        for (DayOfWeek day : DayOfWeek.values()) {
            // Each row is inflated with attachToRoot false so the container supplies its layout
            // params, and it is added explicitly below.
            View childView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_checkable,
                container, false);
            CheckBox checkBox = (CheckBox)childView.findViewById(R.id.checkable_checkbox);
            TextView titleText = (TextView)childView.findViewById(R.id.checkable_label);
            titleText.setText(day.getFullName());

            // The source day's row is shown checked and disabled, so it cannot be toggled.
            if (day == dayToCopy) {
                childView.setEnabled(false);
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
            } else {
                // The listener captures this row's checkBox and day. It flips the box, mirrors the
                // new state into the row's selected state, and adds or removes the day to match.
                childView.setOnClickListener(v -> {
                    checkBox.setChecked(!checkBox.isChecked());
                    childView.setSelected(checkBox.isChecked());
                    if (checkBox.isChecked())selectedDays.add(day);
                    else selectedDays.remove(day);
                });
            }
            container.addView(childView);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_copy_schedule_day, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu item whose id menu_save is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            showBlockingProgress();
            // If no day is checked, an empty set is sent. The blocking progress is dismissed on
            // success, error or pause. The subscription ends at PAUSE, so a result that arrives
            // after pause does not show the toast or finish the activity.
            scheduleManager.copy(locationId, equipmentId, dayToCopy, selectedDays)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(dismissBlockingProgressAction())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe((schedule) -> {
                    Toast.makeText(getActivity(), R.string.schedule_saved, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                },this::onError);
            return true;
        } else {
            // Any other item, such as one the base class handles, is passed to the superclass.
            return super.onOptionsItemSelected(item);
        }
    }
}

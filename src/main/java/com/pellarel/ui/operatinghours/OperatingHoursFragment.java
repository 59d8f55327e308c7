/*
 * Shows a week of operating hours, kept in the fragment's arguments, as one inflated row per
 * OrionDay. Tapping a row or the copy button starts another screen through intentFactory, with the
 * same REQUEST_EDIT code for both. An OK result carrying new hours replaces operationHours, is
 * written back into the arguments and redraws the rows. The arguments bundle is the single store
 * for the hours, the equipment id and the location id, so the latest hours survive recreation.
 */
package com.pellarel.ui.operatinghours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.R;
import com.pellarel.models.entities.OrionDay;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.ui.BaseFragment;

/**
 * The week's operating hours of a water heater (or of every one at a location): one row per day
 * with its hours; a row opens that day's editor, the copy button the copy to other days. An edit
 * or copy that was saved comes back with the new hours.
 */
public class OperatingHoursFragment extends BaseFragment {
    /**
     * Used both as the argument key and as the result extra read in onActivityResult. A returned
     * intent is only accepted if it carries the hours under this key.
     */
    private static final String ARGS_OPERATING_DAYS = "ARGS_OPERATING_DAYS";
    private static final String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    /**
     * Shared by the day editor and the copy screen. onActivityResult cannot tell them apart and
     * handles both the same way.
     */
    private static final int REQUEST_EDIT = 1;

    /**
     * The hours currently shown. They are loaded from the arguments in onViewCreated and replaced
     * on each accepted result.
     */
    private OrionOperationHours operationHours;
    private LinearLayout daysContainer;

    /**
     * Equipment form. No location id is stored, so locationId() reads Bundle's default of 0.
     */
    public static OperatingHoursFragment newInstance(OrionOperationHours operationHours, int equipmentId) {
        OperatingHoursFragment fragment = new OperatingHoursFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_OPERATING_DAYS, operationHours);
        args.putInt(ARGS_EQUIPMENT_ID, equipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Location form. It reuses the equipment form with equipment id 0 and then adds the location
     * id, so both ids are always present.
     */
    public static OperatingHoursFragment newInstance(int locationId, OrionOperationHours operationHours) {
        OperatingHoursFragment fragment = newInstance(operationHours, 0);
        // This is the bundle set just above, so the location id joins the same arguments.
        fragment.getArguments().putInt(ARGS_LOCATION_ID, locationId);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_operating_hours, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.operating_hours));
        // Reloaded from the arguments each time the view is created. Because onActivityResult
        // writes updates back there, a rebuilt view shows the edited hours.
        operationHours = (OrionOperationHours) getArguments().getSerializable(ARGS_OPERATING_DAYS);
        daysContainer = (LinearLayout) view.findViewById(R.id.operating_hours_days);
        // The lambda reads the operationHours field when tapped, so the copy screen receives the
        // hours as they are at that moment.
        view.findViewById(R.id.operating_hours_copy_button).setOnClickListener(v -> startActivityForResult(
                intentFactory.newIntent(getActivity(), CopyOperatingHoursFragment.newInstance(operationHours, equipmentId(), locationId())), REQUEST_EDIT));
        // Called here and again after each accepted result.
        showDays();
    }

    private void showDays() {
        // Clearing first lets showDays run again after a result without doubling the rows.
        daysContainer.removeAllViews();
        for (int i = 0; i < operationHours.getOrionDays().size(); i++) {
            // The lambda needs an effectively final copy of the index. For example, the row built
            // when i is 2 opens the editor at position 2, the third day.
            final int position = i;
            OrionDay day = operationHours.getOrionDays().get(i);
            View row = LayoutInflater.from(getActivity()).inflate(R.layout.operating_hours_day_row, daysContainer, false);
            ((TextView) row.findViewById(R.id.operating_hours_day_name)).setText(day.getDay());
            ((TextView) row.findViewById(R.id.operating_hours_day_time)).setText(day.getCompleteVisibleTime());
            // Each row passes the whole week plus its own index, so the editor gets the full
            // hours, not just one day.
            row.setOnClickListener(v -> startActivityForResult(intentFactory.newIntent(getActivity(),
                    EditOperatingHoursFragment.newInstance(operationHours, position, equipmentId(), locationId())), REQUEST_EDIT));
            daysContainer.addView(row);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four checks must pass. A cancelled screen, a null intent or an intent without hours
        // leaves the shown rows unchanged and goes to the base handler.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK && data != null
                && data.getSerializableExtra(ARGS_OPERATING_DAYS) != null) {
            operationHours = (OrionOperationHours) data.getSerializableExtra(ARGS_OPERATING_DAYS);
            // Storing the update in the arguments keeps it when the view is rebuilt, since
            // onViewCreated reloads from there.
            getArguments().putSerializable(ARGS_OPERATING_DAYS, operationHours);
            showDays();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 0 for a fragment made with the location form.
     */
    private int equipmentId() {
        return getArguments().getInt(ARGS_EQUIPMENT_ID);
    }

    /**
     * 0 for a fragment made with the equipment form.
     */
    private int locationId() {
        return getArguments().getInt(ARGS_LOCATION_ID);
    }
}

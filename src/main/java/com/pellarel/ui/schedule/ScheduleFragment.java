/*
 * Builds the week-schedule screen for one piece of HVAC equipment. Its location, equipment,
 * display unit and zoning flag travel through the fragment's argument Bundle, and firebaseHelper
 * arrives through field injection.
 */
package com.pellarel.ui.schedule;

import android.os.Bundle;

import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * The week schedule of an HVAC unit.
 */
public class ScheduleFragment extends BaseFragment {
    /**
     * Left package-private so ScheduleFragment_MembersInjector in the same package can assign it.
     * It stays null until injection has run.
     */
    @Inject
    FirebaseHelper firebaseHelper;

    /**
     * These keys tie the values written by newInstance to any code that reads the arguments back,
     * so renaming a key means changing both sides.
     */
    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    private static final String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static final String ARGS_DISPLAY_UNIT = "ARGS_DISPLAY_UNIT";
    private static final String ARGS_IS_ZONING = "ARGS_IS_ZONING";

    /**
     * Values go into the argument Bundle rather than the constructor because the platform
     * recreates fragments through the no-argument constructor and restores only their arguments.
     * displayUnit goes in with putSerializable, so TemperatureUnit has to be Serializable.
     */
    public static ScheduleFragment newInstance(int locationId, int equipmentId, TemperatureUnit displayUnit, boolean isZoning) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_LOCATION_ID, locationId);
        args.putInt(ARGS_EQUIPMENT_ID, equipmentId);
        args.putSerializable(ARGS_DISPLAY_UNIT, displayUnit);
        args.putBoolean(ARGS_IS_ZONING, isZoning);
        fragment.setArguments(args);
        return fragment;
    }
}

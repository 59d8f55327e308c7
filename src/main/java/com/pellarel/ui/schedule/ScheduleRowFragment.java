/*
 * Holds one day row of a schedule. It gets hvacOptionsManager and locationsManager by field
 * injection, and both stay null until ScheduleRowFragment_MembersInjector runs.
 */
package com.pellarel.ui.schedule;

import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import javax.inject.Inject;

/**
 * One day row of an HVAC schedule.
 */
public class ScheduleRowFragment extends BaseFragment {
    /**
     * Package-private so the injector in this package can set the field directly.
     */
    @Inject
    HvacOptionsManager hvacOptionsManager;

    @Inject
    LocationsManager locationsManager;
}

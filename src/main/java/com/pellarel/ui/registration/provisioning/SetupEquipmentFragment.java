/*
 * A provisioning step with one injected LocationsManager. getFragmentTag returns the class's
 * simple name.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.models.managers.LocationsManager;

import javax.inject.Inject;

/**
 * The step that names the equipment found on the Wi-Fi module.
 */
public class SetupEquipmentFragment extends AbstractProvisioningFragment {
    @Inject
    LocationsManager locationsManager;

    /**
     * The simple class name, returned by getFragmentTag.
     */
    public static final String TAG = SetupEquipmentFragment.class.getSimpleName();

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}

/*
 * A provisioning step whose injected services are set by its members injector. newInstance stores
 * a location id, a PellaRelNetworks object and a troubleshoot flag in the arguments, and
 * getFragmentTag returns the class's simple name.
 */
package com.pellarel.ui.registration.provisioning;

import android.os.Bundle;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;
import com.pellarel.wifi.PellaRelNetworks;

import javax.inject.Inject;

/**
 * The step that sends the home network to the Wi-Fi module.
 */
public class ProvisionModuleFragment extends AbstractProvisioningFragment {
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    SoftKeyboardUtil softKeyboardUtil;

    @Inject
    SessionManager sessionManager;

    @Inject
    SwitchingEndpoint switchingEndpoint;

    @Inject
    CommonPreferences commonPreferences;

    @Inject
    FirebaseHelper firebaseHelper;

    @Inject
    LocationsManager locationsManager;

    /**
     * The class's simple name, returned by getFragmentTag. It changes if the class is renamed.
     */
    public static final String TAG = ProvisionModuleFragment.class.getSimpleName();

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    private static final String ARGS_NETWORKS = "ARGS_NETWORKS";
    private static final String ARGS_IS_TROUBLESHOOT = "ARGS_IS_TROUBLESHOOT";

    /**
     * All three values go into the arguments bundle, so they are still available after the system
     * recreates the fragment.
     */
    public static ProvisionModuleFragment newInstance(int locationId, PellaRelNetworks networks, boolean isTroubleshoot) {
        ProvisionModuleFragment fragment = new ProvisionModuleFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_LOCATION_ID, locationId);
        // The networks are stored as a Parcelable and must be read back under the same key.
        args.putParcelable(ARGS_NETWORKS, networks);
        args.putBoolean(ARGS_IS_TROUBLESHOOT, isTroubleshoot);
        fragment.setArguments(args);
        return fragment;
    }
}

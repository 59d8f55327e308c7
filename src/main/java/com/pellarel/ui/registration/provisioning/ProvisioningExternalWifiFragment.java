/*
 * A provisioning step with three injected fields and no arguments. getFragmentTag returns the
 * class's simple name, and newInstance returns a bare instance because the step needs no
 * arguments.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;

import javax.inject.Inject;

/**
 * The step that joins the phone to the Wi-Fi module's network.
 */
public class ProvisioningExternalWifiFragment extends AbstractProvisioningFragment {
    @Inject
    ProvisioningUtil provisioningUtil;

    @Inject
    FirebaseHelper firebaseHelper;

    @Inject
    WifiManagerProxy wifiManagerProxy;

    /**
     * The class's simple name, returned by getFragmentTag.
     */
    public static final String TAG = ProvisioningExternalWifiFragment.class.getSimpleName();

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * No arguments bundle is set, so the step has no per-instance arguments.
     */
    public static ProvisioningExternalWifiFragment newInstance() {
        return new ProvisioningExternalWifiFragment();
    }
}

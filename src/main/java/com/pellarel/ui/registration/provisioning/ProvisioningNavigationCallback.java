/*
 * Navigation steps a provisioning flow offers its fragments: instructions, network list, location
 * setup and exit.
 */
package com.pellarel.ui.registration.provisioning;

import android.support.annotation.Nullable;

import com.pellarel.wifi.PellaRelNetworks;

public interface ProvisioningNavigationCallback {

    void showProvisioningInstructions(boolean fromActivityStart);

    void showNetworksList(@Nullable PellaRelNetworks networks);

    void showSetupLocation();

    void exitSetup();
}

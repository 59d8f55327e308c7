/*
 * Gives injected callers one object for the module provisioning calls: reading configuration and
 * networks, connecting the system, validating after provisioning, resetting the configuration and
 * sending an EVT authorization, all served by the single manager given to the constructor.
 */
package com.pellarel.wifi;

import javax.inject.Inject;

import rx.Observable;

/**
 * Thin pass-through over PellaRelWifiManager. Each call returns the manager's stream unchanged, so
 * timing, errors and threading stay the manager's.
 */
public class ProvisioningUtil {
    private final PellaRelWifiManager pellaRelWifiManager;

    /**
     * Dagger builds instances through ProvisioningUtil_Factory, which takes the manager from its
     * provider.
     */
    @Inject
    public ProvisioningUtil(PellaRelWifiManager pellaRelWifiManager) {
        this.pellaRelWifiManager = pellaRelWifiManager;
    }

    public Observable<ModuleConfiguration> getConfiguration() {
        return pellaRelWifiManager.getConfiguration();
    }

    /**
     * Takes the configuration to check after provisioning and returns the manager's stream of
     * configurations for it.
     */
    public Observable<ModuleConfiguration> validateConfigurationPostProvisioning(ModuleConfiguration moduleConfiguration) {
        return pellaRelWifiManager.validateConfigurationPostProvisioning(moduleConfiguration);
    }

    public Observable<PellaRelNetworks> getNetworks() {
        return pellaRelWifiManager.getNetworks();
    }

    public Observable<ModuleConfiguration> connectSystem(ConnectSystemRequest connectSystemRequest) {
        return pellaRelWifiManager.connectSystem(connectSystemRequest);
    }

    public Observable<SimpleSuccessResponse> requestConfigReset() {
        return this.pellaRelWifiManager.requestConfigReset();
    }

    /**
     * Public name differs from the manager's sendEVTAuthorization; the returned response reports
     * the outcome through isSuccess.
     */
    public Observable<SimpleSuccessResponse> postEVTAuthorization(EVTAuthorizationRequest evtAuthorizationRequest) {
        return this.pellaRelWifiManager.sendEVTAuthorization(evtAuthorizationRequest);
    }
}

/*
 * Enumerates the outcomes a provisioning flow can report, maps a module configuration onto one of
 * them, and can wrap any constant as a one-item RxJava stream so it joins an Observable chain.
 */
package com.pellarel.wifi;

import rx.Observable;

public enum ProvisioningResult {
    PROVISIONING_WRONG_FIRMWARE,
    PROVISIONED_VERIFICATION_PENDING,
    PROVISIONED_AND_VERIFIED,
    PROVISIONED_VERIFICATION_NEGATIVE,
    UNKNOWN_PROVISIONING_VERIFICATION_PENDING,
    NOT_PROVISIONED_AUTH_FAILURE,
    NOT_PROVISIONED_NETWORK_FAILURE,
    NOT_PROVISIONED_OTHER_FAILURE,
    NOT_PROVISIONED_UNKNOWN_FAILURE,
    UNKNOWN,
    PROVISIONING_NO_VALID_INTERNET,
    PROVISIONING_START_AGAIN;

    public static ProvisioningResult from(ModuleConfiguration moduleConfiguration) {
        ProvisioningResult provisioningResult = UNKNOWN;
        if (moduleConfiguration.isStatusSuccess()) {
            // A successful status gives PROVISIONED_VERIFICATION_PENDING only when the failure
            // reason is not valid; a successful status with a valid failure reason keeps the
            // initial UNKNOWN.
            if (!moduleConfiguration.getFailureReason().isValid()) {
                provisioningResult = PROVISIONED_VERIFICATION_PENDING;
            }
        } else {
            // Tests run in the order auth, network, other and the first true one wins; if none is
            // true the result is NOT_PROVISIONED_UNKNOWN_FAILURE.
            provisioningResult = moduleConfiguration.getFailureReason().isAuth() ? NOT_PROVISIONED_AUTH_FAILURE
                    : moduleConfiguration.getFailureReason().isNetwork() ? NOT_PROVISIONED_NETWORK_FAILURE
                    : moduleConfiguration.getFailureReason().isOther() ? NOT_PROVISIONED_OTHER_FAILURE
                    : NOT_PROVISIONED_UNKNOWN_FAILURE;
        }
        return provisioningResult;
    }

    public Observable<ProvisioningResult> asObservable() {
        return Observable.just(this);
    }
}

/*
 * Lists every outcome of a provisioning attempt. from maps a module configuration to one of them,
 * and asObservable wraps a value for Rx chains.
 */
package com.galrero.pellarel.views.provisioning

import rx.Observable

enum class ProvisioningResult() {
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


    /**
     * Emits this single value and then completes, so a fixed result can stand in wherever an
     * Observable is expected.
     */
    fun asObservable(): Observable<ProvisioningResult> = Observable.just<ProvisioningResult>(this)

    companion object {
        // On success, a failure reason that is not valid gives PROVISIONED_VERIFICATION_PENDING,
        // and a valid one leaves UNKNOWN. On failure, the flags are checked auth, then network,
        // then other, so a reason that is both auth and network gives
        // NOT_PROVISIONED_AUTH_FAILURE. from never returns PROVISIONED_AND_VERIFIED or the other
        // remaining values.
        fun from(moduleConfiguration: ModuleConfiguration): ProvisioningResult {
            var result = UNKNOWN
            if (moduleConfiguration.isStatusSuccess) {
                if (!moduleConfiguration.failureReason.isValid) {
                    result = PROVISIONED_VERIFICATION_PENDING
                }
            } else {
                result = if (moduleConfiguration.failureReason.isAuth) {
                    NOT_PROVISIONED_AUTH_FAILURE
                } else if (moduleConfiguration.failureReason.isNetwork) {
                    NOT_PROVISIONED_NETWORK_FAILURE
                } else if (moduleConfiguration.failureReason.isOther) {
                    NOT_PROVISIONED_OTHER_FAILURE
                } else {
                    NOT_PROVISIONED_UNKNOWN_FAILURE
                }
            }

            return result
        }
    }
}

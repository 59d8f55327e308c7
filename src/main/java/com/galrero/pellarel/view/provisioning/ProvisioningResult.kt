package com.galrero.pellarel.view.provisioning

import rx.Observable

enum class ProvisioningResult {
    PROVISIONING_WRONG_FIRMWARE,
    /**
     * WiFi provisioning is complete, however aws validations as to whether it has been
     * correctly provisioned for the eco net device has been performed yet
     */
    PROVISIONED_VERIFICATION_PENDING,

    PROVISIONED_AND_VERIFIED, PROVISIONED_VERIFICATION_NEGATIVE,
    /**
     * WiFi provisioning is complete, however the cloud identifier has not been set to unpacked
     */

    UNKNOWN_PROVISIONING_VERIFICATION_PENDING,

    NOT_PROVISIONED_AUTH_FAILURE, NOT_PROVISIONED_NETWORK_FAILURE, NOT_PROVISIONED_OTHER_FAILURE, NOT_PROVISIONED_UNKNOWN_FAILURE, UNKNOWN, PROVISIONING_NO_VALID_INTERNET, PROVISIONING_START_AGAIN;

    /**
     * Wraps this value as a single emission so it can join an Observable chain.
     */
    fun asObservable(): Observable<ProvisioningResult> {
        return Observable.just(this)
    }

    companion object {

        /**
         * On success, a failure reason that is not valid gives PROVISIONED_VERIFICATION_PENDING; a
         * valid one leaves UNKNOWN. On failure the flags are checked auth, network, other, in that
         * order, and the first true one wins; none gives NOT_PROVISIONED_UNKNOWN_FAILURE.
         */
        fun from(moduleConfiguration: ModuleConfiguration): ProvisioningResult {
            var result = ProvisioningResult.UNKNOWN
            if (moduleConfiguration.isStatusSuccess) {
                if (!moduleConfiguration.failureReason.isValid) {
                    result = PROVISIONED_VERIFICATION_PENDING
                }
            } else {
                if (moduleConfiguration.failureReason.isAuth) {
                    result = NOT_PROVISIONED_AUTH_FAILURE
                } else if (moduleConfiguration.failureReason.isNetwork) {
                    result = NOT_PROVISIONED_NETWORK_FAILURE
                } else if (moduleConfiguration.failureReason.isOther) {
                    result = NOT_PROVISIONED_OTHER_FAILURE
                } else {
                    result = NOT_PROVISIONED_UNKNOWN_FAILURE
                }
            }
            return result
        }
    }
}

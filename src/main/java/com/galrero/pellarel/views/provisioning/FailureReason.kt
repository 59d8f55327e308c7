/*
 * Maps the station's failure token to a FailureReason: the two known tokens return shared
 * instances, null returns a shared none instance, and any other string becomes a new instance with
 * isOther set.
 */
package com.galrero.pellarel.views.provisioning

class FailureReason(val token: String, val isOther: Boolean) {

    /**
     * These checks compare by reference, so they only hold for instances that came from parse.
     */
    val isValid: Boolean
        get() = this != REASON_NONE

    val isAuth: Boolean
        get() = this == REASON_AUTH

    val isNetwork: Boolean
        get() = this == REASON_NETWORK

    companion object {

        val FAILURE_TOKEN_AUTH = "auth_failed"
        val FAILURE_TOKEN_NETWORK = "network_not_found"

        private val REASON_AUTH = FailureReason(FAILURE_TOKEN_AUTH, false)
        private val REASON_NETWORK = FailureReason(FAILURE_TOKEN_NETWORK, false)
        private val REASON_NONE = FailureReason("", false)

        fun parse(token: String?): FailureReason {
            return if (FAILURE_TOKEN_AUTH == token) {
                REASON_AUTH
            } else if (FAILURE_TOKEN_NETWORK == token) {
                REASON_NETWORK
            } else if (token == null) {
                REASON_NONE
            } else {
                FailureReason(token, true)
            }
        }
    }
}

/*
 * Classifies a failure token. parse returns one shared instance for each of the auth token, the
 * network token and null, and a new isOther instance for any other text; the is-checks compare by
 * reference.
 */
package com.galrero.pellarel.view.provisioning

class FailureReason(val token: String, val isOther: Boolean) {

    val isValid: Boolean
        get() = this != REASON_NONE

    val isAuth: Boolean
        get() = this == REASON_AUTH

    val isNetwork: Boolean
        get() = this == REASON_NETWORK

    companion object {

        private val REASON_NONE = FailureReason("", false)
        private val REASON_AUTH = FailureReason("auth_failed", false)
        var FAILURE_TOKEN_AUTH = "auth_failed"
            private set
        private val REASON_NETWORK = FailureReason("network_not_found", false)
        var FAILURE_TOKEN_NETWORK = "network_not_found"
            private set

        /**
         * The token checks run before the null check, and a String compared to null with == is
         * simply false. Example: parse("x") gives token x with isOther true.
         */
        fun parse(token: String?): FailureReason {
            if (FAILURE_TOKEN_AUTH == token) {
                return REASON_AUTH
            } else if (FAILURE_TOKEN_NETWORK == token) {
                return REASON_NETWORK
            } else if (token == null) {
                return REASON_NONE
            }
            return FailureReason(token, true)
        }
    }

}

package com.galrero.pellarel.core.enums

/**
 * Indicate what was the reason of clear app session.
 *
 * USER = Happen when the user decide logout manually.
 * */
enum class LogoutReason(val reason: String) {
    /**
     * Each reason carries a lowercase snake case string in its reason property.
     */
    USER("user"),
    SESSION_EXPIRED("session_expired"),
    REMOVE_ACCOUNT("remove_account"),
    ACCOUNT_UPDATE("account_update"),
    NOT_VERIFIED("not_verified")
}

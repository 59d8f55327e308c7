package com.galrero.pellarel.views.dashboard

/**
 * Identifies the menu entry a row stands for; rows built without one get DEFAULT.
 */
enum class MenuId {
    PROFILE,
    NOTIFICATIONS,
    GENERAL,
    ACCOUNT_SHARING,
    SIGN_OUT,
    LOCATIONS,
    ENERGY_SAVINGS,
    ZONE_SETTINGS,
    AWAY_SETTINGS,
    SCHEDULED_VACATION,
    ALEXA,
    GOOGLE_HOME,
    CONTACTS,
    FAQ,
    PRIVACY,
    TOS,

    /**
     * Default id for menu entries that are not given a specific one.
     */
    DEFAULT
}

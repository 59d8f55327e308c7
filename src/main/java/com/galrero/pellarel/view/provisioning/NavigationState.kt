package com.galrero.pellarel.view.provisioning

/**
 * Which screen the user actively navigated to before coming back.
 */
enum class NavigationState {
    /**
     * User actively navigated to the settings screen
     */
    RETURNED_FROM_SETTINGS,
    /**
     * User actively navigated to the networks list
     */
    RETURNED_FROM_NETWORK_LIST
}

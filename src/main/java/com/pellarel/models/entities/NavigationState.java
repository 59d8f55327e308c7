package com.pellarel.models.entities;

/**
 * This is a list of navigation states to remember where the user came from
 */
public enum NavigationState {
    /**
     * Remembers which screen the user came back from.
     */
    RETURNED_FROM_SETTINGS,
    RETURNED_FROM_NETWORK_LIST
}

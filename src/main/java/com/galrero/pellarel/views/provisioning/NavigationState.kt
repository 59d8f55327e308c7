/*
 * Records whether the flow came back from settings or the network list.
 */
package com.galrero.pellarel.views.provisioning

enum class NavigationState {
    RETURNED_FROM_SETTINGS,
    RETURNED_FROM_NETWORK_LIST
}

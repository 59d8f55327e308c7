/*
 * Pairs a navigation destination with the dialog message to show there.
 */
package com.galrero.pellarel.view.provisioning

class NavigationEvent(val target: Target, val message: DialogMessage) {

    enum class Target {
        INSTRUCTIONS,
        NETWORKS_LIST
    }
}

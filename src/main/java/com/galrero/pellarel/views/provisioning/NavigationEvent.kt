/*
 * Pairs a destination, the instructions or the networks list, with a DialogMessage.
 */
package com.galrero.pellarel.views.provisioning

import com.galrero.pellarel.views.provisioning.NavigationEvent.Target

class NavigationEvent(val target: Target, val message: DialogMessage) {
    enum class Target {
        INSTRUCTIONS,
        NETWORKS_LIST,
    }
}

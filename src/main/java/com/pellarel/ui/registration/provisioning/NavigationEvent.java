/*
 * Pairs a target step with a DialogMessage. Target lists the only two places the flow can be sent
 * back to: the instructions or the network list.
 */
package com.pellarel.ui.registration.provisioning;

/**
 * Asks the provisioning activity to go back to a step of the flow and show a message there.
 */
public class NavigationEvent {
    public enum Target {
        INSTRUCTIONS,
        NETWORKS_LIST
    }

    private final Target target;
    private final DialogMessage message;

    public NavigationEvent(Target target, DialogMessage message) {
        this.target = target;
        this.message = message;
    }

    public Target getTarget() {
        return target;
    }

    public DialogMessage getMessage() {
        return message;
    }
}

/*
 * Serializable set of four notification opt-in flags bound from JSON; each flag is false when its
 * key is absent. The read methods use allows/receives names, which Jackson does not detect as
 * getters, so the JSON names come only from the field annotations.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NotificationPreference implements Serializable {

    @JsonProperty("allowEmailNotifications")
    boolean allowEmailNotifications;

    @JsonProperty("allowPushNotifications")
    boolean allowPushNotifications;

    @JsonProperty("allowTextNotifications")
    boolean allowTextNotifications;

    @JsonProperty("receiveMarketingMessages")
    boolean receiveMarketingMessages;

    public boolean allowsEmailNotifications() {
        return this.allowEmailNotifications;
    }

    public boolean allowsPushNotifications() {
        return this.allowPushNotifications;
    }

    public boolean allowsTextNotifications() {
        return this.allowTextNotifications;
    }

    public boolean receivesMarketingMessages() {
        return this.receiveMarketingMessages;
    }

    /**
     * Each setter changes one flag and leaves the other three as they are.
     */
    public void setAllowEmailNotifications(boolean allow) {
        this.allowEmailNotifications = allow;
    }

    public void setAllowPushNotifications(boolean allow) {
        this.allowPushNotifications = allow;
    }

    public void setAllowTextNotifications(boolean allow) {
        this.allowTextNotifications = allow;
    }

    public void setReceiveMarketingMessages(boolean allow) {
        this.receiveMarketingMessages = allow;
    }

}

/*
 * Holds a notification token and a device type that Gson maps to the "notification_token" and
 * "device_type" keys. Both fields stay null until set or parsed.
 */
package com.galrero.pellarel.data.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationToken {
    @SerializedName("notification_token")
    @Expose
    private String notificationToken;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * No args constructor for use in serialization
     * 
     */
    public NotificationToken() {
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
    public String getNotificationToken() {
        return notificationToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        // Prints the JSON key names under a "Response" label, and an unset field shows as null.
        return "Response{"+
                "notification_token = '"+notificationToken+'\''+
                ",device_type = '"+deviceType+'\''+"}";
    }
}

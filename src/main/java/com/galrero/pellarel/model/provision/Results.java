/*
 * Gson model of a device's connection status: whether it is connected, its name, a message, and
 * three times for last activity, connection and disconnection. Every field uses a wrapper type, so
 * any key missing from the JSON stays null. Callers that unbox these values must check for null
 * first.
 */
package com.galrero.pellarel.model.provision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Results {
    @SerializedName("connected")
    @Expose
    private Boolean connected;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("last_active_date")
    @Expose
    private Double lastActiveDate;

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("last_connected_date")
    @Expose
    private Double lastConnectedDate;

    @SerializedName("last_disconnected_date")
    @Expose
    private Double lastDisconnectedDate;


    /**
     * Returns the wrapper as stored; auto-unboxing a null result throws NullPointerException.
     */
    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Double getLastActiveDate() {
        return lastActiveDate;
    }

    public void setLastActiveDate(Double lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    public Double getLastConnectedDate() {
        return lastConnectedDate;
    }

    public void setLastConnectedDate(Double lastConnectedDate) {
        this.lastConnectedDate = lastConnectedDate;
    }

    public Double getLastDisconnectedDate() {
        return lastDisconnectedDate;
    }

    public void setLastDisconnectedDate(Double lastDisconnectedDate) {
        this.lastDisconnectedDate = lastDisconnectedDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

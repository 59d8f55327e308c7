/*
 * Holds one device's connection state as Gson reads it: a connected flag, three date values, a
 * message and a device name. Every field is a boxed or reference type with a plain getter and
 * setter. Any key missing from the JSON leaves its field null.
 */
package com.galrero.pellarel.data.models.provision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Results {
    /**
     * This is a Double, not a double, so an absent "last_connected_date" stays null instead of
     * 0.0. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("last_connected_date")
    @Expose
    private Double lastConnectedDate;
    /**
     * Boolean keeps three states: true, false, and null when the key is missing. Code such as if
     * (getConnected()) throws NullPointerException on null.
     */
    @SerializedName("connected")
    @Expose
    private Boolean connected;
    /**
     * The value is kept exactly as parsed. No conversion to a date type happens in this class.
     */
    @SerializedName("last_disconnected_date")
    @Expose
    private Double lastDisconnectedDate;
    @SerializedName("last_active_date")
    @Expose
    private Double lastActiveDate;
    /**
     * The message is null when the response carries none.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("device_name")
    @Expose
    private String deviceName;

    /**
     * 
     * @return
     *     The lastConnectedDate
     */
    public Double getLastConnectedDate() {
        // Returns the stored boxed value unchanged, null included.
        return lastConnectedDate;
    }

    /**
     * 
     * @param lastConnectedDate
     *     The last_connected_date
     */
    public void setLastConnectedDate(Double lastConnectedDate) {
        this.lastConnectedDate = lastConnectedDate;
    }

    /**
     * 
     * @return
     *     The connected
     */
    public Boolean getConnected() {
        // A caller wanting a plain boolean can write Boolean.TRUE.equals(getConnected()). This
        // treats null as false.
        return connected;
    }

    /**
     * 
     * @param connected
     *     The connected
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    /**
     * 
     * @return
     *     The lastDisconnectedDate
     */
    public Double getLastDisconnectedDate() {
        return lastDisconnectedDate;
    }

    /**
     * 
     * @param lastDisconnectedDate
     *     The last_disconnected_date
     */
    public void setLastDisconnectedDate(Double lastDisconnectedDate) {
        this.lastDisconnectedDate = lastDisconnectedDate;
    }

    /**
     * 
     * @return
     *     The lastActiveDate
     */
    public Double getLastActiveDate() {
        // This is null when absent, like the other date getters.
        return lastActiveDate;
    }

    /**
     * 
     * @param lastActiveDate
     *     The last_active_date
     */
    public void setLastActiveDate(Double lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 
     * @param deviceName
     *     The device_name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

}

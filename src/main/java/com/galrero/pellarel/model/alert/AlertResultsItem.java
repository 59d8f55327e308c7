/*
 * Gson model of one alert in an alert list. It holds the alert's identity, device, location,
 * messages and read state, and is Serializable so it can be passed whole. Every value except
 * is_unread stays the raw JSON string; nothing is parsed or checked here.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertResultsItem implements Serializable {

    @SerializedName("level")
    @Expose
    private String level;

    @SerializedName("detail_message")
    @Expose
    private String detailMessage;

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    /**
     * Kept as the message text the server sends. No duration is computed on the client.
     */
    @SerializedName("duration_message")
    @Expose
    private String durationMessage;

    @SerializedName("location_id")
    @Expose
    private String locationId;

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("title_message")
    @Expose
    private String titleMessage;

    @SerializedName("account_id")
    @Expose
    private String accountId;

    /**
     * The key must keep this exact spelling, "last_occured", to match the JSON. The value is kept
     * as text and is not parsed into a time.
     */
    @SerializedName("last_occured")
    @Expose
    private String lastOccured;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("alert_id")
    @Expose
    private String alertId;

    /**
     * A primitive boolean, so Gson leaves it false when "is_unread" is missing. Its getter is
     * named isIsUnread.
     */
    @SerializedName("is_unread")
    @Expose
    private boolean isUnread;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("alert_code")
    private String alertCode;

    @Expose
    @SerializedName("alert_cause")
    private String alertCause;

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setDurationMessage(String durationMessage) {
        this.durationMessage = durationMessage;
    }

    public String getDurationMessage() {
        return durationMessage;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public String getTitleMessage() {
        return titleMessage;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setLastOccured(String lastOccured) {
        this.lastOccured = lastOccured;
    }

    public String getLastOccured() {
        return lastOccured;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertId() {
        return alertId;
    }

    public void setIsUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    public boolean isIsUnread() {
        return isUnread;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    public String getAlertCode() {
        return alertCode;
    }

    public void setAlertCause(String alertCause) {
        this.alertCause = alertCause;
    }

    public String getAlertCause() {
        return alertCause;
    }

    /**
     * Prints all fifteen fields under their JSON key names, in declaration order.
     */
    @Override
    public String toString() {
        return
                "AlertResultsItem{" +
                        "level = '" + level + '\'' +
                        ",detail_message = '" + detailMessage + '\'' +
                        ",serial_number = '" + serialNumber + '\'' +
                        ",duration_message = '" + durationMessage + '\'' +
                        ",location_id = '" + locationId + '\'' +
                        ",device_name = '" + deviceName + '\'' +
                        ",title_message = '" + titleMessage + '\'' +
                        ",account_id = '" + accountId + '\'' +
                        ",last_occured = '" + lastOccured + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",alert_id = '" + alertId + '\'' +
                        ",is_unread = '" + isUnread + '\'' +
                        ",name = '" + name + '\'' +
                        ",alert_code = '" + alertCode + '\'' +
                        ",alert_cause = '" + alertCause + '\'' +
                        "}";
    }
}

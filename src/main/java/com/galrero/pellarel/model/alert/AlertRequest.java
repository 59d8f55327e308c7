/*
 * Gson request body that names one device by name, serial number, location and account, plus an
 * action string. It is Serializable, so it can be passed whole as Java-serialised data.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertRequest implements Serializable {

    @SerializedName("device_name")
    @Expose
    private String deviceName;

    /**
     * The JSON key is upper-case "ACTION", while the field is lower-case. The accessors setACTION
     * and getACTION use the key's spelling.
     */
    @SerializedName("ACTION")
    @Expose
    private String action;

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    @SerializedName("location_id")
    @Expose
    private String locationId;

    /**
     * The field keeps the underscore of its JSON key, and its accessors do the same.
     */
    @SerializedName("account_id")
    @Expose
    private String account_id;


    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setACTION(String ACTION) {
        this.action = ACTION;
    }

    public String getACTION() {
        return action;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getLocationId() {
        return locationId;
    }

    /**
     * Lists four of the five fields; account_id does not appear in the output.
     */
    @Override
    public String toString() {
        return "AlertRequest{" +
                "device_name = '" + deviceName + '\'' +
                ",action = '" + action + '\'' +
                ",serial_number = '" + serialNumber + '\'' +
                ",location_id = '" + locationId + '\'' +
                "}";
    }
}

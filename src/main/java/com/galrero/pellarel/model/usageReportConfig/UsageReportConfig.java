/*
 * Carries a device's name, serial number and an ACTION string. Gson binds them from the snake_case
 * keys device_name and serial_number and the upper-case key ACTION, and all three are marked
 * @Expose.
 */
package com.galrero.pellarel.model.usageReportConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageReportConfig {
    @Expose
    @SerializedName("device_name")
    private String deviceName;
    /**
     * The JSON key ACTION is fixed by the annotation, not the field name aCTION. The matching
     * accessors are setACTION and getACTION.
     */
    @Expose
    @SerializedName("ACTION")
    private String aCTION;
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setACTION(String aCTION) {
        this.aCTION = aCTION;
    }

    public String getACTION() {
        return aCTION;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Prints all three values in quotes. An unset field appears as 'null', for example device_name
     * = 'null'.
     */
    @Override
    public String toString() {
        return "UsageReportConfig{" +
                "device_name = '" + deviceName + '\'' +
                ",aCTION = '" + aCTION + '\'' +
                ",serial_number = '" + serialNumber + '\'' +
                "}";
    }
}

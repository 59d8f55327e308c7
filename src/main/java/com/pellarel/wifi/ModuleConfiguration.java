package com.pellarel.wifi;

import com.google.gson.annotations.SerializedName;

public final class ModuleConfiguration {

    /**
     * Codes for station.status and station.configured: 0 reset, 1 configured, and 2 success (used
     * for status only).
     */
    private static final int RESET_CODE = 0;
    private static final int CONFIGURED_CODE = 1;
    private static final int STATUS_SUCCESS_CODE = 2;
    /**
     * Mirrors the nested JSON "connection" object: uap holds the access point BSSID, station holds
     * the connection state.
     */
    private static final class Connection {

        /**
         * 这是配置中与设备托管的 Wi-Fi 接入点（UAP）相关的部分。
         */
        public static final class Uap {
            @SerializedName("bssid")
            String bssid;
        }

        /**
         * This is the part of the configuration that relates to the station mode interface for the
         * unit.
         */
        public static final class Station {
            @SerializedName("configured")
            int configured;
            @SerializedName("status")
            int status;
            @SerializedName("failure")
            String failure;
        }

        @SerializedName("uap")
        Uap uap;
        @SerializedName("station")
        Station station;
    }

    /**
     * 这仅用于设备供应的开发。Wi-Fi 模块未配置时返回的配置。
     */
    @VisibleForProvisioningDevelopment
    public static final ModuleConfiguration UNPROVISIONED = new ModuleConfiguration();
    static {
        // All three sample configurations share this uuid and BSSID and differ only in the station
        // codes.
        UNPROVISIONED.uuid = "1234567812345678";
        UNPROVISIONED.connection = new Connection();
        UNPROVISIONED.connection.uap = new Connection.Uap();
        UNPROVISIONED.connection.uap.bssid = "aa:bb:cc:dd:ee:ff";
        UNPROVISIONED.connection.station = new Connection.Station();
        // Both codes are 0, so isPellaRelReset() is true.
        UNPROVISIONED.connection.station.status = RESET_CODE;
        UNPROVISIONED.connection.station.configured = RESET_CODE;
        UNPROVISIONED.connection.station.failure = null;
    }

    /**
     * This is used only for provisioning development.  When the Wi-Fi module comes back
     * from an attempt with an access point and credentials but before the station has
     * been granted an IP address.
     */
    @VisibleForProvisioningDevelopment
    public static final ModuleConfiguration ATTEMPTING = new ModuleConfiguration();
    static {
        ATTEMPTING.uuid = "1234567812345678";
        ATTEMPTING.connection = new Connection();
        ATTEMPTING.connection.uap = new Connection.Uap();
        ATTEMPTING.connection.uap.bssid = "aa:bb:cc:dd:ee:ff";
        ATTEMPTING.connection.station = new Connection.Station();
        // Both codes are 1, so isPellaRelConfigured() is true.
        ATTEMPTING.connection.station.status = CONFIGURED_CODE;
        ATTEMPTING.connection.station.configured = CONFIGURED_CODE;
        ATTEMPTING.connection.station.failure = null;
    }

    /**
     * This is used only for provisioning development.  When the Wi-Fi module comes back
     * from an attempt with an access point and credentials when the station is granted an
     * IP address and provisioning would be declared as completed.
     */
    @VisibleForProvisioningDevelopment
    public static final ModuleConfiguration PROVISIONED = new ModuleConfiguration();
    static {
        PROVISIONED.uuid = "1234567812345678";
        PROVISIONED.connection = new Connection();
        PROVISIONED.connection.uap = new Connection.Uap();
        PROVISIONED.connection.uap.bssid = "aa:bb:cc:dd:ee:ff";
        PROVISIONED.connection.station = new Connection.Station();
        // configured stays 1 while status moves to 2, so only isStatusSuccess() is true.
        PROVISIONED.connection.station.status = STATUS_SUCCESS_CODE;
        PROVISIONED.connection.station.configured = CONFIGURED_CODE;
        PROVISIONED.connection.station.failure = null;
    }

    /**
     * This is the UUID of the module.
     */
    @SerializedName("uuid")
    String uuid;

    @SerializedName("connection")
    Connection connection;
    @Override
    public String toString() {
        // Throws NullPointerException if connection, uap or station is null.
        return "{uuid: \"" + uuid + '"'
                + ", connection: {uap: {bssid: \"" + connection.uap.bssid + "\"}"
                + ", station: {configured: " + connection.station.configured
                + ", status: " + connection.station.status

                // The failure message is bookended with quotation marks.
                + " ,failure: " + (connection.station.failure != null ? '"' : "")
                + connection.station.failure
                + (connection.station.failure != null ? '"' : "")
                + "}}}";
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * Like the next two checks, this reads only station.status, never station.configured.
     */
    public boolean isPellaRelReset() {
        return connection.station.status == RESET_CODE;
    }

    public boolean isPellaRelConfigured() {
        return connection.station.status == CONFIGURED_CODE;
    }

    public boolean isStatusSuccess() {
        return connection.station.status == STATUS_SUCCESS_CODE;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * getMacAddress
     * @return the module's access point BSSID, upper-cased and with dashes as separators
     */
    public String getMacAddress() {
        // For example, "aa:bb:cc:dd:ee:ff" becomes "AA-BB-CC-DD-EE-FF".
        return connection.uap.bssid.toUpperCase().replace(":", "-");
    }

    /**
     * Based on the contents of the station.failure field, return a FailureReason entity instance
     * to the caller.
     *
     * @return FailureReason entity instance.
     */
    public FailureReason getFailureReason() {
        // failure may be null, as it is in all three sample configurations.
        return FailureReason.parse(connection.station.failure);
    }

    /**
     * Mutates in place; calling this on UNPROVISIONED, ATTEMPTING or PROVISIONED changes them for
     * every user.
     */
    public void setFailureReason(final String code) {
        connection.station.failure = code;
    }
}

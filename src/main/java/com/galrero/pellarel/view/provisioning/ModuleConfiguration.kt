/*
 * Models a module's provisioning report as Gson reads it: a uuid plus a connection holding the
 * access point bssid and a station with configured, status and failure. Derived flags compare the
 * station status with codes 0 (reset), 1 (configured) and 2 (success), and the failure text
 * becomes a FailureReason on each read. Every derived value and toString dereference connection,
 * station or uap with !!, so these must be filled first or a NullPointerException follows. The
 * companion offers three ready instances that differ only in status and configured.
 */
package com.galrero.pellarel.view.provisioning

import com.google.gson.annotations.SerializedName

class ModuleConfiguration {

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("connection")
    var connection: Connection? = null

    val isPellaRelReset: Boolean
        get() = connection!!.station!!.status == RESET_CODE

    val isPellaRelConfigured: Boolean
        get() = connection!!.station!!.status == CONFIGURED_CODE

    val isStatusSuccess: Boolean
        get() = connection!!.station!!.status == STATUS_SUCCESS_CODE

    /**
     * Example: bssid aa:bb:cc:dd:ee:ff becomes AA-BB-CC-DD-EE-FF, and a null bssid throws.
     */
    val macAddress: String
        get() = connection!!.uap!!.bssid!!.toUpperCase().replace(":", "-")

    val failureReason: FailureReason
        get() = FailureReason.parse(connection!!.station!!.failure)

    /**
     * Stores the raw text. failureReason then maps auth_failed or network_not_found to their
     * shared reasons and any other text to an isOther reason.
     */
    fun setFailureReason(failure: String) {
        connection!!.station!!.failure = failure
    }

    override fun toString(): String {
        // Failure is quoted only when it is set, so an absent failure prints as failure: null.
        return ("{uuid: \"" + uuid + "\""
                + ", connection: {uap: {bssid: \"" + connection!!.uap!!.bssid + "\"}"
                + ", station: {configured: " + connection!!.station!!.configured + ", status: " + connection!!.station!!.status
                + " ,failure: "
                + (if (connection!!.station!!.failure != null) "\"" else "") + connection!!.station!!.failure
                + (if (connection!!.station!!.failure == null) "" else "\"") + "}}}")
    }

    class Connection {
        @SerializedName("uap")
        internal var uap: Uap? = null

        @SerializedName("station")
        internal var station: Station? = null

        class Uap {
            @SerializedName("bssid")

            internal var bssid: String? = null
        }

        class Station {
            /**
             * Int fields default to 0 when the JSON omits them, and 0 equals RESET_CODE.
             */
            @SerializedName("configured")
            internal var configured: Int = 0

            @SerializedName("status")
            internal var status: Int = 0

            @SerializedName("failure")
            internal var failure: String? = null
        }
    }

    companion object {

        private val RESET_CODE = 0
        private val CONFIGURED_CODE = 1
        private val STATUS_SUCCESS_CODE = 2

        /**
         * These presets are shared mutable objects, so calling setFailureReason on one changes it
         * for every caller. Here status 0 makes isPellaRelReset true.
         */
        val UNPROVISIONED = ModuleConfiguration().apply {
            uuid = "1234567812345678"
            connection = Connection()
            connection!!.uap = Connection.Uap()
            connection!!.uap!!.bssid = "aa:bb:cc:dd:ee:ff"
            connection!!.station = Connection.Station()
            connection!!.station!!.status = RESET_CODE
            connection!!.station!!.configured = RESET_CODE
            connection!!.station!!.failure = null
        }

        val ATTEMPTING = ModuleConfiguration().apply {
            uuid = "1234567812345678"
            connection = Connection()
            connection!!.uap = Connection.Uap()
            connection!!.uap!!.bssid = "aa:bb:cc:dd:ee:ff"
            connection!!.station = Connection.Station()
            // Status 1 matches CONFIGURED_CODE, so isPellaRelConfigured is true for ATTEMPTING.
            connection!!.station!!.status = CONFIGURED_CODE
            connection!!.station!!.configured = CONFIGURED_CODE
            connection!!.station!!.failure = null
        }

        /**
         * Status 2 makes isStatusSuccess true, while configured stays at 1.
         */
        val PROVISIONED = ModuleConfiguration().apply {
            uuid = "1234567812345678"
            connection = Connection()
            connection!!.uap = Connection.Uap()
            connection!!.uap!!.bssid = "aa:bb:cc:dd:ee:ff"
            connection!!.station = Connection.Station()
            connection!!.station!!.status = STATUS_SUCCESS_CODE
            connection!!.station!!.configured = CONFIGURED_CODE
            connection!!.station!!.failure = null
        }
    }
}

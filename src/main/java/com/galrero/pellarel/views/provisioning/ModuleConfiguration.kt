/*
 * Models the module's provisioning status JSON as Gson reads it: a uuid plus a connection that
 * holds a station (status, configured and failure token) and a uap (bssid). Every derived property
 * and toString reach through connection and station or uap with !!. They throw
 * NullPointerException unless both nested objects were present in the JSON. Status is compared
 * with three codes to tell the reset, configured and success states apart, and the failure token
 * is turned into a FailureReason. The companion holds three fixed sample instances, one for each
 * status code.
 */
package com.galrero.pellarel.views.provisioning

import com.google.gson.annotations.SerializedName

/**
 *
 * ## API Examples
 * * initial (reset) state
 * ```
 *   {
 *     "uuid": "1234567812345678",
 *     "connection": {
 *       "station": {
 *         "status": 0,
 *         "configured": 0,
 *         "failure": null
 *       },
 *       "uap": {
 *         "bssid": "aa:bb:cc:dd:ee:ff"
 *       }
 *     }
 *   }
 * ```
 */
class ModuleConfiguration {
    @SerializedName("connection")
    var connection: Connection? = null

    @SerializedName("uuid")
    var uuid: String? = null

    val isPellaRelReset: Boolean
        get() = connection!!.station!!.status == RESET_CODE

    val isPellaRelConfigured: Boolean
        get() = connection!!.station!!.status == CONFIGURED_CODE

    val isStatusSuccess: Boolean
        get() = connection!!.station!!.status == STATUS_SUCCESS_CODE

    /**
     * For example, bssid aa:bb:cc:dd:ee:ff becomes AA-BB-CC-DD-EE-FF.
     */
    val macAddress: String
        get() = connection!!.uap!!.bssid!!.toUpperCase().replace(":", "-")

    /**
     * Each read builds a result from the current token, so a null failure gives the none reason,
     * whose isValid is false.
     */
    val failureReason: FailureReason
        get() = FailureReason.parse(connection!!.station!!.failure)

    /**
     * Builds the JSON-like text by hand. A null uuid is still quoted and prints as "null", while
     * failure gets quotes only when it is non-null, so a null failure prints as a bare null.
     */
    override fun toString(): String {
        val sb = StringBuilder("{")
        sb.append("uuid: \"").append(uuid).append("\"")
        sb.append(", connection: ")
                .append("{uap: ")
                .append("{bssid: \"").append(connection!!.uap!!.bssid).append("\"}")
                .append(", station: ")
        sb.append("{configured: ").append(connection!!.station!!.configured)
                .append(", status: ").append(connection!!.station!!.status)
                .append(" ,failure: ")
                .append(if (connection!!.station!!.failure != null) '"' else "")
                .append(connection!!.station!!.failure)
                .append(if (connection!!.station!!.failure != null) '"' else "")
                .append("}}}")
        return sb.toString()
    }

    /**
     * Overwrites the station's token in place, so the next failureReason read sees the new value.
     */
    fun setFailureReason(failure: String) {
        connection!!.station!!.failure = failure
    }

    class Connection {
        @SerializedName("station")
        internal var station: Station? = null

        @SerializedName("uap")
        internal var uap: Uap? = null

        class Station {
            @SerializedName("status")
            internal var status: Int = 0

            @SerializedName("configured")
            internal var configured: Int = 0

            @SerializedName("failure")
            internal var failure: String? = null
        }

        class Uap {
            @SerializedName("bssid")
            internal var bssid: String? = null
        }
    }

    companion object {
        /**
         * Status codes: 0 reset, 1 configured, 2 success. The isPellaRel* checks test only status,
         * not the configured field.
         */
        private val RESET_CODE = 0
        private val CONFIGURED_CODE = 1
        private val STATUS_SUCCESS_CODE = 2

        /**
         * The three samples differ only in station status and configured, and share the uuid and
         * bssid from the class doc. They are single instances with mutable fields, so
         * setFailureReason on one changes it for every holder.
         */
        val UNPROVISIONED: ModuleConfiguration = ModuleConfiguration().apply {
            uuid = "1234567812345678"

            connection = Connection().apply {

                uap = Connection.Uap().apply {
                    bssid = "aa:bb:cc:dd:ee:ff"
                }

                station = Connection.Station().apply {
                    status = RESET_CODE
                    configured = 0
                    failure = null
                }

            }
        }

        /**
         * Status 1 makes isPellaRelConfigured true and isStatusSuccess false.
         */
        val ATTEMPTING: ModuleConfiguration = ModuleConfiguration().apply {
            uuid = "1234567812345678"

            connection = Connection().apply {

                uap = Connection.Uap().apply {
                    bssid = "aa:bb:cc:dd:ee:ff"
                }

                station = Connection.Station().apply {
                    status = CONFIGURED_CODE
                    configured = CONFIGURED_CODE
                    failure = null
                }

            }
        }

        /**
         * Status 2 makes only isStatusSuccess true, while configured stays at 1.
         */
        val PROVISIONED: ModuleConfiguration = ModuleConfiguration().apply {
            uuid = "1234567812345678"

            connection = Connection().apply {

                uap = Connection.Uap().apply {
                    bssid = "aa:bb:cc:dd:ee:ff"
                }

                station = Connection.Station().apply {
                    status = STATUS_SUCCESS_CODE
                    configured = CONFIGURED_CODE
                    failure = null
                }

            }
        }
    }
}

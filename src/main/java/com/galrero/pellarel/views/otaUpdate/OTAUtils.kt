/*
 * Maps numeric codes from OTA prepare, initiate and status responses to string resource ids and
 * yes/no checks. Every unmatched code maps to R.string.ota_general_message, and so does null where
 * the parameter allows it. The companion keeps no state.
 */
package com.galrero.pellarel.views.otaUpdate

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.ota.GetOTAStatusResults

class OTAUtils {
    companion object {

        fun initiateOTAResponseCodeMessage(responseCode: Int?): Int {
            // Unknown or null codes fall back to the general message.
            return when (responseCode) {
                1100 -> R.string.initiate_ota_1100
                1101 -> R.string.initiate_ota_1101
                else -> R.string.ota_general_message
            }
        }

        /**
         * Reads the status response's responseCode; for example, 1012 gives status_ota_1012 and
         * null gives the general message.
         */
        fun statusOTAResponseCodeMessage(responseCode: Int?) : Int {
            return when(responseCode) {
                1010 -> R.string.status_ota_1010
                1011 -> R.string.status_ota_1011
                1012 -> R.string.status_ota_1012
                1013 -> R.string.status_ota_1013
                else -> R.string.ota_general_message
            }
        }

        fun isProgrammingFinished(responseCode: Int?): Boolean {
            // A null code is never counted as finished.
            return responseCode == 1013
        }

        fun hasStatusOTAFailedOrDisabled(statusOTA: Int?): Boolean {
            // True only for 0 or 3; null gives false.
            return statusOTA == 0 || statusOTA == 3
        }

        /**
         * True only when statusOTA is exactly 1.
         */
        fun isOTAInProgress(otaStatusResults: GetOTAStatusResults): Boolean = otaStatusResults.statusOTA == 1

        fun statusOTAMessage(statusOTA: Int?) : Int {
            // Covers codes 0 through 10; for example, 11 or null falls to the general message.
            return when(statusOTA) {
                0 -> R.string.status_ota_0
                1 -> R.string.status_ota_1
                2 -> R.string.status_ota_2
                3 -> R.string.status_ota_3
                4 -> R.string.status_ota_4
                5 -> R.string.status_ota_5
                6 -> R.string.status_ota_6
                7 -> R.string.status_ota_7
                8 -> R.string.status_ota_8
                9 -> R.string.status_ota_9
                10 -> R.string.status_ota_10
                else -> R.string.ota_general_message
            }
        }

        /**
         * Only code 1001 counts as up to date.
         */
        fun isSystemUpToDate(responseCode: Int): Boolean = responseCode == 1001

        /**
         * Unlike the status mappers, this takes a non-null code.
         */
        fun prepareOTAResponseCodeMessage(responseCode: Int): Int {
            return when (responseCode) {
                1000 -> R.string.prepare_ota_1000
                1001 -> R.string.prepare_ota_1001
                1100 -> R.string.prepare_ota_1100
                1200 -> R.string.prepare_ota_1200
                1201 -> R.string.prepare_ota_1201
                1202 -> R.string.prepare_ota_1202
                else -> R.string.ota_general_message
            }
        }
    }
}

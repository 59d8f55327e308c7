/*
 * Plain JUnit checks, run without an Android runner. reply builds a ModuleConfiguration from JSON
 * through Gson with only the station status and failure varying. ProvisioningResult.from must
 * classify each combination, and the same object exposes the reset flag and a reformatted MAC.
 * OTAUtils must map OTA response codes, including null, to string resources and status predicates.
 */
package com.galrero.pellarel.views.provisioning

import com.galrero.pellarel.R
import com.galrero.pellarel.views.otaUpdate.OTAUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Rules of the area that hold without a device: how the Wi-Fi module's configuration reply is
 * classified, and how the cloud's OTA codes map to the update screens' messages.
 */
class ProvisioningRulesTest {

    /**
     * A null failure is written as JSON null, and any other value as a quoted string; for example,
     * reply(1, "auth_failed") yields "status":1 with "failure":"auth_failed".
     */
    private fun reply(status: Int, failure: String?): ModuleConfiguration = Gson().fromJson(
        """{"uuid":"1234567812345678","connection":{"station":{"status":$status,"configured":1,""" +
            """"failure":${failure?.let { "\"$it\"" } ?: "null"}},"uap":{"bssid":"aa:bb:cc:dd:ee:ff"}}}""",
        ModuleConfiguration::class.java
    )

    @Test
    fun moduleReplyIsClassified() {
        assertEquals(ProvisioningResult.PROVISIONED_VERIFICATION_PENDING, ProvisioningResult.from(reply(2, null)))
        // A success that still names a failure stays unknown.
        assertEquals(ProvisioningResult.UNKNOWN, ProvisioningResult.from(reply(2, "auth_failed")))
        assertEquals(ProvisioningResult.NOT_PROVISIONED_AUTH_FAILURE, ProvisioningResult.from(reply(1, "auth_failed")))
        assertEquals(ProvisioningResult.NOT_PROVISIONED_NETWORK_FAILURE, ProvisioningResult.from(reply(1, "network_not_found")))
        // A failure given as an empty string and one given as null are expected to land in
        // different categories: other failure here, unknown failure on the next line.
        assertEquals(ProvisioningResult.NOT_PROVISIONED_OTHER_FAILURE, ProvisioningResult.from(reply(1, "")))
        assertEquals(ProvisioningResult.NOT_PROVISIONED_UNKNOWN_FAILURE, ProvisioningResult.from(reply(1, null)))
        assertTrue(reply(0, null).isPellaRelReset)
        // The bssid "aa:bb:cc:dd:ee:ff" comes back upper-cased with hyphens instead of colons.
        assertEquals("AA-BB-CC-DD-EE-FF", reply(0, null).macAddress)
    }

    @Test
    fun otaCodesMapToMessages() {
        assertEquals(R.string.initiate_ota_1100, OTAUtils.initiateOTAResponseCodeMessage(1100))
        // A code without its own message (1000) and a null code both fall back to the general
        // message.
        assertEquals(R.string.ota_general_message, OTAUtils.initiateOTAResponseCodeMessage(1000))
        assertEquals(R.string.ota_general_message, OTAUtils.initiateOTAResponseCodeMessage(null))
        assertEquals(R.string.status_ota_1012, OTAUtils.statusOTAResponseCodeMessage(1012))
        assertEquals(R.string.prepare_ota_1001, OTAUtils.prepareOTAResponseCodeMessage(1001))
        assertTrue(OTAUtils.isSystemUpToDate(1001))
        assertTrue(OTAUtils.isProgrammingFinished(1013))
        assertTrue(OTAUtils.hasStatusOTAFailedOrDisabled(3))
        // Status 3 counts as failed or disabled, while a null status does not.
        assertFalse(OTAUtils.hasStatusOTAFailedOrDisabled(null))
    }
}

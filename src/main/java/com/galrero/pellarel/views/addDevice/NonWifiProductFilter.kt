package com.galrero.pellarel.views.addDevice

import com.galrero.pellarel.views.provisioning.UserProduct

/**
 * Matches products that are not provisioned over WiFi
 */
internal object NonWifiProductFilter : (UserProduct) -> Boolean {
    /**
     * Any provisioning_type other than exactly "WiFi", including null or a different case, counts
     * as non-WiFi.
     */
    override fun invoke(it: UserProduct): Boolean = it.provisioning_type != "WiFi"
}

/*
 * Data class wrapping one mutable OTANotification; equality compares that notification.
 */
package com.galrero.pellarel.data.models.eventBus

import com.galrero.pellarel.data.models.notification.OTANotification

data class OtaApprovalRequest(var otaNotification: OTANotification)

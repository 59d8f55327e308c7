/*
 * Data class wrapping one mutable BDNotification; equality compares that notification.
 */
package com.galrero.pellarel.data.models.eventBus

import com.galrero.pellarel.data.models.notification.BDNotification

data class BDApprovalRequest(var bdNotification: BDNotification)

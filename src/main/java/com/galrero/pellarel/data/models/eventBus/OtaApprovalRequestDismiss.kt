/*
 * Empty class with no state; only its type distinguishes it.
 */
package com.galrero.pellarel.data.models.eventBus

class OtaApprovalRequestDismiss

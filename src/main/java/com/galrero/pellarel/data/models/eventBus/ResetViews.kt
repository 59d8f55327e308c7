/*
 * Fieldless class; instances hold nothing and compare only by identity.
 */
package com.galrero.pellarel.data.models.eventBus

class ResetViews

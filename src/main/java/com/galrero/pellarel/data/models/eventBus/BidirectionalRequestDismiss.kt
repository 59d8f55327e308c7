/*
 * Empty class without fields; only its type carries any meaning.
 */
package com.galrero.pellarel.data.models.eventBus

class BidirectionalRequestDismiss

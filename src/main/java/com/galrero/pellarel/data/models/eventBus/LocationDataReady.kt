/*
 * Fieldless class; every instance is interchangeable except by reference identity.
 */
package com.galrero.pellarel.data.models.eventBus

class LocationDataReady

/*
 * Stateless class with no fields; only its type carries meaning.
 */
package com.galrero.pellarel.data.models.eventBus

class TemperatureUnitSwitchingEvent

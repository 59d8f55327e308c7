/*
 * Empty class holding no values; it is distinguished by type alone.
 */
package com.galrero.pellarel.data.models.eventBus

class UpdateDevice

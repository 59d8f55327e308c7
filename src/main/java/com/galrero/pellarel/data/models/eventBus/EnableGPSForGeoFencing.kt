/*
 * Empty class holding no data; its type alone identifies it.
 */
package com.galrero.pellarel.data.models.eventBus

class EnableGPSForGeoFencing

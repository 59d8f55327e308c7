/*
 * Empty class holding no state; only its type distinguishes it.
 */
package com.galrero.pellarel.model.mqtt

class EnableGPSForGeoFencing

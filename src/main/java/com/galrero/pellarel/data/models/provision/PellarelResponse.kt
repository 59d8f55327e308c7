/*
 * Wraps a device reply whose success field is a plain integer.
 */
package com.galrero.pellarel.data.models.provision

data class PellarelResponse(val success: Int)

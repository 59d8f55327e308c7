package com.galrero.pellarel.data.remote.model

/**
 * The equipment entry of a connected-location response is the one class both app versions parse.
 */
typealias EquipmentResponse = com.galrero.pellarel.api.response.EquipmentResponse

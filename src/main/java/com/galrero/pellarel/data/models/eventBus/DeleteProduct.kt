package com.galrero.pellarel.data.models.eventBus

/**
 * A data class representing the request to delete a product or device.
 *
 * @property productId The unique identifier of the product or device to be deleted.
 * @property productPosition The position of the product or device in a list or collection.
 * @property deviceName The name of the product or device to be deleted.
 */
data class DeleteProduct(var productPosition: Int, var productId: String, var deviceName: String)

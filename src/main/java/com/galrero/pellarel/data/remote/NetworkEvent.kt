/*
 * Holds one request outcome as a status with optional data and exception; each companion factory
 * fills only the field its state uses.
 */
package com.galrero.pellarel.data.remote

data class NetworkEvent<T>(
    val status: NetworkStatus,
    val data: T?,
    val error: Exception? = null
) {
    companion object {
        fun <T> loading() = NetworkEvent<T>(NetworkStatus.LOADING, null, null)
        fun <T> success(data: T) = NetworkEvent(NetworkStatus.SUCCESS, data, null)
        fun <T> failure() = NetworkEvent<T>(NetworkStatus.FAILURE, null, null)
        fun <T> error(error: Exception) = NetworkEvent<T>(NetworkStatus.ERROR, null, error)
    }
}

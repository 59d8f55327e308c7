/*
 * Names the four states a NetworkEvent can report.
 */
package com.galrero.pellarel.data.remote

enum class NetworkStatus {
    LOADING,
    SUCCESS,
    FAILURE,
    ERROR
}

package com.galrero.pellarel.views.addDevice_new

/**
 * Enum class that represents various states while adding the device
 **/
enum class ConnectionStatus {
    /**
     * Order follows the provisioning flow, from location setup through WLAN and cloud connection.
     */
    NO_LOCATION,
    NOT_CONNECTED,
    PELLAREL_CONNECTED,
    PELLAREL_FAILED,
    CONFIGURING,
    WLAN_CONNECTING,
    WLAN_CONNECTED,
    CLOUD_CONNECTING,
    CLOUD_CONNECTED,
    FAILED,
    DEVICE_SEARCH_COMPLETED
}

// Stand-in for WifiUtils (com.thanosfisherman.wifiutils): why joining a network failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_SCAN,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}

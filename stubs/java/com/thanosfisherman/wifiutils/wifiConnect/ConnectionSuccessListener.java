// Stand-in for WifiUtils (com.thanosfisherman.wifiutils): told whether joining a network worked.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}

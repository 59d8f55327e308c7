/*
 * Callbacks reporting location-settings success, general failure, or declined GPS enabling.
 */
package com.galrero.pellarel.utils.GPSUtils;

public interface GPSEnableCallBacks {
    void onSuccess();
    void onFail();
    void onGPSFail();
}

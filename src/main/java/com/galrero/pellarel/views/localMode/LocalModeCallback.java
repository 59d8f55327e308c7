/*
 * Reports which local mode device entry had its alert tapped.
 */
package com.galrero.pellarel.views.localMode;

import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceList;

public interface LocalModeCallback {

    void onAlertClicked(LocalModeDeviceList mSelectedDevice);
}

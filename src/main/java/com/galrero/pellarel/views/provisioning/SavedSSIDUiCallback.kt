package com.galrero.pellarel.views.provisioning

/**
 * Owns the selection index that is shared between the adapter and its host.
 */
interface SavedSSIDUiCallback {
    /**
     * Index of the selected saved SSID in the list.
     */
    var selectedSavedSsidPosition: Int
}

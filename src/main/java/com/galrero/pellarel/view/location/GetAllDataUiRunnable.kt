/*
 * UI-thread task that passes the saved data to the fragment's getAllDataResponse.
 */
package com.galrero.pellarel.view.location

internal class GetAllDataUiRunnable(private val action: GetAllDataSavedAction) : Runnable {
    override fun run() {
        action.fragment.getAllDataResponse(action.mGetAllData)
    }
}

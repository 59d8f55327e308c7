/*
 * Asks for several runtime permissions in one dialog: onCreate registers a launcher, request()
 * launches it with the stored array, and the callback gets a map from permission name to grant
 * result, which isAllPermissionGranted can reduce to one Boolean.
 */
package com.galrero.pellarel.core.activityResultApi

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionMultipleRequest(
    private val registryKey: String,
    private val activityResultRegistry: ActivityResultRegistry,
    private val permissions: Array<String>,
    private val callback: (Map<String, Boolean>) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Assigned in onCreate; request() relies on it already being set.
     */
    private lateinit var request: ActivityResultLauncher<Array<String>>

    companion object {
        private const val REGISTRY_KEY = "PermissionMultipleRequest"

        // Returns true only if every entry is true; an empty map gives false, so a dismissed dialog
        // with no results counts as not granted.
        fun isAllPermissionGranted(grantResult: Map<String, Boolean>): Boolean {
            // Example: {A=true, B=false} starts true, stays true after A and turns false at B;
            // once false it can never return to true.
            var granted = grantResult.isNotEmpty()
            for (entry in grantResult) {
                granted = (granted && entry.value)
            }

            return granted
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        request = activityResultRegistry.register(
            registryKey + REGISTRY_KEY,
            owner,
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result -> callback(result) }
    }

    fun request() {
        request.launch(permissions)
    }
}

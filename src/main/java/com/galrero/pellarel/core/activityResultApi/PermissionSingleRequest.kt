/*
 * Requests one runtime permission: onCreate registers a launcher under registryKey plus a class
 * suffix, and request() shows the system dialog for the stored permission, passing whether it was
 * granted to the callback.
 */
package com.galrero.pellarel.core.activityResultApi

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionSingleRequest(
    private val registryKey: String,
    private val activityResultRegistry: ActivityResultRegistry,
    private val permission: String,
    private val callback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    private lateinit var request: ActivityResultLauncher<String>

    private companion object {
        const val REGISTRY_KEY = "PermissionSingleRequest"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        request = activityResultRegistry.register(
            registryKey + REGISTRY_KEY,
            owner,
            ActivityResultContracts.RequestPermission(),
        ) { result -> callback(result) }
    }

    /**
     * Valid only after onCreate has assigned request; an earlier call throws because the property
     * is lateinit.
     */
    fun request() {
        request.launch(permission)
    }
}

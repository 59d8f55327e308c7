/*
 * Turns the Bluetooth enable prompt into a lifecycle observer: onCreate registers a launcher with
 * the registry, and request() later starts the prompt, whose result reaches the callback as true
 * only for RESULT_OK.
 */
package com.galrero.pellarel.core.activityResultApi

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EnableBluetoothRequest(
    private val registryKey: String,
    private val activityResultRegistry: ActivityResultRegistry,
    private val callback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so calling request() before that throws.
     */
    private lateinit var request: ActivityResultLauncher<Intent>

    private companion object {
        const val REGISTRY_KEY = "EnableBluetoothRequest"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The class suffix keeps keys distinct when other request types share the same
        // registryKey.
        request = activityResultRegistry.register(
            registryKey + REGISTRY_KEY,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result -> callback(result.resultCode == Activity.RESULT_OK) }
    }

    fun request() {
        request.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}

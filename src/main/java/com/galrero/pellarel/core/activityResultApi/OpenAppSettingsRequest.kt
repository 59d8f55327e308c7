/*
 * Opens the system settings page for one app through the activity result API: onCreate registers a
 * launcher, request() starts the settings screen, and the callback receives true only if the
 * screen finishes with RESULT_OK.
 */
package com.galrero.pellarel.core.activityResultApi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OpenAppSettingsRequest(
    private val registryKey: String,
    private val activityResultRegistry: ActivityResultRegistry,
    private val appPackageName: String,
    private val callback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    private lateinit var request: ActivityResultLauncher<Intent>

    private companion object {
        const val REGISTRY_KEY = "OpenAppSettingsRequest"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Registering against owner ties the launcher to its lifecycle; this must run before the
        // owner reaches STARTED, or the registry throws.
        request = activityResultRegistry.register(
            registryKey + REGISTRY_KEY,
            owner,
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> callback(result.resultCode == Activity.RESULT_OK) }
    }

    fun request() {
        request.launch(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${appPackageName}")
            )
        )
    }
}

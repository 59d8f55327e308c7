/*
 * Makes Robolectric's package manager list a ComponentDiscoveryService whose metadata names the
 * registrars, which Firebase scans when it starts. It then initialises the default FirebaseApp
 * with placeholder options. Once any FirebaseApp exists, start() returns at once, so repeat calls
 * in one application do nothing.
 */
package com.galrero.pellarel

import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's Firebase for the app under Robolectric (on a device the merged manifest and google-services start it):
 * the component registrars the app's sign-out uses (messaging and what it needs), under a project of this host.
 */
object HostFirebase {
    /**
     * Each name becomes a metadata key prefixed com.google.firebase.components: with the
     * ComponentRegistrar value, the form discovery reads; a registrar left out here provides no
     * component.
     */
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
    )

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Initialising the default app a second time throws, hence the early return.
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // Comes after the service entry is registered, because discovery reads that metadata while
        // the app is being initialised.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("host")
            .setApiKey("host").setGcmSenderId("1").build())
    }
}

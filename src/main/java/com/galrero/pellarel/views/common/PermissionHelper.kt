/*
 * Requests a fixed set of runtime permissions under one request code for a host that is either an
 * activity or a fragment. The caller registers callbacks with denied and requestAll. The host must
 * forward its permission result to onRequestPermissionsResult, which checks the request code and
 * runs whichever stored callback fits. A long preference flag per permission records that it has
 * been asked, so a later refusal can be classed as a first refusal or as one the system will no
 * longer show.
 */
package com.galrero.pellarel.views.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrero.pellarel.data.local.SharedPreferenceUtils

/**
 * Asks for a group of runtime permissions from an activity or a fragment and reports the result:
 * requestAll runs its callback once every permission is granted, denied reports a refusal and
 * whether the system will no longer ask (the permission was asked before and needs no rationale).
 */
class PermissionHelper private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val permissions: Array<String>,
    private val requestCode: Int,
    private val preferences: SharedPreferenceUtils
) {

    /**
     * With an activity host, both the permission checks and the request go through that activity.
     */
    constructor(activity: Activity, permissions: Array<String>, requestCode: Int, preferences: SharedPreferenceUtils) :
            this(activity, null, permissions, requestCode, preferences)

    /**
     * With a fragment host, the request goes through the fragment, so the result comes back to the
     * fragment's own onRequestPermissionsResult. The checks use the fragment's activity.
     */
    constructor(fragment: Fragment, permissions: Array<String>, requestCode: Int, preferences: SharedPreferenceUtils) :
            this(null, fragment, permissions, requestCode, preferences)

    /**
     * Stored callbacks stay null until set. A result that arrives before a callback is set is
     * dropped.
     */
    private var onGranted: (() -> Unit)? = null
    private var onDenied: ((Boolean) -> Unit)? = null

    /**
     * Uses the activity if one was given, otherwise the fragment's activity. requireActivity
     * throws when the fragment is not attached, so every path through host needs an attached
     * fragment.
     */
    private val host: Activity get() = activity ?: fragment!!.requireActivity()

    fun denied(callback: (Boolean) -> Unit) {
        onDenied = callback
    }

    fun requestAll(callback: () -> Unit) {
        onGranted = callback
        // all is true for an empty array, so with no permissions the callback runs at once and
        // nothing is requested.
        if (permissions.all { isGranted(it) }) {
            callback()
            return
        }
        // Marks every permission in the array as asked (value 1) before the dialog appears.
        // onRequestPermissionsResult reads this flag back.
        permissions.forEach { preferences.setValue(PREF_KEY_ASKED + it, 1L) }
        if (fragment != null) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, requestCode)
        } else {
            ActivityCompat.requestPermissions(host, permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results that carry another request code are ignored, so several helpers with different
        // codes can share one host callback.
        if (requestCode != this.requestCode) return
        // An empty grantResults array counts as a denial, not a grant.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted?.invoke()
        } else {
            // A permission counts as refused when its result is not granted, including when the
            // result is missing. deniedBySystem is true if any refused permission is flagged as
            // asked and the system wants no rationale. Example: asked, rationale false gives true;
            // asked, rationale true gives false.
            val deniedBySystem = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
                .any { preferences.getLongValue(PREF_KEY_ASKED + it, 0L) == 1L &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
            onDenied?.invoke(deniedBySystem)
        }
    }

    fun openAppDetailsActivity() {
        // Opens this package's settings page as a new task.
        host.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", host.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val PERMISSION_LOCATION_REQUEST_CODE = 101
        /**
         * The permission name is appended to this prefix to form each preference key.
         */
        private const val PREF_KEY_ASKED = "PREF_KEY_PERMISSION_ASKED_"
    }
}

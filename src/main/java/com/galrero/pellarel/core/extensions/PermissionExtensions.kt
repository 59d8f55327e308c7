/*
 * The vararg forms fold single checks with all and any, so an empty list gives true for granted
 * and false for rationale. Inside the rationale lambda the call resolves to the fragment's own
 * single-permission method, since members win over extensions.
 */
package com.galrero.pellarel.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun checkPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True only when every permission given is granted.
 */
fun checkPermissionGrantedMultiple(context: Context, vararg permissions: String): Boolean =
    permissions.all { checkPermissionGranted(context, it) }

/**
 * True when the system asks for a rationale for any of the permissions given.
 */
fun Fragment.shouldShowRequestPermissionRationale(vararg permissions: String): Boolean =
    permissions.any { shouldShowRequestPermissionRationale(it) }

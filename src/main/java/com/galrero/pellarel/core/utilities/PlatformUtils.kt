/*
 * Reads package information from the Android PackageManager to build version strings and a
 * brand-prefixed version label, checks whether another app is installed, and reports camera
 * support. Each version reader queries the running package's PackageInfo and falls back to an
 * empty string when the lookup throws NameNotFoundException. Two properties pick a string or
 * drawable resource by testing a fixed application id against known package prefixes.
 */
package com.galrero.pellarel.core.utilities

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.galrero.pellarel.R

object PlatformUtils {
    fun getAppVersion(context: Context): String {
        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionName can be null, and then the result is an empty string rather than null.
            version = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun getAppVersionWithoutBuildNumber(context: Context): String {
        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Keeps the part before the first hyphen, so "1.2.3-45" becomes "1.2.3"; a name with
            // no hyphen is returned whole.
            version = pInfo.versionName?.substringBefore("-") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun getAppVersionNameForMqtt(context: Context): String {
        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo?.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var brand = context.packageName.toString()
        // The brand comes from the package prefix, and any unknown prefix falls back to "pellarel",
        // giving e.g. "galrero/1.2.3".
        brand = if (brand.startsWith("com.galrero")) {
            "galrero"
        } else if (brand.startsWith("com.ruud")) {
            "ruud"
        } else if (brand.startsWith("com.pellarel")) {
            "pellarel"
        } else if (brand.startsWith("com.richmond")) {
            "richmond"
        } else "pellarel"
        // If the package lookup failed, version stays empty and the label ends in a slash, e.g.
        // "galrero/".
        return "$brand/$version"
    }

    fun appInstalledOrNot(packageString: String, activity: Activity): Boolean {
        val packageManager = activity.packageManager
        var app_installed: Boolean
        app_installed = try {
            // GET_ACTIVITIES only widens the returned info; the call returning at all means the
            // package is present, and the exception means it is not.
            packageManager.getPackageInfo(packageString, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
        return app_installed
    }

    fun checkCameraHardware(context: Context): Boolean {
        val PM: PackageManager = context.packageManager
        // FEATURE_CAMERA_ANY is true for any camera, whether front, back or external.
        return PM.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    // The application id of this build decides the brand
    val niagraWaterHeaterTitle: Int
        get() = if ("com.galrero.econetconsumerandroid".startsWith("com.pellarel")) R.string.niagara_title_ikonic else R.string.niagara_title_s_sr


    val logoResource: Int
        get() {
            // The fixed id begins with "com.galrero", so this first branch is the one taken.
            return if ("com.galrero.econetconsumerandroid".startsWith("com.galrero")) {
                R.drawable.ic_logo_pellarel
            } else if ("com.galrero.econetconsumerandroid".startsWith("com.ruud")) {
                R.drawable.ic_logo_ruud
            } else if ("com.galrero.econetconsumerandroid".startsWith("com.pellarel")) {
                R.drawable.ic_logo_galrero
            } else if ("com.galrero.econetconsumerandroid".startsWith("com.richmond")) {
                R.drawable.ic_logo_richmond
            } else {
                R.drawable.ic_logo_pellarel
            }
        }

}

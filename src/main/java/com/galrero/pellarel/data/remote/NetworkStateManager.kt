package com.galrero.pellarel.data.remote

import android.content.Context

/**
 * Application-wide network state holder injected into the base activity.
 */
class NetworkStateManager(private val context: Context)

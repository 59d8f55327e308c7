package com.galrero.pellarel.core.extensions

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/**
 * Runs [block] with the application context and the activity result registry
 * of the host activity, if the fragment is attached to one.
 */
fun Fragment.activityResultApi(block: (context: Context, registry: ActivityResultRegistry) -> Unit) {
    // Nothing runs when the fragment is detached, since activity is then null.
    activity?.let {
        block(it.applicationContext, it.activityResultRegistry)
    }
}

/**
 * Returns the observer itself so it can be created and registered in one expression.
 */
fun <T : DefaultLifecycleObserver> T.registerObserver(lifecycle: Lifecycle): T {
    lifecycle.addObserver(this)
    return this
}

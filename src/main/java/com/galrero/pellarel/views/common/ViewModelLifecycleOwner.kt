/*
 * Gives view models their own lifecycle owner, which the caller moves from created to started to
 * destroyed.
 */
package com.galrero.pellarel.views.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ViewModelLifecycleOwner @Inject constructor() : LifecycleOwner {
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * Reading the lazy registry here creates it during construction, so the init block below
     * always sees the same instance.
     */
    override val lifecycle: Lifecycle = lifecycleRegistry

    /**
     * A new registry starts at INITIALIZED, and this moves it to CREATED so that onDestroy can
     * later move it straight to DESTROYED.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    internal fun onStart() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Observers of this lifecycle are removed or stopped once it reaches DESTROYED.
     */
    internal fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}

/*
 * Arranges for an AddDeviceActivity to be injected at most once: the constructor registers a
 * listener that calls inject as soon as androidx reports a context for the activity.
 */
package com.galrero.pellarel.views.addDevice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddDeviceActivity extends BaseActivity {
    /**
     * Set before the injector call, so any later call to inject, from the listener or elsewhere,
     * does nothing.
     */
    private boolean injected = false;

    Hilt_AddDeviceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Both casts assume this object is an AddDeviceActivity that implements
            // GeneratedComponentManagerHolder, so any other subclass fails with a
            // ClassCastException.
            injected = true;
            ((AddDeviceActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddDeviceActivity((AddDeviceActivity)UnsafeCasts.unsafeCast(this));
        }
    }

}

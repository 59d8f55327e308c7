/*
 * Injects this activity's dependencies the first time a context becomes available: the constructor
 * registers a listener, and the listener calls inject(), which casts the activity to its component
 * holder and passes it to the CreateGeoFenceActivity injector.
 */
package com.galrero.pellarel.views.geoFencing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateGeoFenceActivity extends BaseActivity {
    /**
     * Set before injecting, so any later inject() call does nothing and injection runs at most
     * once per activity.
     */
    private boolean injected = false;

    Hilt_CreateGeoFenceActivity() {
        super();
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
            injected = true;
            ((CreateGeoFenceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateGeoFenceActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}

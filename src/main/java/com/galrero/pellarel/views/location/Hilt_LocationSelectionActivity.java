/*
 * Wires LocationSelectionActivity for injection: the constructor adds a context-available
 * listener, and when it fires, inject() casts the activity to a component holder, casts that
 * component to LocationSelectionActivity_GeneratedInjector and injects the activity.
 */
package com.galrero.pellarel.views.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSelectionActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_LocationSelectionActivity() {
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
        // Only the first call injects; later calls see the flag already true and return, so fields
        // are never reassigned here.
        if (!injected) {
            injected = true;
            ((LocationSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationSelectionActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Defers field injection for GoogleHomeActivity until a context is available by registering a
 * listener in the constructor whose callback runs inject(). inject() reaches the component through
 * a GeneratedComponentManagerHolder cast and hands it the activity.
 */
package com.galrero.pellarel.views.googleHome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoogleHomeActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_GoogleHomeActivity() {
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
        // The flag is checked and set before the injector call, so repeated callbacks inject only
        // once.
        if (!injected) {
            injected = true;
            ((GoogleHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoogleHomeActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}

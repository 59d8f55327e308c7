/*
 * Base class for EquipmentSettingsActivity that injects dependencies once the context is
 * available. The constructor registers a listener whose only action is to call inject(). inject()
 * reaches the component through the GeneratedComponentManagerHolder cast and invokes
 * injectEquipmentSettingsActivity on it. The injected field limits this to one run per instance.
 */
package com.galrero.pellarel.views.equipmentDetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EquipmentSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EquipmentSettingsActivity() {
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
      // The guard is flipped before injecting, so calls made during or after injection are
      // ignored; the unchecked casts fail with ClassCastException if the types do not match.
      injected = true;
      ((EquipmentSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEquipmentSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class for EquipmentDetailActivity that delays injection until the activity's context is
 * available. The constructor adds a listener that calls inject(). inject() casts this object to
 * GeneratedComponentManagerHolder, takes its component as an
 * EquipmentDetailActivity_GeneratedInjector and injects the activity. The injected flag makes
 * every call after the first do nothing.
 */
package com.galrero.pellarel.views.equipmentDetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galrero.pellarel.views.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EquipmentDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EquipmentDetailActivity() {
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
      // Setting the flag before the component call stops re-entrant injection; a component of the
      // wrong type surfaces as a ClassCastException from the casts.
      injected = true;
      ((EquipmentDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEquipmentDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

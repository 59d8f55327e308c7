/*
 * Injects NotificationAction's fields on its first onReceive, taking the component from the
 * broadcast's Context; subclasses must call super.onReceive before they touch injected fields.
 */
package com.galrero.pellarel.views.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass that injects NotificationAction through Hilt when the first broadcast arrives.
 */
public abstract class Hilt_NotificationAction extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_NotificationAction() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationAction_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationAction(UnsafeCasts.<NotificationAction>unsafeCast(this));
          // Set only after the injector returns, so a failed injection is tried again on the next
          // broadcast; the volatile flag and the lock make concurrent first calls inject once.
          injected = true;
        }
      }
    }
  }
}

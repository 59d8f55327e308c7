/*
 * Fills the injected fields of a GcmBroadcastReceiver. The BroadcastReceiver-level injector runs
 * first, then the account, push-notification and session managers are each fetched from their
 * providers and assigned directly to the receiver's fields. The static create method only wraps
 * the four collaborators in a new injector, and nothing is fetched until injectMembers is called.
 */
package com.pellarel;

import android.content.BroadcastReceiver;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmBroadcastReceiver_MembersInjector implements MembersInjector<GcmBroadcastReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public GcmBroadcastReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(GcmBroadcastReceiver instance) {
    // A null receiver fails fast with a NullPointerException before any provider is touched, so no
    // manager instance is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields, so anything the supertype
    // injector sets is already in place when the three managers are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether the same manager object comes back every
    // time depends on the provider's binding, not on this class.
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.pushNotificationManager = pushNotificationManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<GcmBroadcastReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
      return new GcmBroadcastReceiver_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, pushNotificationManagerProvider, sessionManagerProvider);
  }
}

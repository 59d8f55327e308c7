/*
 * Dagger members injector for UpdateWidgetIntentService. injectMembers rejects a null instance,
 * runs the IntentService supertype injector, then assigns locationsManager and
 * pellaRelAccountManager from their providers. create is a static factory that builds the same
 * object as the constructor.
 */
package com.pellarel.ui.widget;

import android.app.IntentService;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWidgetIntentService_MembersInjector implements MembersInjector<UpdateWidgetIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  public UpdateWidgetIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
  }

  @Override
  public void injectMembers(UpdateWidgetIntentService instance) {
    // A null instance fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);

    // get() is called on each injection; whether it returns a shared instance depends on how the
    // provider is bound.
    instance.locationsManager = locationsManagerProvider.get();

    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
  }

  public static MembersInjector<UpdateWidgetIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    return new UpdateWidgetIntentService_MembersInjector(
        supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider);
  }
}

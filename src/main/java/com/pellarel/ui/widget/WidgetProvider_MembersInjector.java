/*
 * Fills the injected fields of a WidgetProvider. The AppWidgetProvider part goes first through the
 * supertype injector, then the session, locations and account managers, each taken from its own
 * Provider at injection time. Instances come from create or the constructor with all four
 * collaborators, and the injector keeps no other state.
 */
package com.pellarel.ui.widget;

import android.appwidget.AppWidgetProvider;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
  private final MembersInjector<AppWidgetProvider> supertypeInjector;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  public WidgetProvider_MembersInjector(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    // A null instance fails at once with a NullPointerException, before the supertype injector or
    // any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own fields, so they are already set when
    // the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two widget providers share one manager
    // depends on how that Provider is scoped.
    instance.sessionManager = sessionManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
  }

  public static MembersInjector<WidgetProvider> create(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    return new WidgetProvider_MembersInjector(supertypeInjector, sessionManagerProvider, locationsManagerProvider, pellaRelAccountManagerProvider);
  }
}

/*
 * Injects LocationsListFragment for Dagger: the BaseFragment injector first, then
 * locationsManager, then sessionManager. If a provider throws partway through, the fields after it
 * are left unset.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then locationsManager, sessionManager.
 */
public final class LocationsListFragment_MembersInjector implements MembersInjector<LocationsListFragment> {
  /**
   * Handles the inherited fields and runs before the subclass fields.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Each provider is asked once per injection. Whether it returns a shared or a new object depends
   * on its binding.
   */
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public LocationsListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(LocationsListFragment instance) {
    // Null targets are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector must run first so inherited fields are ready before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Static factory whose parameter order matches the constructor.
   */
  public static MembersInjector<LocationsListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationsListFragment_MembersInjector(supertypeInjector, locationsManagerProvider, sessionManagerProvider);
  }
}

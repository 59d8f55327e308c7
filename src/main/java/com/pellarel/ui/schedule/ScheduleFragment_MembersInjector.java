/*
 * Fills ScheduleFragment's injected field for Dagger. It first passes the instance to the
 * BaseFragment injector, then assigns firebaseHelper from its provider.
 */
package com.pellarel.ui.schedule;

import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then firebaseHelper.
 */
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Injects the inherited BaseFragment fields and always runs before this class's own field is
   * set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Called once per injectMembers call. Whether each call yields a shared or a new object depends
   * on the binding behind the provider, not on this class.
   */
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ScheduleFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ScheduleFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ScheduleFragment_MembersInjector(supertypeInjector, firebaseHelperProvider);
  }
}

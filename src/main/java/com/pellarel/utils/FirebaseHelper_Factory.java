/*
 * Dagger factory for FirebaseHelper. Each get() builds a new helper from the current context
 * provider's value, then hands it to the members injector. No instance is cached here.
 */
package com.pellarel.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseHelper_Factory implements Factory<FirebaseHelper> {
  private final MembersInjector<FirebaseHelper> membersInjector;

  private final Provider<Context> contextProvider;

  public FirebaseHelper_Factory(
      MembersInjector<FirebaseHelper> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseHelper get() {
    FirebaseHelper helper = new FirebaseHelper(contextProvider.get());
    // Member injection must follow construction, because the injector fills fields on an object
    // that already exists.
    membersInjector.injectMembers(helper);
    return helper;
  }

  public static Factory<FirebaseHelper> create(
      MembersInjector<FirebaseHelper> membersInjector, Provider<Context> contextProvider) {
    return new FirebaseHelper_Factory(membersInjector, contextProvider);
  }
}

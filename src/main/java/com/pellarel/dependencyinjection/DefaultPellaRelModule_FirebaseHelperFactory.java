/*
 * Adapts DefaultPellaRelModule.firebaseHelper to Dagger's Factory interface. The module and a
 * Context provider are stored at construction; each get() pulls a Context, calls the module method
 * and returns its FirebaseHelper.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.utils.FirebaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_FirebaseHelperFactory implements Factory<FirebaseHelper> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> contextProvider;

  public DefaultPellaRelModule_FirebaseHelperFactory(DefaultPellaRelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseHelper get() {  
    // A new FirebaseHelper is built on each get(); this factory keeps no instance.
    FirebaseHelper result = module.firebaseHelper(contextProvider.get());
    // A null here would break the non-null contract of the binding, so it fails at injection time
    // instead of later in a consumer.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FirebaseHelper> create( DefaultPellaRelModule module, Provider<Context> contextProvider) { 
    return new DefaultPellaRelModule_FirebaseHelperFactory(module, contextProvider);
  }
}

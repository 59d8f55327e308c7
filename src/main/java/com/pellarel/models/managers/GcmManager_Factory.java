/*
 * Dagger factory that builds a new GcmManager on each get() call, taking the application context
 * and the account manager from their providers at that moment. create() only forwards to the
 * constructor. Nothing is cached here, so sharing one GcmManager depends on how the binding is
 * scoped.
 */
package com.pellarel.models.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmManager_Factory implements Factory<GcmManager> {
  private final Provider<Context> appContextProvider;
  private final Provider<PellaRelAccountManager> accountManagerProvider;

  public GcmManager_Factory(
      Provider<Context> appContextProvider, 
      Provider<PellaRelAccountManager> accountManagerProvider) {  
    this.appContextProvider = appContextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GcmManager get() {  
    return new GcmManager(
        appContextProvider.get(), 
        accountManagerProvider.get());
  }

  public static Factory<GcmManager> create(
      Provider<Context> appContextProvider, 
      Provider<PellaRelAccountManager> accountManagerProvider) {  
    return new GcmManager_Factory(
        appContextProvider, 
        accountManagerProvider);  
  }
}

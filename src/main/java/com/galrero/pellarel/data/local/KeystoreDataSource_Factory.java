/*
 * Builds a new KeystoreDataSource on each get(), taking a KeystoreManager from its provider at
 * that moment. create() wraps a provider, and newInstance() constructs directly from a given
 * manager.
 */
package com.galrero.pellarel.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeystoreDataSource_Factory implements Factory<KeystoreDataSource> {
  private final Provider<KeystoreManager> keystoreManagerProvider;

  public KeystoreDataSource_Factory(Provider<KeystoreManager> keystoreManagerProvider) {
    this.keystoreManagerProvider = keystoreManagerProvider;
  }

  @Override
  public KeystoreDataSource get() {
    // The provider is asked again on every call, so whether callers share one KeystoreManager
    // depends on that provider.
    return newInstance(keystoreManagerProvider.get());
  }

  public static KeystoreDataSource_Factory create(
      Provider<KeystoreManager> keystoreManagerProvider) {
    return new KeystoreDataSource_Factory(keystoreManagerProvider);
  }

  public static KeystoreDataSource newInstance(KeystoreManager keystoreManager) {
    return new KeystoreDataSource(keystoreManager);
  }
}

/*
 * Supplies a new PhoneNumberValidator on each get(), reading the Context from the provider at call
 * time rather than when the factory is built.
 */
package com.galrero.pellarel.core.utilities;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<Context> contextProvider;

  public PhoneNumberValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // Because the provider is asked on every call, the Context is fetched lazily and may differ
    // between calls.
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberValidator_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberValidator_Factory(contextProvider);
  }

  public static PhoneNumberValidator newInstance(Context context) {
    return new PhoneNumberValidator(context);
  }
}

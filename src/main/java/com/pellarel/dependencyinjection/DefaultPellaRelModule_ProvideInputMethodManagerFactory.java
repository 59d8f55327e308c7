/*
 * Adapts DefaultPellaRelModule.provideInputMethodManager to Dagger's Factory interface. Each get()
 * resolves a Context and asks the module for the system input method service.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> contextProvider;

  public DefaultPellaRelModule_ProvideInputMethodManagerFactory(DefaultPellaRelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {  
    // The module returns whatever getSystemService yields after a cast; if the service were
    // unavailable, the result would be null.
    InputMethodManager result = module.provideInputMethodManager(contextProvider.get());
    // That null case ends here in a NullPointerException instead of reaching SoftKeyboardUtil.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<InputMethodManager> create( DefaultPellaRelModule module, Provider<Context> contextProvider) { 
    return new DefaultPellaRelModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }
}

/*
 * Dagger factory for FileLocalStorage that delegates each get call to DefaultWebServicesModule,
 * without arguments or caching.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.FileLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvideLocalStorage$app_pellarelReleaseFactory
    implements Factory<FileLocalStorage> {
  /**
   * The module instance is never swapped after construction.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideLocalStorage$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public FileLocalStorage get() {
    return provideLocalStorage$app_pellarelRelease(module);
  }

  /**
   * Builds a new factory on each call; the module reference is the only state it carries.
   */
  public static DefaultWebServicesModule_ProvideLocalStorage$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideLocalStorage$app_pellarelReleaseFactory(module);
  }

  public static FileLocalStorage provideLocalStorage$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // Rejects a null FileLocalStorage from the module with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLocalStorage$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

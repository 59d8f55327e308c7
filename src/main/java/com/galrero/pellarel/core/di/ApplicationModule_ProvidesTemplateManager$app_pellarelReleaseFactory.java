/*
 * Produces a TemplateManager from the application Context and a FileLocalStorage, resolving both
 * in get() and handing them to ApplicationModule.providesTemplateManager through the static
 * helper. Nothing is cached, so each get() call resolves both providers and calls the module
 * method again.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.TemplateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory implements Factory<TemplateManager> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Provider for the file storage that the module method receives as its second argument.
   */
  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  public ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
  }

  @Override
  public TemplateManager get() {
    // The context provider is consulted first; if it throws, the storage provider is not called.
    return providesTemplateManager$app_pellarelRelease(module, appContextProvider.get(), mFileLocalStorageProvider.get());
  }

  public static ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider) {
    return new ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory(module, appContextProvider, mFileLocalStorageProvider);
  }

  public static TemplateManager providesTemplateManager$app_pellarelRelease(
      ApplicationModule instance, Context appContext, FileLocalStorage mFileLocalStorage) {
    // Rejects a null TemplateManager from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTemplateManager$app_pellarelRelease(appContext, mFileLocalStorage));
  }
}

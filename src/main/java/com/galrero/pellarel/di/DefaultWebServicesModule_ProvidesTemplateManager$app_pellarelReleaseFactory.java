/*
 * Creates a TemplateManager backed by FileLocalStorage. Each get() obtains the storage from its
 * provider and hands it to the module's provides method, whose result must be non-null.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvidesTemplateManager$app_pellarelReleaseFactory implements Factory<TemplateManager> {
  private final DefaultWebServicesModule module;

  /**
   * It is kept as a provider, so the FileLocalStorage lookup happens on each request and the
   * factory never holds the storage itself.
   */
  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  public DefaultWebServicesModule_ProvidesTemplateManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<FileLocalStorage> mFileLocalStorageProvider) {
    this.module = module;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
  }

  @Override
  public TemplateManager get() {
    // Nothing is cached here: two get() calls invoke the module twice. Sharing one TemplateManager
    // depends on the module or on how the binding is scoped.
    return providesTemplateManager$app_pellarelRelease(module, mFileLocalStorageProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesTemplateManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<FileLocalStorage> mFileLocalStorageProvider) {
    return new DefaultWebServicesModule_ProvidesTemplateManager$app_pellarelReleaseFactory(module, mFileLocalStorageProvider);
  }

  public static TemplateManager providesTemplateManager$app_pellarelRelease(
      DefaultWebServicesModule instance, FileLocalStorage fileLocalStorage) {
    // A null from the module is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.providesTemplateManager$app_pellarelRelease(fileLocalStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

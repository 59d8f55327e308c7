/*
 * Injects ContractorSearchFragment for Dagger. It runs the BaseFragment injector first, then
 * assigns pellaRelAccountManager and softKeyboardUtil from their providers. If the first provider
 * throws, softKeyboardUtil stays unset.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.SoftKeyboardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then pellaRelAccountManager, softKeyboardUtil.
 */
public final class ContractorSearchFragment_MembersInjector implements MembersInjector<ContractorSearchFragment> {
  /**
   * Handles the inherited fields and always runs before the subclass fields.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Each provider is called once per injection. Sharing depends on the binding.
   */
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  public ContractorSearchFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
  }

  @Override
  public void injectMembers(ContractorSearchFragment instance) {
    // A null target throws before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first, matching constructor order.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.softKeyboardUtil = softKeyboardUtilProvider.get();
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<ContractorSearchFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    return new ContractorSearchFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, softKeyboardUtilProvider);
  }
}

/*
 * Dagger factory that builds ContractorViewModel from a single IUserWebServiceManager provider.
 * The provider is stored at construction and queried once per get call, so each new view model
 * receives whatever manager the provider returns at that time.
 */
package com.galrero.pellarel.views.contractor;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractorViewModel_Factory implements Factory<ContractorViewModel> {
  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  public ContractorViewModel_Factory(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
  }

  @Override
  public ContractorViewModel get() {
    return newInstance(userWebServiceManagerProvider.get());
  }

  public static ContractorViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    return new ContractorViewModel_Factory(userWebServiceManagerProvider);
  }

  /**
   * Builds the view model from an already obtained manager, bypassing the provider.
   */
  public static ContractorViewModel newInstance(
      IUserWebServiceManager userWebServiceManager) {
    return new ContractorViewModel(userWebServiceManager);
  }
}

/*
 * Sets the ProductRepository field of an AddDeviceViewModel after construction, following Dagger's
 * MembersInjector contract. The view model factory calls the static injectProductRepository
 * directly right after building the object. injectMembers does the same with a repository freshly
 * resolved from the held provider on each call.
 */
package com.galrero.pellarel.views.addDevice_new;

import com.galrero.pellarel.data.repositories.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceViewModel_MembersInjector implements MembersInjector<AddDeviceViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public AddDeviceViewModel_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<AddDeviceViewModel> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new AddDeviceViewModel_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(AddDeviceViewModel instance) {
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so productRepository must stay non-private and the view model must
   * stay in this package. A later call overwrites any earlier value.
   */
  public static void injectProductRepository(AddDeviceViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}

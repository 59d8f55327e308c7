/*
 * Builds LocationCoordinatesUtils instances for Dagger. It calls the no-argument constructor, then
 * sets the product repository and location repository fields through
 * LocationCoordinatesUtils_MembersInjector.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.data.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCoordinatesUtils_Factory implements Factory<LocationCoordinatesUtils> {
  /**
   * Both providers are read only inside get, so each built instance may hold new or shared
   * repositories depending on their scope.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  public LocationCoordinatesUtils_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
  }

  /**
   * Construction comes before field injection, so neither repository is set while the
   * LocationCoordinatesUtils constructor runs. The product repository is assigned before the
   * location repository.
   */
  @Override
  public LocationCoordinatesUtils get() {
    LocationCoordinatesUtils instance = newInstance();
    LocationCoordinatesUtils_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    LocationCoordinatesUtils_MembersInjector.injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
    return instance;
  }

  public static LocationCoordinatesUtils_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    return new LocationCoordinatesUtils_Factory(productRepositoryProvider, googleLocationRepositoryProvider);
  }

  /**
   * Plain constructor call with no dependencies; an instance built this way alone has both
   * repository fields unset until someone injects them.
   */
  public static LocationCoordinatesUtils newInstance() {
    return new LocationCoordinatesUtils();
  }
}

package com.pellarel.ui.registration.provisioning;

import dagger.MembersInjector;

/**
 * Provides access to package protected members.
 */
public final class DaggerDefaultPellaRelComponent_PackageProxy {
  /**
   * Exposes the package-private fragment's injector to the component in another package.
   */
  public MembersInjector<AbstractProvisioningFragment> abstractProvisioningFragmentMembersInjector;
}

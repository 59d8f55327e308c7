/*
 * Dagger members injector for WaterLeakageFragment: it first runs the BaseFragment injector, then
 * sets the web service field from its provider.
 */
package com.pellarel.ui.orion;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterLeakageFragment_MembersInjector implements MembersInjector<WaterLeakageFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;

  public WaterLeakageFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
  }

  @Override
  public void injectMembers(WaterLeakageFragment instance) {
    // A null target raises NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, so BaseFragment's injections are
    // in place first.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelWebService = pellaRelWebServiceProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<WaterLeakageFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelWebService> pellaRelWebServiceProvider) {
    return new WaterLeakageFragment_MembersInjector(supertypeInjector, pellaRelWebServiceProvider);
  }
}

/*
 * Injects ContractorFragment for Dagger. It runs the BaseFragment injector first, then assigns
 * pellaRelAccountManager, sessionManager and firebaseHelper in that order, one provider call each.
 * If a provider throws, the fields after it are not assigned, so the order matters when reading a
 * partly failed injection.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then pellaRelAccountManager, sessionManager, firebaseHelper.
 */
public final class ContractorFragment_MembersInjector implements MembersInjector<ContractorFragment> {
  /**
   * Fills inherited BaseFragment fields and runs before the subclass fields.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Asked once per injectMembers call. Whether it returns a shared or a new object depends on its
   * binding.
   */
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Providers are assigned to fields purely by position, so callers must keep this order.
   */
  public ContractorFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ContractorFragment instance) {
    // Rejects a null target with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ContractorFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ContractorFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, sessionManagerProvider, firebaseHelperProvider);
  }
}

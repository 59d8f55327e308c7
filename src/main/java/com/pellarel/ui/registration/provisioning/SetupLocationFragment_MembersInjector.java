/*
 * Dagger members injector for SetupLocationFragment. injectMembers first lets the supertype
 * injector fill the fields declared on AbstractProvisioningFragment. It then assigns the four
 * fields declared on this fragment, each from a get() call on its own provider. The static create
 * method only wraps the constructor.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupLocationFragment_MembersInjector implements MembersInjector<SetupLocationFragment> {
  /**
   * Handles the fields inherited from AbstractProvisioningFragment, so this class assigns only its
   * own four.
   */
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  public SetupLocationFragment_MembersInjector(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
  }

  @Override
  public void injectMembers(SetupLocationFragment instance) {
    // A null instance fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields are assigned, so inherited dependencies are set first.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.softKeyboardUtil = softKeyboardUtilProvider.get();
  }

  /**
   * Factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<SetupLocationFragment> create(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
      return new SetupLocationFragment_MembersInjector(supertypeInjector, locationsManagerProvider, firebaseHelperProvider, sessionManagerProvider, softKeyboardUtilProvider);
  }
}

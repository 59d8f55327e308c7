/*
 * Adapts DefaultPellaRelModule.providePellaRelAccountManager to Dagger's Factory interface. It
 * holds seven providers, one per module parameter, and on each get() resolves them all and passes
 * them to the module. The session and locations providers lead to singleton managers that other
 * bindings also receive, so the account manager shares their state. GcmManager's factory reaches
 * this one through its account manager provider.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvidePellaRelAccountManagerFactory implements Factory<PellaRelAccountManager> {
  private final DefaultPellaRelModule module;
  /**
   * Each field stores the provider for one module parameter, in the same order as the module
   * signature; nothing is resolved until get().
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  private final Provider<RegistrationWebService> registrationWebServiceProvider;
  /**
   * Resolving this may first build SessionManager with its auth service, preferences, local
   * storage and Gson.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * Resolving this may first build LocationsManager, including its FAKE_IT-dependent caches and
   * services.
   */
  private final Provider<LocationsManager> locationsManagerProvider;
  /**
   * These two providers feed the two software version parameters, which sit last in the module
   * signature.
   */
  private final Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider;
  private final Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider;

  /**
   * The constructor only assigns fields, so this factory can be created before any of its
   * dependencies exist.
   */
  public DefaultPellaRelModule_ProvidePellaRelAccountManagerFactory(DefaultPellaRelModule module, Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<RegistrationWebService> registrationWebServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<LocationsManager> locationsManagerProvider, Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider, Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.registrationWebServiceProvider = registrationWebServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.softwareVersionWebServiceProvider = softwareVersionWebServiceProvider;
    this.softwareVersionProductionWebServiceProvider = softwareVersionProductionWebServiceProvider;
  }

  @Override
  public PellaRelAccountManager get() {  
    // Argument order must match providePellaRelAccountManager exactly. Both software version
    // services share similar types, so swapping them would still compile when their types are
    // compatible, and would silently pass the wrong one.
    PellaRelAccountManager result = module.providePellaRelAccountManager(eventBusProvider.get(), pellaRelWebServiceProvider.get(), registrationWebServiceProvider.get(), sessionManagerProvider.get(), locationsManagerProvider.get(), softwareVersionWebServiceProvider.get(), softwareVersionProductionWebServiceProvider.get());
    // Rejects null so a broken provider fails at the point of injection, not on the first account
    // call.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // The module builds a new PellaRelAccountManager on each get(); this factory keeps no
    // instance.
    return result;
  }

  /**
   * Static entry point returning the Factory interface; its parameter list mirrors the
   * constructor, so a new module parameter needs a matching provider added here, in the
   * constructor, as a field and in get().
   */
  public static Factory<PellaRelAccountManager> create( DefaultPellaRelModule module, Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<RegistrationWebService> registrationWebServiceProvider, Provider<SessionManager> sessionManagerProvider, Provider<LocationsManager> locationsManagerProvider, Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider, Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider) { 
    return new DefaultPellaRelModule_ProvidePellaRelAccountManagerFactory(module, eventBusProvider, pellaRelWebServiceProvider, registrationWebServiceProvider, sessionManagerProvider, locationsManagerProvider, softwareVersionWebServiceProvider, softwareVersionProductionWebServiceProvider);
  }
}

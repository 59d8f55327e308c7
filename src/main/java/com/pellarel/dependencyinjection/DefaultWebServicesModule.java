/*
 * Declares the web service bindings: the auth and registration services are built from a
 * SwitchingEndpoint, the main PellaRelWebService also takes the session manager, push manager and
 * log level, and the two software version services take no inputs. Every binding is marked
 * @Singleton. The main service is replaced by FakePellaRelWebService whenever
 * PellaRelApplication.FAKE_IT is true at the moment that binding is resolved.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.PellaRelApplication;
import com.pellarel.api.AuthWebService;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.wifi.FakePellaRelWebService;
import com.pellarel.wifi.ModifiedForProvisioningDevelopment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;

@Module
public class DefaultWebServicesModule {
    /**
     * Stores only the application context taken from the Context the constructor receives, so the
     * module never holds on to the caller's possibly shorter-lived context.
     */
    private final Context appContext;

    public DefaultWebServicesModule(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Provides
    @Singleton
    AuthWebService provideAuthWebService(SwitchingEndpoint endpoint) {
        return AuthWebService.Factory.create(endpoint);
    }

    @Provides
    @Singleton
    @ModifiedForProvisioningDevelopment
    PellaRelWebService providePellaRelWebService(SessionManager sessionManager,
                                             PushNotificationManager pushManager,
                                             SwitchingEndpoint endpoint,
                                             RestAdapter.LogLevel logLevel) {
        // In the fake branch none of the four arguments is used, yet the caller still resolves all
        // four before this method runs.
        if (PellaRelApplication.FAKE_IT) {
            return new FakePellaRelWebService();
        } else {
            return PellaRelWebService.Factory.create(appContext, sessionManager, pushManager, endpoint, logLevel);
        }
    }

    @Provides
    @Singleton
    RegistrationWebService provideRegistrationWebService(SwitchingEndpoint endpoint) {
        return RegistrationWebService.Factory.create(endpoint);
    }

    @Provides
    @Singleton
    SoftwareVersionWebService provideSoftwareWebService() {
        return SoftwareVersionWebService.Factory.create();
    }

    @Provides
    @Singleton
    SoftwareVersionProductionWebService provideSoftwareVersionProductionWebService() {
        return SoftwareVersionProductionWebService.Factory.create();
    }

}

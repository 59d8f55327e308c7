/*
 * Dagger module that tells the object graph how to build the app's shared services. Each @Provides
 * method receives its dependencies as parameters, which the graph fills from other bindings, and
 * returns an instance scoped @Singleton, so one component hands every consumer the same object.
 * Managers are layered: LocationsManager feeds both ScheduleManager and PellaRelAccountManager,
 * and the account manager in turn feeds GcmManager. Three providers read
 * PellaRelApplication.FAKE_IT and return fake implementations when it is set. The
 * SharedPreferences, EventBus and Context bindings are shared by many of the providers.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;

import com.pellarel.PellaRelApplication;
import com.pellarel.api.AuthWebService;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.FileLocalStorage;
import com.pellarel.api.GoogleApiWebService;
import com.pellarel.api.LocalStorage;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.InMemoryIntegrationCache;
import com.pellarel.models.managers.InMemoryLocationCache;
import com.pellarel.models.managers.LocationCache;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.services.analytics.DefaultAnalyticsSink;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;
import com.pellarel.wifi.FakeAnalyticsSink;
import com.pellarel.wifi.FakeGoogleApiWebService;
import com.pellarel.wifi.FakeLocationCache;
import com.pellarel.wifi.ModifiedForProvisioningDevelopment;
import com.google.gson.Gson;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import retrofit.RestAdapter;

/**
 * Holds no fields, so each provider's result depends only on its parameters and on the static
 * FAKE_IT flag.
 */
@dagger.Module
public class DefaultPellaRelModule {


    @Singleton
    @Provides
    SwitchingEndpoint provideSwitchingEndpoint(SharedPreferences prefs) {
        // Receives the singleton SharedPreferences from provideSharedPreferences, so it reads the
        // same default preference file as SessionManager.
        return new SwitchingEndpoint(prefs);
    }


    /**
     * When PellaRelApplication.FAKE_IT is set, a fake service is bound in place of the real one; the
     * flag is read only when the singleton is first created, so changing it later has no effect on
     * the instance already built.
     */
    @Provides
    @Singleton
    @ModifiedForProvisioningDevelopment
    GoogleApiWebService provideGoogleApiWebService(Gson gson) {
        if (PellaRelApplication.FAKE_IT) {
            return new FakeGoogleApiWebService();
        }

        // The real service is built by the interface's nested Factory with the graph's Gson
        // instance, so its JSON parsing follows whatever Gson configuration the graph binds.
        return GoogleApiWebService.Factory.create(gson);
    }

    /**
     * The GoogleApiWebService and AnalyticsSink parameters come from the two FAKE_IT-aware
     * providers in this module. With the flag set, this manager therefore gets a fake cache, a
     * fake Google API service and a fake analytics sink together.
     */
    @Provides
    @Singleton
    @ModifiedForProvisioningDevelopment
    LocationsManager provideLocationsManager(EventBus eventBus, PellaRelWebService pellaRelWebService,
                                             GoogleApiWebService googleApiWebService, AnalyticsSink analyticsSink){
        LocationCache locationCache;
        if (PellaRelApplication.FAKE_IT) {
            // The fake cache is obtained through its static getInstance rather than constructed
            // here, while the real path builds a new InMemoryLocationCache owned by this manager.
            locationCache = FakeLocationCache.getInstance();
        } else {
            locationCache = new InMemoryLocationCache();
        }
        // The integration cache is a new InMemoryIntegrationCache whether or not FAKE_IT is set.
        return new LocationsManager(eventBus, pellaRelWebService,
                googleApiWebService, analyticsSink, locationCache, new InMemoryIntegrationCache());
    }

    @Provides
    @Singleton
    SessionManager provideSessionManager(AuthWebService authWebService,
                                         SharedPreferences prefs,
                                         LocalStorage localStorage,
                                         Gson gson){
        // Shares the singleton SharedPreferences with SwitchingEndpoint and the singleton
        // LocalStorage with any other consumer, so writes through one are seen by the others.
        return new SessionManager(authWebService, prefs, localStorage, gson);
    }

    @Provides
    @Singleton
    PushNotificationManager provideSilentPushManager(EventBus eventBus){
        return new PushNotificationManager(eventBus);
    }

    @Provides
    @Singleton
    HvacOptionsManager provideSettingsManager(EventBus eventBus, PellaRelWebService pellaRelWebService){
        return new HvacOptionsManager(eventBus, pellaRelWebService);
    }


    @Provides
    @Singleton
    ScheduleManager provideScheduleManager(
            PellaRelWebService pellaRelWebService,
            LocationsManager locationsManager) {
        // Takes the same singleton LocationsManager as the account manager, so location state
        // loaded by one is visible to the other.
        return new ScheduleManager(pellaRelWebService, locationsManager);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Returns the default preferences file of the given context's package.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    CommonPreferences provideCommonPreferences(Context context){
        return new CommonPreferences(context);
    }

    @Provides
    @Singleton
    LocalStorage provideLocalStorage(Context appContext){
        return new FileLocalStorage(appContext);
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // The default bus is process-wide, so events posted through the injected bus reach
        // subscribers registered via EventBus.getDefault() and the reverse.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    PellaRelAccountManager providePellaRelAccountManager(EventBus eventBus,
                                                     PellaRelWebService pellaRelWebService,
                                                     RegistrationWebService registrationWebService,
                                                     SessionManager sessionManager,
                                                     LocationsManager locationsManager,
                                                     SoftwareVersionWebService softwareVersionWebService,
                                                     SoftwareVersionProductionWebService softwareVersionProductionWebService) {
        // Combines the singleton SessionManager and LocationsManager, so building the account
        // manager first builds both of them and their own dependencies.
        return new PellaRelAccountManager(eventBus, pellaRelWebService, registrationWebService,
                sessionManager, locationsManager, softwareVersionWebService,softwareVersionProductionWebService);
    }

    @Provides
    @Singleton
    RestAdapter.LogLevel providesLogLevel() {
        // Any RestAdapter built with this injected level logs no HTTP traffic.
        return RestAdapter.LogLevel.NONE;
    }


    @Provides @Singleton
    GcmManager provideGcmManager(Context appContext, PellaRelAccountManager accountManager) {
        // Depends on the account manager, so requesting GcmManager pulls in the whole account
        // chain: session, locations and the web services.
        return new GcmManager(appContext, accountManager);
    }

    /**
     * Sets the activity class on the factory, so every fragment intent built from it targets
     * PellaRelActivity.
     */
    @Provides @Singleton
    SingleFragmentActivityIntentFactory provideSingleFragmentActivityIntentFactory() {
        SingleFragmentActivityIntentFactory activityIntentFactory = new SingleFragmentActivityIntentFactory();
        activityIntentFactory.activityClass = PellaRelActivity.class;
        return activityIntentFactory;
    }

    @Provides @Singleton @ModifiedForProvisioningDevelopment
    AnalyticsSink provideAnalyticSink(Context appContext) {
        if(PellaRelApplication.FAKE_IT) {
            return new FakeAnalyticsSink();
        }
        return new DefaultAnalyticsSink(appContext, false);
    }

    @Provides @Singleton
    InputMethodManager provideInputMethodManager(Context appContext) {
        // getSystemService returns Object, so the cast is needed; if it returned null, the
        // factory's null check would throw NullPointerException on injection.
        return ((InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Provides @Singleton
    SoftKeyboardUtil providesSoftKeyboardUtil(InputMethodManager inputMethodManager) {
        // Wraps the singleton InputMethodManager, so show and hide requests from any screen go
        // through one manager.
        return new SoftKeyboardUtil(inputMethodManager);
    }

    @Provides @Singleton
    FirebaseHelper firebaseHelper(Context context) {
        // Lacks the provide prefix, but the @Provides annotation alone makes it a binding for
        // FirebaseHelper.
        return new FirebaseHelper(context);
    }


}

/*
 * Declares the app's main REST API as a Retrofit interface, with one Observable-returning method
 * per call. The calls cover contractors, users, locations, equipment settings and schedules,
 * alerts, away and vacation periods, migration status, push registration, Wi-Fi modules, product
 * documents and demand-response integrations. The Factory binds the interface to an OkHttp client
 * with two interceptors: an AuthRetryInterceptor backed by the session manager's token, refresh
 * and logout, and one that registers any rid request header with the push notification manager for
 * five seconds. Every request also gets JSON headers and a bearer token read from the session
 * manager as the request is built.
 */
package com.pellarel.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pellarel.R;
import com.pellarel.api.request.AddEquipmentRequest;
import com.pellarel.api.request.ChangeEmailRequest;
import com.pellarel.api.request.ChangeEquipmentNameRequest;
import com.pellarel.api.request.ChangeLocationNameRequest;
import com.pellarel.api.request.ChangeModeRequest;
import com.pellarel.api.request.ChangePasswordRequest;
import com.pellarel.api.request.ChangePhoneNumberRequest;
import com.pellarel.api.request.ChangeTempDisplayModeRequest;
import com.pellarel.api.request.ChangeValveStateRequest;
import com.pellarel.api.request.CheckEquipmentRequest;
import com.pellarel.api.request.DisableVacationRequest;
import com.pellarel.api.request.EVTWifiModuleRequest;
import com.pellarel.api.request.PellaRelLocationRequest;
import com.pellarel.api.request.NestActiveChangeRequest;
import com.pellarel.api.request.PairNestAccountRequest;
import com.pellarel.api.request.PushNotificationRequest;
import com.pellarel.api.request.ResumeScheduleRequest;
import com.pellarel.api.request.SaveOptionRequest;
import com.pellarel.api.request.SetFanModeRequest;
import com.pellarel.api.request.SetModeRequest;
import com.pellarel.api.request.SetPointRequest;
import com.pellarel.api.response.ConnectedLocationResponse;
import com.pellarel.api.response.EVTAuthorizationResponse;
import com.pellarel.api.response.EquipmentCheckResponse;
import com.pellarel.api.response.EquipmentResponse;
import com.pellarel.api.response.ModeResponse;
import com.pellarel.models.entities.Contractor;
import com.pellarel.models.entities.ContractorDefaults;
import com.pellarel.models.entities.DemandResponseIntegration;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.HomeAway;
import com.pellarel.models.entities.LeakageState;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.MigrationStatus;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.entities.Network;
import com.pellarel.models.entities.NotificationPreference;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.entities.ProductDocument;
import com.pellarel.models.entities.Schedule;
import com.pellarel.models.entities.SettingCategory;
import com.pellarel.models.entities.UsageData;
import com.pellarel.models.entities.User;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.Vacation;
import com.pellarel.models.entities.VacationDefaults;
import com.pellarel.models.entities.ZoneConfigureRequest;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.SessionManager;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.talberex.standardlib.AuthRetryInterceptor;
import com.talberex.standardlib.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public interface PellaRelWebService {

    /**
     * Returns a wildcard list type, so callers receive some List of Contractor and should only
     * read from it.
     */
    @GET("/contractors")
    Observable<? extends List<Contractor>> getContractors();

    @GET("/contractors/defaults")
    Observable<ContractorDefaults> contractorDefaults();

    @POST("/contractors")
    Observable<Response> addContractor(@Body Contractor contractor);

    /**
     * The numeric id fills the path, while updateControlCenterContractor below targets the fixed
     * controlCenter path and needs no id.
     */
    @PUT("/contractors/{id}")
    Observable<Response> updateContractor(@Path("id") int id, @Body Contractor contractor);

    @PUT("/contractors/controlCenter")
    Observable<Response> updateControlCenterContractor(@Body Contractor contractor);

    @DELETE("/contractors/{id}")
    Observable<Response> deleteContractor(@Path("id") int id);

    /**
     * changePassword, changePhoneNumber, updateEmail and setTemperatureDisplayMode all PUT to the
     * same /users/{userId} URL; only the body type tells the server which field to change.
     */
    @PUT("/users/{userId}")
    Observable<Response> changePassword(@Path("userId")int userId, @Body ChangePasswordRequest changePasswordRequest);

    @PUT("/users/{userId}")
    Observable<Response> changePhoneNumber(@Path("userId") int userId, @Body ChangePhoneNumberRequest changePhoneNumberRequest);

    @PUT("/users/{userId}")
    Observable<Response> updateEmail(@Path("userId") int userId, @Body ChangeEmailRequest changeEmailRequest);

    /**
     * Eight calls PUT to /equipment/{equipmentId}, among them setIsEnabled, setValveEnabled,
     * setSetPoint and resumeSchedule, and they differ only by their body classes.
     */
    @PUT("/equipment/{equipmentId}")
    Observable<Response> setIsEnabled(@Path("equipmentId")int equipmentId, @Body ChangeModeRequest changeModeRequest);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> setValveEnabled(@Path("equipmentId")int equipmentId, @Body ChangeValveStateRequest changeValveStateRequest);

    /**
     * Unlike addContractor, which hands back the raw Response, this call parses the created
     * location from the response body into a Location.
     */
    @POST("/locations")
    Observable<Location> addLocation(@Body Location location);

    @GET("/locations")
    Observable<? extends List<Location>> getLocations();

    /**
     * Retrofit URL-encodes the MAC address into the path, so separators such as colons arrive
     * percent-encoded; the raw Response is returned for the caller to read.
     */
    @GET("/connected_systems/{mac_address}")
    Observable<Response> getConnectedSystemStatus(@Path("mac_address")String macAddress);

    @GET("/locations/{locationId}")
    Observable<Location> getLocationForId(@Path("locationId")int locationId);

    @DELETE("/locations/{locationId}")
    Observable<Response> removeLocation(@Path("locationId")int locationId);

    @PUT("/locations/{locationId}")
    Observable<Response> updateLocationName(@Path("locationId")int locationId, @Body ChangeLocationNameRequest changeLocationNameRequest);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> updateEquipmentName(@Path("equipmentId")int equipmentId, @Body ChangeEquipmentNameRequest changeEquipmentNameRequest);


    @GET("/equipment/{equipmentId}")
    Observable<EquipmentResponse> getEquipment(@Path("equipmentId") int equipmentId);

    @GET("/equipment/{equipmentId}/settings")
    Observable<List<SettingCategory>> getSettings(@Path("equipmentId")int equipmentId);

    @PUT("/equipment/{equipmentId}/settings")
    Observable<Response> putEquipmentSettings(@Path("equipmentId") int equipmentId, @Body SaveOptionRequest saveOptionRequest);

    @PUT("/equipment/{equipmentId}/fanModes")
    Observable<Response> setEquipmentFanMode(@Path("equipmentId") int equipmentId, @Body SetFanModeRequest setFanModeRequest);

    @GET("/equipment/{equipmentId}/fanModes")
    Observable<List<FanMode>> getFanModes(@Path("equipmentId")int equipmentId);

    @PUT("/equipment/{equipmentId}/modes")
    Observable<Response> setEquipmentMode(@Path("equipmentId") int equipmentId, @Body SetModeRequest modeRequest);

    @GET("/equipment/{equipmentId}/modes")
    Observable<List<ModeResponse>> getModes(@Path("equipmentId") int equipmentId);

    @GET("/equipment/{equipmentId}/schedule")
    Observable<Schedule> getSchedule(@Path("equipmentId") int equipmentId);

    @GET("/equipment/{equipmentId}/usage")
    Observable<UsageData> getUsageData(@Path("equipmentId") int equipmentId);

    /**
     * saveSchedule is overloaded: a Schedule body goes to the plain schedule URL, while the
     * OrionOperationHours version below adds heater=Orion to the query. Java picks the overload
     * from the argument's static type.
     */
    @PUT("/equipment/{equipmentId}/schedule")
    Observable<Response> saveSchedule(@Path("equipmentId") int equipmentId, @Body Schedule schedule);

    @PUT("/equipment/{equipmentId}/schedule?heater=Orion")
    Observable<Response> saveSchedule(@Path("equipmentId") int equipmentId, @Body OrionOperationHours operationHours);

    /**
     * This path uses the singular location segment, unlike the /locations calls above, and its
     * fixed query adds subType=Orion and updateEquipment=yes to every call.
     */
    @PUT("/location/{locationId}/schedule?subType=Orion&updateEquipment=yes")
    Observable<Response> saveScheduleOnLocation(@Path("locationId") int locationId, @Body OrionOperationHours operationHours);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> setSetPoint(@Path("equipmentId") int equipmentId, @Body SetPointRequest setPointRequest);

    @DELETE("/equipment/{equipmentId}")
    Observable<Response> removeEquipment(@Path("equipmentId") int equipmentId);

    @GET("/alerts")
    Observable<List<UserAlert>> getAlerts();

    /**
     * This overload narrows the same GET with a query parameter, so equipmentID 12 sends
     * /alerts?equipmentID=12; the no-argument version sends no filter.
     */
    @GET("/alerts")
    Observable<List<UserAlert>> getAlerts(@Query("equipmentID") int equipmentID);

    @PUT("/alerts/{alertId}")
    Observable<Response> putAlert(@Path("alertId") int alertId, @Body UserAlert userAlert);

    @POST("/connected_systems")
    Observable<ConnectedLocationResponse> addEquipmentToLocation(@Body AddEquipmentRequest connectedEquipmentRequest);

    @GET("/notifications")
    Observable<NotificationPreference> getNotificationPreferences();

    @PUT("/notifications")
    Observable<Response> updateNotificationPreferences(@Body NotificationPreference notificationPreference);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> saveShoutOffValveConfig(@Path("equipmentId") int equipmentId, @Body LeakageState leakageState);

    @GET("/migration_status")
    Observable<List<MigrationStatus>> fetchMigrationStatus();

    @PUT("/services/push")
    Observable<Response> registerPushNotifications(@Body PushNotificationRequest pushNotificationRequest);

    /**
     * The away period is posted as a HomeAway but the response is read as a Vacation, while
     * getAway reads the same id back as a HomeAway.
     */
    @POST("/away")
    Observable<Vacation> createAway(@Body HomeAway homeAway);

    @GET("/away/{awayID}")
    Observable<HomeAway> getAway(@Path("awayID") int id);

    @POST("/away/{awayID}")
    Observable<Response> setAway(@Path("awayID") int id, @Body String awayJson);

    @DELETE("/away/{awayID}")
    Observable<Response> deleteAway(@Path("awayID") int id);

    @POST("/vacations")
    Observable<Vacation> createVacation(@Body Vacation vacation);

    /**
     * The argument fills the locationId segment, so pass a location's id; the vacation is looked
     * up through its location.
     */
    @GET("/locations/{locationId}/vacation")
    Observable<Vacation> getVacationByID(@Path("locationId") int id);

    /**
     * disableVacation is overloaded: this version DELETEs the vacation record by vacation id,
     * while the two-argument version further down PUTs a DisableVacationRequest to an equipment
     * id.
     */
    @DELETE("/vacations/{vacationId}")
    Observable<Response> disableVacation(@Path("vacationId") int id);

    @PUT("/vacations/{vacationId}")
    Observable<Response> updateVacation(@Path("vacationId") int id, @Body Vacation vacation);

    @GET("/locations/{locationId}/vacation/defaults")
    Observable<VacationDefaults> getVacationDefaults(@Path("locationId") int locationId);

    @POST("/migration_status")
    Observable<Response> postMigrationStatus(@Body String migrationStatus);

    @GET("/identity")
    Observable<User> fetchUser();

    /**
     * Declared as ArrayList rather than List, so the converter must produce that concrete class.
     */
    @GET("/nest/locations")
    Observable<ArrayList<NestPairingLocation>> getNestLocations();

    /**
     * The pairing location id is a String in the path, and the response is read as a list of
     * pairing locations.
     */
    @PUT("/nest/locations/{nestLocationID}")
    Observable<List<NestPairingLocation>> pairPellarelLocationToNestLocation(@Path("nestLocationID") String nestLocationID, @Body PellaRelLocationRequest pellaRelLocationRequest);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> setNestActive(@Path("equipmentId") int equipmentId, @Body NestActiveChangeRequest nestActiveChangeRequest);

    @PUT("/users/{userId}")
    Observable<Response> setTemperatureDisplayMode(@Path("userId") int userId, @Body ChangeTempDisplayModeRequest changeTempDisplayModeRequest);

    @PUT("/zone")
    Observable<Response> zoneConfigure(@Body ZoneConfigureRequest zoneConfigureRequest);

    @POST("/equipment_check")
    Observable<EquipmentCheckResponse> checkEquipment(@Body CheckEquipmentRequest checkEquipmentRequest);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> resumeSchedule(@Path("equipmentId") int equipmentId, @Body ResumeScheduleRequest resumeScheduleRequest);

    @PUT("/equipment/{equipmentId}")
    Observable<Response> disableVacation(@Path("equipmentId") int equipmentId, @Body DisableVacationRequest disableVacationRequest);

    @PUT("/wifimodules/{UUID}")
    Observable<Response> promoteThngWithCompletion(@Path("UUID") String uuid, @Body EVTWifiModuleRequest evtWifiModuleRequest);


    /**
     * Pairing PUTs a request to this services path, and the DELETE below acts on the same path
     * with no body.
     */
    @PUT("/services/nest")
    Observable<Response> pairNestAccounts(@Body PairNestAccountRequest pairNestAccountRequest);

    @DELETE("/services/nest")
    Observable<Response> unpairNestAccounts();

    /**
     * authorizeWithEVT and getNetworks share /wifimodules and are told apart by HTTP method;
     * promoteThngWithCompletion sends the same request body type to one module's UUID path.
     */
    @POST("/wifimodules")
    Observable<EVTAuthorizationResponse> authorizeWithEVT(@Body EVTWifiModuleRequest evtWifiModuleRequest);

    @GET("/wifimodules")
    Observable<List<Network>> getNetworks();

    @GET("/safetyandcaredocuments/{modelNumber}")
    Observable<List<ProductDocument>> getProductDocuments(@Path("modelNumber") String modelNumber);

    @GET("/demand_response/integrations")
    Observable<List<DemandResponseIntegration>> getDemandResponseIntegrations();

    @DELETE("/demand_response/integrations/{integrationId}")
    Observable<Response> deleteDemandResponseIntegrations(@Path("integrationId") int id);

    class Factory {

        /**
         * Each call builds a fresh OkHttpClient, so every service instance has its own interceptor
         * chain. context supplies the session-expired text and the toasts, and logLevel sets
         * Retrofit's logging.
         */
        public static PellaRelWebService create(final Context context, final SessionManager sessionManager, final PushNotificationManager pushNotificationManager, Endpoint endpoint, RestAdapter.LogLevel logLevel) {
            OkHttpClient client = new OkHttpClient();
            // Application interceptors run in the order they are added, so this auth-retry hook
            // wraps the rid interceptor and sees each request first.
            client.interceptors().add(new AuthRetryInterceptor() {

                @Override
                public String getAccessToken() {
                    return sessionManager.getAccessToken();
                }

                @Override
                public IOException refreshAccessToken() {
                    // The refresh is triggered on the session manager, then an IOException
                    // carrying the localized session-expired message is returned, not thrown, for
                    // the interceptor to use.
                    sessionManager.refreshAccessToken();
                    return new IOException(context.getString(R.string.session_expired));
                }

                @Override
                public void performRefreshFailure(final IOException e) {
                    // Toasts need the main thread, but interceptors run on whichever thread
                    // executes the call, so the message is posted to the main looper. Logout below
                    // runs immediately on the calling thread, before the toast shows.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(context, e.getMessage());
                        }
                    });
                    sessionManager.logout();
                }
            });
            client.interceptors().add(new Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                    // Requests without an rid header pass straight through; a present value is
                    // added to the push notification manager before the request is sent.
                    String rid = chain.request().header("rid");
                    if (rid != null) {
                        pushNotificationManager.add(rid);

                        // Drop the request id from the push manager again after five seconds
                        Observable.just(rid).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // The delay timer starts when the request is intercepted, not when
                                // its response arrives, so the id is removed five seconds after
                                // sending, however long the call takes.
                                pushNotificationManager.remove(s);
                            }
                        });
                    }
                    // The request is forwarded unchanged; this interceptor only reads the header.
                    return chain.proceed(chain.request());
                }
            });
            // Retrofit's RequestInterceptor adds its headers while building the request, so the
            // OkHttp interceptors above already see Accept, Content-Type and Authorization.
            return new RestAdapter.Builder().setEndpoint(endpoint)
                    .setClient(new OkClient(client))
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade requestFacade) {
                            requestFacade.addHeader("Accept", "application/json");
                            requestFacade.addHeader("Content-Type", "application/json");
                            // The token is read each time a request is built rather than once
                            // here, so a refreshed token reaches later requests without rebuilding
                            // the service. A null token would be formatted as Bearer null.
                            requestFacade.addHeader("Authorization", String.format("Bearer %s", sessionManager.getAccessToken()));
                        }
                    })
                    .setConverter(new JacksonConverter(new DefaultObjectMapper()))
                    .setLogLevel(logLevel)
                    .build().create(PellaRelWebService.class);
        }
    }
}

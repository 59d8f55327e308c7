/*
 * Holds the environments web service and, in changeServer, rebuilds it together with the Retrofit
 * interfaces held by NetworkRepository, IUserWebServiceManager and LocationWebService, so later
 * requests use the settings now stored in SharedPreferenceUtils. getAnonToken and getEnvironments
 * go through whichever EnvironmentsWebService instance is current at call time. As a @Singleton,
 * every injection point shares this one instance and its current service.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.environment.EnvironmentResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeEnvironment @Inject constructor(
    private val context: Context,
    private val networkRepository: NetworkRepository,
    private val userWebServiceManager: IUserWebServiceManager,
    private val locationWebService: LocationWebService,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
) {
    /**
     * Built once at construction and replaced by changeServer; a reference taken earlier keeps the
     * old client.
     */
    var environmentsWebService: EnvironmentsWebService =
        EnvironmentsWebService.Factory.create(
            context,
            mSharedPreferenceUtils
        )

    /**
     * Call after the server settings in preferences change; ClearBladeApiClient reads its base URL
     * from them while building, so clients built earlier keep their old host.
     */
    fun changeServer() {
        // reset restApi
        userWebServiceManager.apiInterface = (
            UserWebApiClient
                .getClient(mSharedPreferenceUtils, context).create(
                    GalreroConnectApi::class.java
                )
        )
        // reset pellarelNgRestApi
        networkRepository.userWebApi = (
            UserWebApiClient.getClient(mSharedPreferenceUtils, context)
                .create(PellaRelWebApiNg::class.java)
        )
        // reset clearBladeRestApi
        networkRepository.clearBladeApi = (
            ClearBladeApiClient.getClient(mSharedPreferenceUtils, context)
                .create(ClearBladeApi::class.java)
        )
        // reset environmentsWebService
        environmentsWebService = EnvironmentsWebService.Factory.create(
            context.applicationContext,
            mSharedPreferenceUtils,
        )
        // reset locationWebService
        locationWebService.apiInterface = (
            UserWebApiClient
                .getClient(mSharedPreferenceUtils, context).create(
                    GalreroConnectApi::class.java
                )
        )
    }

    fun getAnonToken(): Observable<Models.AnonymousResponse> {
        return environmentsWebService.getAnonToken()
    }

    fun getEnvironments(systemKey: String): Observable<EnvironmentResponse> {
        return environmentsWebService.getEnvironments(systemKey)
    }
}

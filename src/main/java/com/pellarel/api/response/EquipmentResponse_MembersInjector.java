/*
 * Fills the two @Inject fields of an EquipmentResponse, pulling one value from each provider on
 * every injectMembers call. The create factory and the constructor both just hold the providers
 * for later calls.
 */
package com.pellarel.api.response;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.services.analytics.AnalyticsSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentResponse_MembersInjector implements MembersInjector<EquipmentResponse> {
    private final Provider<AnalyticsSink> analyticsSinkProvider;
    private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

    public EquipmentResponse_MembersInjector(
            Provider<AnalyticsSink> analyticsSinkProvider,
            Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
        this.analyticsSinkProvider = analyticsSinkProvider;
        this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    }

    @Override
    public void injectMembers(EquipmentResponse instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, which works because they are protected or
        // package-private in this same package.
        instance.analyticsSink = analyticsSinkProvider.get();
        instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<EquipmentResponse> create(
            Provider<AnalyticsSink> analyticsSinkProvider,
            Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
        return new EquipmentResponse_MembersInjector(
                analyticsSinkProvider, pellaRelAccountManagerProvider);
    }
}

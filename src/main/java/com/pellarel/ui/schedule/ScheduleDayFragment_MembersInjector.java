/*
 * Dagger members injector for ScheduleDayFragment. injectMembers first applies the BaseFragment
 * injector to the instance, then sets scheduleManager and then firebaseHelper from their
 * providers. Base-class members are therefore present before either subclass field is assigned.
 * create is a static factory that takes the supertype injector and both providers and returns a
 * new injector, matching the constructor's arguments and their order.
 */
package com.pellarel.ui.schedule;

import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDayFragment_MembersInjector implements MembersInjector<ScheduleDayFragment> {
	private final MembersInjector<BaseFragment> supertypeInjector;
	private final Provider<ScheduleManager> scheduleManagerProvider;
	private final Provider<FirebaseHelper> firebaseHelperProvider;

	public ScheduleDayFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ScheduleManager> scheduleManagerProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
		this.supertypeInjector = supertypeInjector;
		this.scheduleManagerProvider = scheduleManagerProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

	@Override
	public void injectMembers(ScheduleDayFragment instance) {
		// A null instance is rejected with NullPointerException before any field is written.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// Both fields are fetched from their providers on every call, in this order.
		instance.scheduleManager = scheduleManagerProvider.get();
        instance.firebaseHelper = firebaseHelperProvider.get();
	}

	public static MembersInjector<ScheduleDayFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ScheduleManager> scheduleManagerProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
		return new ScheduleDayFragment_MembersInjector(supertypeInjector, scheduleManagerProvider, firebaseHelperProvider);
	}
}

/*
 * Dagger members injector for CopyScheduleDayFragment. injectMembers runs the BaseFragment
 * injector on the instance first, then assigns scheduleManager from its provider, so base members
 * are set before the subclass field. create is a static factory that builds the injector from the
 * same two dependencies.
 */
package com.pellarel.ui.schedule;

import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyScheduleDayFragment_MembersInjector implements MembersInjector<CopyScheduleDayFragment> {
	private final MembersInjector<BaseFragment> supertypeInjector;
	private final Provider<ScheduleManager> scheduleManagerProvider;

	public CopyScheduleDayFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ScheduleManager> scheduleManagerProvider) {
		this.supertypeInjector = supertypeInjector;
		this.scheduleManagerProvider = scheduleManagerProvider;
	}

	@Override
	public void injectMembers(CopyScheduleDayFragment instance) {
		// A null instance throws before any injection starts.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// A value is fetched from the provider each time this injector runs.
		instance.scheduleManager = scheduleManagerProvider.get();
	}

	public static MembersInjector<CopyScheduleDayFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ScheduleManager> scheduleManagerProvider) {
		return new CopyScheduleDayFragment_MembersInjector(supertypeInjector, scheduleManagerProvider);
	}
}

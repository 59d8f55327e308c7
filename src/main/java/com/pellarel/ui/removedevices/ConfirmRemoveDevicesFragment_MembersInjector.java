/*
 * Dagger members injector for ConfirmRemoveDevicesFragment. injectMembers first runs the
 * PanelFragment injector on the instance, then sets locationsManager from its provider, so
 * base-class members are in place before the fragment's own field. create is a static factory that
 * takes the same two dependencies as the constructor.
 */
package com.pellarel.ui.removedevices;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRemoveDevicesFragment_MembersInjector implements MembersInjector<ConfirmRemoveDevicesFragment> {
	private final MembersInjector<PanelFragment> supertypeInjector;
	private final Provider<LocationsManager> locationsManagerProvider;

	public ConfirmRemoveDevicesFragment_MembersInjector(MembersInjector<PanelFragment> supertypeInjector, Provider<LocationsManager> locationsManagerProvider) {
		this.supertypeInjector = supertypeInjector;
		this.locationsManagerProvider = locationsManagerProvider;
	}

	@Override
	public void injectMembers(ConfirmRemoveDevicesFragment instance) {
		// A null instance is rejected at once, before either injector touches it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// A value is taken from the provider on every injection; whether it is a shared instance
		// depends on how the provider is bound.
		instance.locationsManager = locationsManagerProvider.get();
	}

	public static MembersInjector<ConfirmRemoveDevicesFragment> create(MembersInjector<PanelFragment> supertypeInjector, Provider<LocationsManager> locationsManagerProvider) {
		return new ConfirmRemoveDevicesFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
	}
}

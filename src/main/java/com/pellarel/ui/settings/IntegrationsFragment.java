/*
 * Shows the integrations screen and receives locationsManager through field injection. The field
 * stays null until IntegrationsFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The demand-response integrations of the user's equipment.
 */
public class IntegrationsFragment extends BaseFragment {
    /**
     * Package-private so the injector in the same package can assign it.
     */
    @Inject
    LocationsManager locationsManager;
}

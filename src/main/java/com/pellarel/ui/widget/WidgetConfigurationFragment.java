/*
 * Declares a fragment whose three collaborators are set by field injection; newInstance builds it
 * with no arguments.
 */
package com.pellarel.ui.widget;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;

import javax.inject.Inject;

/**
 * Picks the equipment a home-screen widget shows.
 */
public class WidgetConfigurationFragment extends BaseFragment {
    /**
     * Package-private so the injector in this package can assign the field directly.
     */
    @Inject
    PellaRelWebService pellaRelWebService;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    LocationsManager locationsManager;

    public static WidgetConfigurationFragment newInstance() {
        return new WidgetConfigurationFragment();
    }
}

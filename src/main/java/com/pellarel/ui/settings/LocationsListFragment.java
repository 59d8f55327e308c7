/*
 * Lists the user's locations and receives locationsManager and sessionManager by field injection.
 * Both are null until LocationsListFragment_MembersInjector has run.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The user's locations.
 */
public class LocationsListFragment extends BaseFragment {
    /**
     * Package-private so the same-package injector can set it.
     */
    @Inject
    LocationsManager locationsManager;

    @Inject
    SessionManager sessionManager;
}

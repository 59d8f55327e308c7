/*
 * Declares four injected collaborators for a location's away settings and adds no methods to
 * BaseFragment.
 */
package com.pellarel.ui.homeawaymode;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * The away settings of a location.
 */
public class HomeAwayModeFragment extends BaseFragment {
    @Inject
    LocationsManager locationsManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    FirebaseHelper firebaseHelper;

    @Inject
    SessionManager sessionManager;
}

/*
 * Shows a location's vacation settings. It receives three collaborators by field injection, all
 * null until injection runs.
 */
package com.pellarel.ui.vacation;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * The vacation settings of a location.
 */
public class VacationFragment extends BaseFragment {
    /**
     * Package-private so an injector in the same package can set it directly.
     */
    @Inject
    LocationsManager locationsManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    FirebaseHelper firebaseHelper;
}

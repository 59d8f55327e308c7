/*
 * Shows the settings menu, built on PanelFragment. It receives five collaborators by field
 * injection, all null until SettingsFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * The settings menu.
 */
public class SettingsFragment extends PanelFragment {
    /**
     * Package-private, like the other injected fields, so the injector in this package can assign
     * it.
     */
    @Inject
    SessionManager sessionManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    LocationsManager locationsManager;

    @Inject
    SwitchingEndpoint switchingEndpoint;

    @Inject
    FirebaseHelper firebaseHelper;
}

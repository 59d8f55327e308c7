/*
 * Shows the notification preferences on a PanelFragment. It receives three collaborators by field
 * injection, all null until NotificationsPreferencesFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings.account;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * The user's notification preferences.
 */
public class NotificationsPreferencesFragment extends PanelFragment {
    /**
     * Package-private so the same-package injector can assign it.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    SessionManager sessionManager;

    @Inject
    FirebaseHelper firebaseHelper;

    /**
     * Takes no arguments and attaches none. The injected fields are filled later, not here.
     */
    public static NotificationsPreferencesFragment newInstance() {
        return new NotificationsPreferencesFragment();
    }
}

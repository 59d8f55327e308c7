/*
 * Shows one contractor of the user. It receives three collaborators by field injection, all null
 * until ContractorFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * One contractor of the user.
 */
public class ContractorFragment extends BaseFragment {
    /**
     * Package-private so the same-package injector can assign it directly.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    SessionManager sessionManager;

    @Inject
    FirebaseHelper firebaseHelper;
}

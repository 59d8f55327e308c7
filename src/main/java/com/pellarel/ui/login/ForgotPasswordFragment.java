/*
 * A PanelFragment with two injected fields, a SessionManager and a FirebaseHelper, both set after
 * construction by its members injector.
 */
package com.pellarel.ui.login;

import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

/**
 * Starts a password reset for an e-mail address.
 */
public class ForgotPasswordFragment extends PanelFragment {
    @Inject
    SessionManager sessionManager;

    @Inject
    FirebaseHelper firebaseHelper;
}

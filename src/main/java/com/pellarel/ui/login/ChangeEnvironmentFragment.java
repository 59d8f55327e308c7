/*
 * A BaseFragment with one injected SwitchingEndpoint field, which
 * ChangeEnvironmentFragment_MembersInjector fills in after the fragment is constructed.
 */
package com.pellarel.ui.login;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.ui.BaseFragment;

import javax.inject.Inject;

/**
 * The screen that switches the cloud environment (SwitchingEndpoint).
 */
public class ChangeEnvironmentFragment extends BaseFragment {
    @Inject
    SwitchingEndpoint switchingEndpoint;
}

/*
 * Runs the contractor search. It receives pellaRelAccountManager and softKeyboardUtil by field
 * injection, both null until ContractorSearchFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.SoftKeyboardUtil;

import javax.inject.Inject;

/**
 * The search for a contractor.
 */
public class ContractorSearchFragment extends BaseFragment {
    /**
     * Package-private so the same-package injector can assign it.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    SoftKeyboardUtil softKeyboardUtil;
}

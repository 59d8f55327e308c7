/*
 * Lists the user's contractors on a PanelFragment. It receives pellaRelAccountManager and
 * commonPreferences by field injection, both null until ContactsListFragment_MembersInjector runs.
 */
package com.pellarel.ui.settings.contractor;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.ui.PanelFragment;

import javax.inject.Inject;

/**
 * The list of the user's contractors.
 */
public class ContactsListFragment extends PanelFragment {
    /**
     * Package-private so the injector in the same package can set it.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    CommonPreferences commonPreferences;
}

/*
 * Activity that hosts ContractorFragment. newDetailIntent builds the Intent that opens it with a
 * contractor attached as an extra.
 */
package com.pellarel.ui.settings.contractor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pellarel.models.entities.Contractor;
import com.pellarel.ui.PellaRelActivity;

/**
 * Hosts the details of one contractor (a new one when none is given).
 */
public class ContractorActivity extends PellaRelActivity {
    /**
     * Key under which newDetailIntent stores the contractor.
     */
    private static final String EXTRA_CONTRACTOR = "EXTRA_CONTRACTOR";

    /**
     * The contractor can be null. The Intent is then built without a contractor value, only the
     * key.
     */
    public static Intent newDetailIntent(Context context, Contractor contractor) {
        return new Intent(context, ContractorActivity.class).putExtra(EXTRA_CONTRACTOR, contractor);
    }

    /**
     * Returns a new ContractorFragment on every call, with no arguments attached.
     */
    @Override
    protected Fragment getFragment() {
        return new ContractorFragment();
    }
}

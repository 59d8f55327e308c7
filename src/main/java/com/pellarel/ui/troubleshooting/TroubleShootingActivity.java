/*
 * Opens the troubleshooting screen for one location: newIntent stores the location id as an extra,
 * and getFragment reads it back to build the selection fragment this activity shows.
 */
package com.pellarel.ui.troubleshooting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pellarel.ui.PellaRelActivity;

public final class TroubleShootingActivity extends PellaRelActivity {

    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    private static final int LOCATION_ID_NONE = -1;

    public static Intent newIntent(Context context, int locationId) {
        return new Intent(context, TroubleShootingActivity.class).putExtra(ARGS_LOCATION_ID, locationId);
    }

    @Override
    protected Fragment getFragment() {
        // Falls back to -1 when the intent carries no id.
        int locationId = getIntent().getIntExtra(ARGS_LOCATION_ID, LOCATION_ID_NONE);
        return TroubleShootingSelectionFragment.newInstance(locationId);
    }
}

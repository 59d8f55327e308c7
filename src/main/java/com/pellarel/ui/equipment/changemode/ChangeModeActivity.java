/*
 * Hosts the mode-changing screen: newIntent puts an Equipment into the launching Intent as a
 * serializable extra, and getFragment reads that same extra back to build the ChangeModeFragment
 * that the base activity shows.
 */
package com.pellarel.ui.equipment.changemode;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.ui.PellaRelActivity;

public class ChangeModeActivity extends PellaRelActivity {

    private static final String EXTRA_EQUIPMENT = "EXTRA_EQUIPMENT";

    public static Intent newIntent(Context context, Equipment equipment) {
        Intent intent = new Intent(context, ChangeModeActivity.class);
        intent.putExtra(EXTRA_EQUIPMENT, equipment);
        return intent;
    }

    @Override
    protected Fragment getFragment() {
        // Without newIntent the extra is absent and this is null, so
        // ChangeModeFragment.newInstance throws IllegalArgumentException.
        Equipment equipment = (Equipment) getIntent().getSerializableExtra(EXTRA_EQUIPMENT);
        return ChangeModeFragment.newInstance(equipment);
    }
}

/*
 * Hosts UsageReportsFragment for one Equipment item. The item travels as a serializable intent
 * extra: newIntent writes it and getFragment reads it back under the same key.
 */
package com.pellarel.ui.equipment.usagereports;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.ui.PellaRelActivity;

public class UsageReportsActivity extends PellaRelActivity {
    private static final String EXTRA_EQUIPMENT = "EXTRA_EQUIPMENT";

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull Equipment equipment) {
        Intent intent = new Intent(context, UsageReportsActivity.class);
        intent.putExtra(EXTRA_EQUIPMENT, equipment);
        return intent;
    }

    @Override
    protected Fragment getFragment() {
        // If the activity starts without the extra, equipment is null, and the fragment's onResume
        // then loads nothing.
        Equipment equipment = (Equipment) getIntent().getSerializableExtra(EXTRA_EQUIPMENT);
        return UsageReportsFragment.newInstance(equipment);
    }
}

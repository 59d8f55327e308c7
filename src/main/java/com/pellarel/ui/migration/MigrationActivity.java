/*
 * Activity for the migration screen: newIntent builds an explicit launch intent, and getFragment
 * gives the PellaRelActivity base a new MigrationFragment on every call.
 */
package com.pellarel.ui.migration;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.registration.MigrationFragment;

public class MigrationActivity extends PellaRelActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MigrationActivity.class);
    }

    @Override
    protected Fragment getFragment() {
        return MigrationFragment.newInstance();
    }
}

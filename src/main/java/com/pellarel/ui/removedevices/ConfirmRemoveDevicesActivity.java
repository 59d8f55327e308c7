/*
 * Hosts the confirmation screen for removing either a location or a piece of equipment. newIntent
 * packs the object's class, id and display name as extras; onCreate reads them back and passes
 * them to ConfirmRemoveDevicesFragment, which it places into R.id.content_container. The fragment
 * is added only on first creation, because on recreation the fragment manager restores the one
 * already there.
 */
package com.pellarel.ui.removedevices;

import android.content.Intent;
import android.os.Bundle;

import com.pellarel.R;
import com.pellarel.ui.PellaRelActivity;

public class ConfirmRemoveDevicesActivity extends PellaRelActivity {

    private static final String EXTRA_OBJECT_TYPE = "EXTRA_OBJECT_TYPE";
    private static final String EXTRA_OBJECT_ID = "EXTRA_OBJECT_ID";
    private static final String EXTRA_NAME = "EXTRA_NAME";

    /**
     * The returned Intent has no target component, so the caller must set one before starting it.
     * The class is stored as a Serializable extra and cast back in onCreate.
     */
    public static Intent newIntent(Class type, int id, String name) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_OBJECT_TYPE, type);
        intent.putExtra(EXTRA_OBJECT_ID, id);
        intent.putExtra(EXTRA_NAME, name);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // If the extra is missing, the id falls back to 0.
            int id = getIntent().getIntExtra(EXTRA_OBJECT_ID, 0);
            ConfirmRemoveDevicesFragment fragment = ConfirmRemoveDevicesFragment.newInstance((Class)getIntent().getSerializableExtra(EXTRA_OBJECT_TYPE), id, getIntent().getStringExtra(EXTRA_NAME));
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment)
                    .commit();
        }
    }

}

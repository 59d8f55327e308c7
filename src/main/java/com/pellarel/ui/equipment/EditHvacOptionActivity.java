/*
 * Hosts the screen for editing one setting of one piece of HVAC equipment. newIntent packs the
 * equipment id and setting name as extras, and getFragment reads them back to build the
 * EditHvacOptionFragment that the PellaRelActivity base shows.
 */
package com.pellarel.ui.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pellarel.PellaRelApplication;
import com.pellarel.ui.PellaRelActivity;

public class EditHvacOptionActivity extends PellaRelActivity {
    private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";
    private static final String EXTRA_SETTINGS_NAME = "EXTRA_SETTINGS_NAME";

    public static Intent newIntent(Context context, int equipmentId, String settingName) {
        Intent intent = new Intent(context, EditHvacOptionActivity.class);
        intent.putExtra(EXTRA_EQUIPMENT_ID, equipmentId);
        intent.putExtra(EXTRA_SETTINGS_NAME, settingName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    protected Fragment getFragment() {
        // The default of -1 marks an absent id, and only that case throws. A missing setting name
        // is passed on as null.
        int equipmentId = getIntent().getIntExtra(EXTRA_EQUIPMENT_ID, -1);
        String settingName = getIntent().getStringExtra(EXTRA_SETTINGS_NAME);
        if (equipmentId == -1) {
            throw new RuntimeException("Equipment ID and setting name are required");
        }
        return EditHvacOptionFragment.newInstance(equipmentId, settingName);
    }
}

/*
 * Opens the schedule screen for one equipment item. newIntent stores the location id, equipment
 * id, temperature display unit and zoning flag as extras. onCreate copies them into fields before
 * calling super.onCreate, and getFragment passes them to ScheduleFragment.newInstance. Because the
 * fields are filled first, they hold their values while the base class's onCreate runs. The
 * activity refuses to start without a positive equipment id.
 */
package com.pellarel.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pellarel.PellaRelApplication;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.ui.PellaRelActivity;

public class ScheduleActivity extends PellaRelActivity {

    private static final String EXTRA_LOCATION_ID  = "EXTRA_LOCATION_ID";
    private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";
    private static final String EXTRA_DISPLAY_UNIT = "EXTRA_DISPLAY_UNIT";
    private static final String EXTRA_IS_ZONING = "EXTRA_IS_ZONING";

    private int locationId;
    private boolean isZoning;
    private int equipmentId;
    private TemperatureUnit displayUnit;

    /**
     * TemperatureUnit is put as a Serializable extra and cast back in onCreate.
     */
    public static Intent newIntent(Context context, int locationId, int equipmentId,
                                   TemperatureUnit unit, boolean isZoning) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(EXTRA_LOCATION_ID, locationId);
        intent.putExtra(EXTRA_EQUIPMENT_ID, equipmentId);
        intent.putExtra(EXTRA_DISPLAY_UNIT, unit);
        intent.putExtra(EXTRA_IS_ZONING, isZoning);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Missing ids default to -1. Only the equipment id is checked below; the location id is
        // passed on as read.
        locationId = getIntent().getIntExtra(EXTRA_LOCATION_ID, -1);
        equipmentId = getIntent().getIntExtra(EXTRA_EQUIPMENT_ID, -1);
        // This is null if the extra was not supplied.
        displayUnit = (TemperatureUnit)getIntent().getSerializableExtra(EXTRA_DISPLAY_UNIT);
        isZoning = getIntent().getBooleanExtra(EXTRA_IS_ZONING, false);
        // Any equipment id of 0 or below throws. A missing extra reads as -1 and throws, and an
        // explicit 0 also throws.
        if (equipmentId <= 0)throw new RuntimeException("Equipment ID was not found in Extras");

        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, while the extras were read before it.
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    protected Fragment getFragment() {
        // This builds a new fragment from the stored fields each time it is called.
        return ScheduleFragment.newInstance(locationId, equipmentId, displayUnit, isZoning);
    }
}

/*
 * Shows one pager page per zone of a zoned HVAC unit and opens it at the zone named in the intent.
 * onCreate adds a ViewPager built in code to the inherited fragment container and loads the unit
 * once; the first result builds the adapter, while any later result passed to showZones replaces
 * the adapter's copy and is pushed into the zone fragments already alive.
 */
package com.pellarel.ui.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.zoning.HvacZoneFragment;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The zones of a zoned HVAC unit, one page each, opened at the given zone. It loads the unit and
 * hands every fresh copy to the zone pages.
 */
public class HvacZoneActivity extends PellaRelActivity {
    /**
     * Both extras default to 0 when missing.
     */
    private static final String EXTRA_ZONE_ID = "EXTRA_ZONE_ID";
    private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";

    @Inject
    LocationsManager locationsManager;
    @Inject
    SingleFragmentActivityIntentFactory intentFactory;
    @Inject
    EventBus eventBus;

    private ViewPager pager;
    private ZonePagerAdapter adapter;

    /**
     * Returns an Intent rather than starting the activity; the caller launches it.
     */
    public static Intent newInstance(Context context, int zoneId, int equipmentId) {
        return new Intent(context, HvacZoneActivity.class)
                .putExtra(EXTRA_ZONE_ID, zoneId)
                .putExtra(EXTRA_EQUIPMENT_ID, equipmentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass call resolves on the static type PellaRelActivity, so this second call is
        // what fills this class's own fields.
        PellaRelApplication.getComponent().inject(this);
        pager = new ViewPager(this);
        // The pager needs an id because the adapter adds its page fragments into the container by
        // that id, and the pager saves its state under it.
        pager.setId(R.id.hvac_zone_pager);
        ((ViewGroup) findViewById(R.id.fragment_container)).addView(pager);
        // Runs on recreation too, so the unit is fetched again after every configuration change.
        loadEquipment();
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public void loadEquipment() {
        // first() takes a single emission, so the update branch of showZones is only reached when
        // loadEquipment is called again; a load error closes the screen.
        locationsManager.fetchEquipment(getIntent().getIntExtra(EXTRA_EQUIPMENT_ID, 0))
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(equipment -> showZones((Hvac) equipment), error -> finish());
    }

    private void showZones(Hvac hvac) {
        // The first copy builds the adapter and picks the starting page.
        if (adapter == null) {
            adapter = new ZonePagerAdapter(hvac);
            pager.setAdapter(adapter);
            int zoneId = getIntent().getIntExtra(EXTRA_ZONE_ID, 0);
            // No break, so the last matching zone wins; with no match the pager stays on page 0.
            // Example: zone ids 4, 7, 9 and zone extra 7 select page 1.
            for (int i = 0; i < hvac.getZoneEquipmentList().size(); i++) {
                if (hvac.getZoneEquipmentList().get(i).getId() == zoneId) {
                    pager.setCurrentItem(i);
                }
            }
        } else {
            // Pages built later get the new copy; pages already alive are not rebuilt by the
            // adapter, so the loop below updates them directly.
            adapter.hvac = hvac;
            // instanceof also skips null entries in the fragment list.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HvacZoneFragment) {
                    ((HvacZoneFragment) fragment).updateData(hvac);
                }
            }
        }
    }

    private class ZonePagerAdapter extends FragmentStatePagerAdapter {
        private Hvac hvac;

        ZonePagerAdapter(Hvac hvac) {
            super(getSupportFragmentManager());
            this.hvac = hvac;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its zone id plus the whole unit.
            return HvacZoneFragment.newInstance(hvac.getZoneEquipmentList().get(position).getId(), hvac);
        }

        @Override
        public int getCount() {
            return hvac.getZoneEquipmentList().size();
        }
    }
}

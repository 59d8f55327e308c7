/*
 * Hosts the HVAC options list for one piece of equipment. newIntent packs the equipment id and the
 * zoning flag as extras, and getFragment unpacks them into HvacOptionListFragment.newInstance. A
 * missing zoning extra means non-zoning.
 */
package com.pellarel.ui.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellarel.PellaRelApplication;
import com.pellarel.ui.PellaRelActivity;

public class HvacSettingsActivity extends PellaRelActivity {


	private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";
	private static final String EXTRA_IS_ZONING = "EXTRA_IS_ZONING";
	private boolean isZoning;

	public static Intent newIntent(Context context, int equipmentId, boolean isZoning) {
		Intent intent = new Intent(context, HvacSettingsActivity.class);
		intent.putExtra(EXTRA_EQUIPMENT_ID, equipmentId);
		intent.putExtra(EXTRA_IS_ZONING, isZoning);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PellaRelApplication.getComponent().inject(this);
	}

	@Override
	protected HvacOptionListFragment getFragment() {
		int equipmentId = getIntent().getIntExtra(EXTRA_EQUIPMENT_ID, -1);
		boolean isZoning = getIntent().getBooleanExtra(EXTRA_IS_ZONING, false);
		// -1 is the default when the extra is absent, so an intent not built with a real id fails
		// here. An actual equipment id of -1 is rejected the same way.
		if (equipmentId == -1) {
			throw new RuntimeException("Invalid Equipment ID passed to " + HvacSettingsActivity.class.getSimpleName());
		}
		return HvacOptionListFragment.newInstance(equipmentId, isZoning);
	}
}

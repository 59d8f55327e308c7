/*
 * Hosts the equipment screen: it binds the toolbar and environment label, injects the endpoint,
 * styles the toolbar with a white back arrow, and shows the endpoint's name in the label. It then
 * places an EquipmentFragment built from the location id, equipment id and HVAC flag carried in
 * the intent. newInstance is the matching factory for that intent. The base context is wrapped by
 * Calligraphy, so views inflated here use its fonts.
 */
package com.pellarel.ui.equipment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.SwitchingEndpoint;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EquipmentActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources work in the views this activity inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private static final String EXTRA_LOCATION_ID = "EXTRA_LOCATION_ID";
    private static final String EXTRA_EQUIPMENT_ID = "EXTRA_EQUIPMENT_ID";
    private static final String EXTRA_IS_HVAC = "EXTRA_IS_HVAC";
    @BindView(R.id.activity_equipment_toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.activity_equipment_env_label)
    protected TextView envLabel;
    @Inject
    protected SwitchingEndpoint switchingEndpoint;
    private Unbinder unbinder;

    /**
     * The extras travel as one Bundle. onCreate reads them back, and getInt and getBoolean give 0
     * and false for any missing key.
     */
    public static Intent newInstance(Context context, int locationId, int equipmentId, boolean isHvac) {
        Intent equipmentIntent = new Intent(context, EquipmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LOCATION_ID, locationId);
        bundle.putInt(EXTRA_EQUIPMENT_ID, equipmentId);
        bundle.putBoolean(EXTRA_IS_HVAC, isHvac);
        equipmentIntent.putExtras(bundle);
        return equipmentIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        // Binding must follow setContentView because the toolbar and label live in that layout.
        // Injection then supplies switchingEndpoint before the label reads it.
        unbinder = ButterKnife.bind(this);
        PellaRelApplication.getComponent().inject(this);
        setupToolbar();

        envLabel.setText(switchingEndpoint.getName());

        Bundle extras = getIntent().getExtras();
        int locationId = extras.getInt(EXTRA_LOCATION_ID);
        int equipmentId = extras.getInt(EXTRA_EQUIPMENT_ID);
        boolean isHvac = extras.getBoolean(EXTRA_IS_HVAC);
        // The replace runs on every onCreate, including recreation. commitAllowingStateLoss lets
        // the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_equipment_fragment_container, EquipmentFragment.newInstance(locationId, equipmentId, isHvac))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        unbinder.unbind();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every view inflated with this context goes through Calligraphy's wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty title keeps the activity label from showing in the toolbar.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP tints the arrow's own pixels white, to match the title color.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }
}

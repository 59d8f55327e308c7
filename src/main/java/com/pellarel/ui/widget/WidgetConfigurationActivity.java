/*
 * Configuration screen for a newly placed widget, allowing only one widget through the
 * prefsIsWidgetExist flag in the "preference" file. Unless the launching extras set
 * prefsIsFromWidgetConfig to true, onCreate calls checkWidgetFromSharedPref. That method either
 * cancels and finishes when a widget is already recorded, or records one and sets an OK result
 * that carries the widget id. A signed-out user is sent to login and booleanPreference is reset to
 * true. A signed-in user gets WidgetConfigurationFragment.
 */
package com.pellarel.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.ui.login.LoginActivity;

import javax.inject.Inject;

public class WidgetConfigurationActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Inject
    SessionManager sessionManager;

    SharedPreferences sharedPreferences;

    /**
     * Stays INVALID_APPWIDGET_ID unless checkWidgetFromSharedPref reads an id from the launching
     * intent.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);

        sharedPreferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        // A launch with no extras, or with extras lacking prefsIsFromWidgetConfig=true, goes
        // through the single-widget check; a true flag skips it.
        if (getIntent().getExtras() == null) {
            // Returning right after finish stops onCreate from inflating a layout or starting
            // login for a cancelled launch.
            if (checkWidgetFromSharedPref()) return;
        } else {
            if (!getIntent().getExtras().getBoolean("prefsIsFromWidgetConfig", false)) {
                if (checkWidgetFromSharedPref()) return;
            }
        }

        setContentView(R.layout.activity_configuration);
        toolbar = (Toolbar) findViewById(R.id.activity_widget_config_toolbar);
        setSupportActionBar(toolbar);

        if (sessionManager.getCurrentUser() == null) {
            startActivity(LoginActivity.newIntent(this)
                    .putExtra(LoginActivity.IS_FROM_WIDGET, true));
            // commit writes synchronously, so the flag is stored before finish runs.
            sharedPreferences.edit().putBoolean("booleanPreference", true).commit();
            finish();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_configure_fragment_container, WidgetConfigurationFragment.newInstance())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        }
    }


    // Only one widget is allowed; returns true when one already exists and this activity was finished
    private boolean checkWidgetFromSharedPref() {
        boolean isWidgetExist = sharedPreferences.getBoolean("prefsIsWidgetExist", false);
        if (isWidgetExist) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else {
            // The flag is stored before the result is set, so any later configuration launch that
            // goes through this check is cancelled.
            sharedPreferences.edit().putBoolean("prefsIsWidgetExist", true).commit();
            // The result carries the EXTRA_APPWIDGET_ID read from the launching intent.
            mAppWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, LocationsActivity is opened and this activity is
        // finished.
        startActivity(LocationsActivity.newIntent(this));
        finish();
    }
}

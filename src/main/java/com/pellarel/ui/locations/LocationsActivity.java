/*
 * The home screen. onCreate injects, sets the layout and toolbar, and reads a wanted location and
 * equipment id from the intent, preferring the shortcut extras over the widget ones. On a fresh
 * start it takes one emission of the location list and shows the equipment list of the wanted
 * location, or of the first one. On recreation it only restores the chosen location id and leaves
 * the existing fragment to the fragment manager. Other screens push the unread alert count, which
 * sets the title.
 */
package com.pellarel.ui.locations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.entities.Location;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.ui.widget.WidgetProvider;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The older app's home: the equipment of one location (the one an app shortcut or the widget
 * names, else the first). Shortcuts and the widget may also name a piece of equipment to scroll to.
 */
public class LocationsActivity extends RxAppCompatActivity {
    /**
     * Public keys so shortcut intents built elsewhere can name the location and equipment.
     */
    public static final String EXTRA_SHORTCUT_LOCATION_ID = "APP_SHORTCUT_LOCATION_ID";
    public static final String EXTRA_SHORTCUT_EQUIPMENT_ID = "APP_SHORTCUT_EQUIPMENT_ID";
    private static final String STATE_CURRENT_LOCATION_ID = "STATE_CURRENT_LOCATION_ID";

    @Inject
    SingleFragmentActivityIntentFactory intentFactory;
    @Inject
    SwitchingEndpoint switchingEndpoint;
    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    GcmManager gcmManager;
    @Inject
    LocationsManager locationsManager;
    @Inject
    EventBus eventBus;
    @Inject
    SessionManager sessionManager;
    @Inject
    AnalyticsSink analyticsSink;
    @Inject
    FirebaseHelper firebaseHelper;
    @Inject
    ProvisioningUtil provisioningUtil;

    /**
     * Public and mutable; 0 when neither the shortcut nor the widget extra is present.
     */
    public int INT_APP_SHORTCUT_LOCATION_ID;
    public int INT_APP_SHORTCUT_EQUIPMENT_ID;

    /**
     * Saved in onSaveInstanceState and restored in onCreate, so it outlives recreation.
     */
    private int currentLocationId;
    private int unreadAlerts;
    private boolean overlayVisible;

    public static Intent newIntent(Context context) {
        return new Intent(context, LocationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
        setContentView(R.layout.activity_pellarel);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Intent intent = getIntent();
        // The widget value is only the fallback. Example: no shortcut extra and widget location 12
        // give 12; neither extra gives 0.
        INT_APP_SHORTCUT_LOCATION_ID = intent.getIntExtra(EXTRA_SHORTCUT_LOCATION_ID,
                intent.getIntExtra(WidgetProvider.WIDGET_LOCATION_ID, 0));
        INT_APP_SHORTCUT_EQUIPMENT_ID = intent.getIntExtra(EXTRA_SHORTCUT_EQUIPMENT_ID,
                intent.getIntExtra(WidgetProvider.PREFS_EQUIPMENT_ID, 0));
        if (savedInstanceState == null) {
            // first() means only one list, whichever emission arrives first, ever picks the
            // location.
            locationsManager.fetchLocationsStartingWithCache().first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(this::showLocation, e -> analyticsSink.logErrorMessage("Loading locations failed", e.getMessage()));
        } else {
            // No refetch here; the restored fragment already shows this location.
            currentLocationId = savedInstanceState.getInt(STATE_CURRENT_LOCATION_ID);
        }
    }

    private void showLocation(List<Location> locations) {
        // An empty list shows nothing and leaves currentLocationId unchanged.
        if (locations.isEmpty()) {
            return;
        }
        currentLocationId = locations.get(0).getId();
        // Starts from the first location and switches on a match. Example: locations 3 and 8 with
        // shortcut 8 give 8; shortcut 0 gives 3 unless a location has id 0.
        for (Location location : locations) {
            if (location.getId() == INT_APP_SHORTCUT_LOCATION_ID) {
                currentLocationId = location.getId();
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, EquipmentListFragment.newInstance(currentLocationId)).commit();
    }

    public int getCurrentLocationId() {
        return currentLocationId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_LOCATION_ID, currentLocationId);
    }

    public void updateAlertBadge(int unreadAlerts) {
        this.unreadAlerts = unreadAlerts;
        // Example: 3 unread alerts show the alerts_count string formatted with 3; 0 or fewer
        // restore the app name.
        setTitle(unreadAlerts > 0 ? getString(R.string.alerts_count, unreadAlerts) : getString(R.string.app_name));
    }

    public void setOverlayVisible(boolean overlayVisible) {
        // Only stored; nothing in this class reads it.
        this.overlayVisible = overlayVisible;
    }
}

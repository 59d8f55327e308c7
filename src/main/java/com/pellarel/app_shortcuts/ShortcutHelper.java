/*
 * Builds Android launcher app shortcuts for the user's locations or, when there is just one
 * location, for its equipment, each opening LocationsActivity with an extra naming what to show.
 * addShortCuts is the entry point: it clears the existing dynamic shortcuts, picks at most four
 * entities, turns each into a ShortcutInfo through createShortcut and adds it through
 * callShortcutManager, which logs and swallows any exception. Equipment in an alert state, as
 * judged by isAnyAlert, is linked by its location id rather than its own id. getShortcuts and
 * refreshShortCuts gather the mutable dynamic and pinned shortcuts and stamp a last-refresh time
 * into their extras.
 */
package com.pellarel.app_shortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.VacationEquipment;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.ui.locations.LocationsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requires API 25 (N_MR1), the level where ShortcutManager first appears, so callers must check
 * the SDK level before creating this class.
 */
@RequiresApi(api = Build.VERSION_CODES.N_MR1)
public class ShortcutHelper {

    private final String TAG = getClass().getSimpleName();
    private final Context mContext;
    private final ShortcutManager mShortcutManager;
    /**
     * Loop counter kept as a field because the lambdas in addShortCuts can only capture
     * effectively final locals; each lambda reads it when callShortcutManager runs it, which
     * happens at once inside the loop body, so it sees the current iteration's value.
     */
    private int index=0;

    private final static long REFRESH_INTERVAL_MS = 3600000; // One hour in milliseconds
    private final static String EXTRA_LAST_REFRESH = "EXTRA_LAST_REFRESH";

    /**
     * The ShortcutManager is looked up once here; shortcut builders use this context, while
     * intents and icons use the activity passed to addShortCuts.
     */
    public ShortcutHelper(Context context) {
        mContext = context;
        mShortcutManager = mContext.getSystemService(ShortcutManager.class);
    }

    /**
     * Runs one ShortcutManager call, ignoring its boolean result and logging, then swallowing, any
     * exception, so a failure on one shortcut does not stop the loop that adds the rest.
     */
    private void callShortcutManager(BooleanSupplier fn) {
        try {
            fn.getAsBoolean();
        } catch (Exception ex) {
            Log.e(TAG, "Caught Exception", ex);
        }
    }

    /**
     * Collects mutable shortcuts, dynamic ones first and then pinned ones not already seen; idSet
     * drops a pinned shortcut whose id matches a dynamic one, so each id appears once, and
     * immutable shortcuts are left out.
     */
    public List<ShortcutInfo> getShortcuts() {
        List<ShortcutInfo> updateList = new ArrayList<>();
        Set<String> idSet = new HashSet<>();

        List<ShortcutInfo> dynamicShortcuts = mShortcutManager.getDynamicShortcuts();
        for (int i = 0; i < dynamicShortcuts.size(); i++) {
            ShortcutInfo si = dynamicShortcuts.get(i);
            if (!si.isImmutable()) {
                updateList.add(si);
                idSet.add(si.getId());
            }
        }

        List<ShortcutInfo> pinnedShortcuts = mShortcutManager.getPinnedShortcuts();
        for (int i = 0; i < pinnedShortcuts.size(); i++) {
            ShortcutInfo si = pinnedShortcuts.get(i);
            if (!si.isImmutable() && !idSet.contains(si.getId())) {
                updateList.add(si);
                idSet.add(si.getId());
            }
        }

        return updateList;
    }

    /**
     * Builds one shortcut whose id is the entity's id as a string, labelled with its name; object
     * is expected to be a Location or an Equipment, and locationId is only read for equipment in
     * an alert state.
     */
    private ShortcutInfo createShortcut(Object object, int locationId, Activity mActivity) {
        String label;
        Intent mainIntent;
        ShortcutInfo.Builder builder = null;

        mainIntent = new Intent(mActivity, LocationsActivity.class);
        // setFlags replaces any flags already set, so the intent carries only
        // FLAG_ACTIVITY_CLEAR_TASK.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.setAction(Intent.ACTION_VIEW);

        if (object instanceof Location) {
            Location l = (Location) object;
            builder = new ShortcutInfo.Builder(mContext, String.valueOf(l.getId()));
            label = l.getLocationName();
            builder.setLongLabel(label);
            builder.setShortLabel(label);
            mainIntent.putExtra("APP_SHORTCUT_LOCATION_ID", l.getId());
            builder.setIntent(mainIntent);

        } else if (object instanceof Equipment) {
            Equipment e = (Equipment) object;
            // Equipment in alert opens by its location id under the location key, the same extra a
            // Location shortcut uses; otherwise it opens by its own id under the equipment key.
            if (isAnyAlert(e)) {
                builder = new ShortcutInfo.Builder(mContext, String.valueOf(e.getId()));
                label = e.getName();
                builder.setLongLabel(label);
                builder.setShortLabel(label);
                mainIntent.putExtra("APP_SHORTCUT_LOCATION_ID", locationId);
                builder.setIntent(mainIntent);
            } else {
                builder = new ShortcutInfo.Builder(mContext, String.valueOf(e.getId()));
                label = e.getName();
                builder.setLongLabel(label);
                builder.setShortLabel(label);
                mainIntent.putExtra("APP_SHORTCUT_EQUIPMENT_ID", e.getId());
                builder.setIntent(mainIntent);
            }
        }
        builder.setIcon(Icon.createWithResource(mActivity, getCategoryImageResId(object)));
        return builder.build();
    }

    /**
     * True for a non-null equipment that is disconnected, or connected and locked, or a connected
     * WaterHeater with Nest active, or connected with away mode on or away triggered, or an Hvac
     * or VacationEquipment on vacation whether connected or not; null gives false.
     */
    private boolean isAnyAlert(Equipment e) {

        if (e!=null && !e.isConnected()) {
            return true;
        }
        if (e!=null && e.isConnected() && e.isLocked()) {
            return true;
        }
        if (e!=null && e.isConnected() && (e instanceof WaterHeater) && ((WaterHeater) e).isNestActive()) {
            return true;
        }
        // Together with the next check, any connected equipment in away mode or with away
        // triggered counts: connected, away mode on and not triggered passes here, while connected
        // and triggered passes on the next line.
        if(e!=null && e.isConnected() && !e.isAwayTriggered() && e.isAwayMode()) return true;

        if(e!=null && e.isConnected() && e.isAwayTriggered()) return true;

        if(e!=null && ((e instanceof Hvac) && ((Hvac) e).isOnVacation() ||
                (e instanceof VacationEquipment) && ((VacationEquipment) e).isOnVacation())){
            return true;
        }
        return false;
    }

    /**
     * Stamps the current time under EXTRA_LAST_REFRESH, the value refreshShortCuts compares with
     * its cutoff.
     */
    private ShortcutInfo.Builder setExtras(ShortcutInfo.Builder builder) {
        PersistableBundle extras = new PersistableBundle();
        extras.putLong(EXTRA_LAST_REFRESH, System.currentTimeMillis());
        return builder.setExtras(extras);
    }

    /**
     * A null list returns before anything is removed; any other list clears the current dynamic
     * shortcuts first, so the new set replaces them. The mContext parameter is the activity and
     * hides the field of the same name inside this method.
     */
    public void addShortCuts(List<Location> locationList, Activity mContext) {
        if (locationList == null) {
            return;
        }
        removeExistingShortCuts();
        // With one location, shortcuts go to its non-Wi-Fi-adapter equipment instead; a null
        // equipment list leaves no dynamic shortcuts, since they were already removed. Example:
        // six equipment give shortcuts for items 0 to 3, while four give all four.
        if (locationList != null && locationList.size() == 1) {
            if (locationList.get(0).getNonWifiAdapterEquipments() == null) {
                return;
            }
            if (locationList.get(0).getNonWifiAdapterEquipments().size() > 4) {
                for (index = 0; index < 4; index++) {
                    callShortcutManager(() -> {
                        ShortcutInfo shortcutInfo = createShortcut(locationList.get(0).getNonWifiAdapterEquipments().get(index), locationList.get(0).getId(), mContext);
                        return mShortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
                    });
                }
                startRefreshingShortCuts(true);
                return;
            }
            for (index = 0; index < locationList.get(0).getNonWifiAdapterEquipments().size(); index++) {
                    callShortcutManager(() -> {
                    ShortcutInfo shortcutInfo = createShortcut(locationList.get(0).getNonWifiAdapterEquipments().get(index), locationList.get(0).getId(), mContext);
                    return mShortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
                });
            }
        } else if (locationList != null && locationList.size() > 4){
            for (index = 0; index < 4; index++) {
            callShortcutManager(() -> {
                    ShortcutInfo shortcutInfo = createShortcut(locationList.get(index), locationList.get(index).getId(), mContext);
                    return mShortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
                });
            }
            startRefreshingShortCuts(true);
            return;
        } else {
            for (index = 0; index < locationList.size(); index++) {
                callShortcutManager(() -> {
                    ShortcutInfo shortcutInfo = createShortcut(locationList.get(index), locationList.get(index).getId(), mContext);
                    return mShortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
                });
            }
        }

        startRefreshingShortCuts(true);
    }

    /**
     * Water heaters and HVAC units get their active icons; locations, other objects and null get
     * the launcher icon.
     */
    protected int getCategoryImageResId(Object o) {
        if (o != null && (o instanceof WaterHeater) && "galrero".equals("ruud")) {
            return R.drawable.icon_water_inactive;
        } else if (o != null && (o instanceof WaterHeater)) {
            return R.drawable.icon_water_active;
        } else if (o != null && (o instanceof Hvac) && "galrero".equals("ruud")) {
            return R.drawable.icon_hvac_inactive;
        } else if (o != null && (o instanceof Hvac)) {
            return R.drawable.icon_hvac_active;
        } else if (o != null && (o instanceof Location)) {
            return R.drawable.ic_launcher;
        }
        return  R.drawable.ic_launcher;
	}

    private void startRefreshingShortCuts(boolean force) {
        Observable.just(force).map(booleanValue -> refreshShortCuts(booleanValue)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only dynamic shortcuts are cleared; pinned ones stay, and getShortcuts still returns them.
     */
    public void removeExistingShortCuts() {
        if (mShortcutManager != null && mShortcutManager.getDynamicShortcuts() != null && mShortcutManager.getDynamicShortcuts().size() > 0) {
            mShortcutManager.removeAllDynamicShortcuts();
        }
    }

    /**
     * Re-stamps each mutable shortcut older than the cutoff and sends them all in a single
     * updateShortcuts call; returns true in every case so it can serve as an Rx map function.
     */
    private boolean refreshShortCuts(boolean force) {
        // Retrieve all of the app's shortcuts
        List<ShortcutInfo> shortcutInfoList =  getShortcuts();
        // Calculate the cutoff time; shortcuts that were refreshed before the
        // cutoff should be refreshed.
        long timeNow = System.currentTimeMillis();
        // Forced, the cutoff is now, so any shortcut stamped before this millisecond qualifies;
        // otherwise only those stamped over an hour ago. Example: now 10,000,000, last refresh
        // 7,000,000, cutoff 6,400,000, so 7,000,000 is not below it and the shortcut is skipped.
        long cutoff = (force) ? timeNow : timeNow - REFRESH_INTERVAL_MS;
        List<ShortcutInfo> refreshList = new ArrayList<>();
        for (ShortcutInfo si : shortcutInfoList) {
            if (si.isImmutable()) {
                continue;
            }
            PersistableBundle extras = si.getExtras();
            // A shortcut without extras counts as refreshed at time 0 and so is always older than
            // the cutoff.
            long lastRefresh = (extras != null) ? extras.getLong(EXTRA_LAST_REFRESH) : 0;
            if (lastRefresh < cutoff) {

                Log.i(TAG, "Refreshing shortcut: " + si.getId());
                // The new builder sets only the id and extras, so the update carries the fresh
                // timestamp and no labels or intent.
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(mContext, si.getId());
                setExtras(builder);
                refreshList.add(builder.build());
            }
        }
        final int refreshListSize = refreshList.size();
        if (refreshListSize > 0) {
            callShortcutManager(() -> mShortcutManager.updateShortcuts(refreshList));
        }

        return true;
    }
}

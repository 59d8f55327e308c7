/*
 * Pushes the equipment chosen for the home-screen widget out to that widget. For each intent it
 * reads a setup flag and an equipment id from shared preferences, fetches that equipment, and
 * receives results on the main thread. An Hvac unit in fan-only mode first has its fan modes
 * fetched and attached to it. Every other equipment goes straight to WidgetUtils. Either path
 * wraps the resulting WidgetValueHolder in a bundle and broadcasts it as an APPWIDGET_UPDATE
 * intent. Errors from either fetch are only logged.
 */
package com.pellarel.ui.widget;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WidgetValueHolder;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.utils.WidgetUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class UpdateWidgetIntentService extends IntentService {
    /**
     * The simple class name has 25 characters, so substring(0, 23) keeps its first 23, which fits
     * Android's log tag length limit.
     */
    private static final String TAG = UpdateWidgetIntentService.class.getSimpleName().substring(0, 23);

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    @Inject
    LocationsManager locationsManager;


    public UpdateWidgetIntentService() {
        super("Update IntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The injected managers are filled in here, before loadEquipment can use them.
        PellaRelApplication.getComponent().inject(this);

        SharedPreferences sharedPreferences = Const.getSharedPreference(getApplicationContext());
        // The flag defaults to true when it was never stored, so no fetch happens until something
        // writes false.
        boolean isFirstTime = sharedPreferences.getBoolean("booleanPreference", true);
        int equipmentId = sharedPreferences.getInt("PreferenceEquipmentId", Const.INVALID_VALUE);

        // Only a positive stored equipment id triggers a fetch.
        if (!isFirstTime && equipmentId > 0) {
            loadEquipment(equipmentId);
        }

    }

    private void loadEquipment(int equipmentId) {
        // onHandleIntent returns as soon as this subscription is made, and the callbacks run later
        // on the main thread.
        locationsManager.fetchEquipment(equipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEquipmentUpdated, this::handleError);
    }

    private void onEquipmentUpdated(Equipment equipment) {
        // A null equipment produces no broadcast at all.
        if (equipment != null) {
            int locationId = Const.getSharedPreference(getApplicationContext())
                    .getInt("PreferenceLocationId", Const.INVALID_VALUE);
            // The location comes from the manager's cache, looked up by the id stored in
            // preferences.
            Location location = locationsManager.getCachedLocationById(locationId);

            if (equipment instanceof Hvac && (((Hvac) equipment).getHvacMode() == Hvac.HvacMode.FAN_ONLY)) {
                // Fan-only units need their fan modes loaded before the widget can show them
                locationsManager.fetchFanModesForEquipment(equipment.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fanModes -> {
                            ((Hvac) equipment).setPossibleFanModes(fanModes);
                            // The fan modes are set on the same Hvac instance before it is
                            // converted, so the widget value includes them.
                            onFanModeSet(equipment, location);
                        }, error -> handleError(error));
            } else {
                WidgetValueHolder valueHolder = WidgetUtils.getWidgetValue(equipment,
                        pellaRelAccountManager != null ? pellaRelAccountManager.getDisplayUnit() : TemperatureUnit.FAHRENHEIT, location);
                Bundle bundle = new Bundle();
                bundle.putSerializable("EQUIPMENT", valueHolder);
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.putExtra("Update_widget", "Update_widget");
                // The receiver finds the holder under EQUIPMENT inside the bundle stored as the
                // EQUIPMENT extra, next to an Update_widget marker extra.
                intent.putExtra("EQUIPMENT", bundle);
                sendBroadcast(intent);
            }
        }
    }

    /**
     * Builds and sends the same broadcast as the non-fan-only branch, once the fan modes have been
     * attached.
     */
    private void onFanModeSet(Equipment equipment, Location location) {
        WidgetValueHolder valueHolder = WidgetUtils.getWidgetValue(equipment,
                pellaRelAccountManager != null ? pellaRelAccountManager.getDisplayUnit() : TemperatureUnit.FAHRENHEIT, location);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EQUIPMENT", valueHolder);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra("Update_widget", "Update_widget");
        intent.putExtra("EQUIPMENT", bundle);
        sendBroadcast(intent);
    }

    private void handleError(Throwable throwable) {
        // Only the message is logged, so the exception type and stack trace are lost.
        Log.e(TAG, "handleEquipmentError: " + throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }
}

/*
 * Runs on IntentService's single worker thread, one intent at a time. Each intent is injected and
 * then read for the equipment holder, the action and the fan mode. These drive one Rx chain: it
 * fetches the equipment, applies the change in perform, and on a successful response starts the
 * redraw service. On an error it only logs, and the widget stays as drawn. perform chooses the
 * change from the action string and casts the equipment to the type that action implies.
 */
package com.pellarel.ui.widget;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pellarel.PellaRelApplication;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.entities.equipment.WidgetValueHolder;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

/**
 * Carries out a press on the home-screen widget: it loads the widget's equipment, moves the set
 * point (or sets the fan mode) the press asks for, sends it to the cloud, and then has the widget
 * redrawn by UpdateWidgetIntentService.
 */
public class WidgetIntentService extends IntentService {
    private static final String TAG = WidgetIntentService.class.getSimpleName();

    @Inject
    LocationsManager locationsManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    public WidgetIntentService() {
        super("Widget IntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Injection happens per intent rather than in onCreate, so the fields are in place before
        // this method reads them.
        PellaRelApplication.getComponent().inject(this);
        // Only the holder's id is used; the equipment itself comes from
        // locationsManager.fetchEquipment.
        WidgetValueHolder holder = (WidgetValueHolder) intent.getSerializableExtra(WidgetProvider.EQUIPMENT);
        String action = intent.getStringExtra(WidgetProvider.ACTION_WIDGET);
        String fanMode = intent.getStringExtra(WidgetProvider.EXTRA_REQUIRED_FAN_MODE);
        // first() takes just the first equipment emitted, so a fetch that keeps emitting still
        // applies one change; flatMap swaps the equipment for the update call's Response.
        locationsManager.fetchEquipment(holder.getId())
                .first()
                .flatMap(equipment -> perform(equipment, action, fanMode))
                .subscribe(response -> startService(new Intent(this, UpdateWidgetIntentService.class)),
                        e -> Log.e(TAG, "Widget action " + action + " failed: " + e.getMessage()));
    }

    /**
     * Plus and minus act on a water heater, and the heat and cool actions act on an Hvac. Any
     * other action, even an unknown one, sets the fan mode. For example,
     * ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS moves the cool set point DOWN_ONE and sends
     * updateCoolingSetPoint.
     */
    private Observable<Response> perform(Equipment equipment, String action, String fanMode) {
        if (WidgetProvider.ACTION_WIDGET_PLUS.equals(action) || WidgetProvider.ACTION_WIDGET_MINUS.equals(action)) {
            WaterHeater waterHeater = (WaterHeater) equipment;
            // The water heater steps in the account's display unit, while the Hvac steps below
            // pass the Hvac's current mode.
            waterHeater.moveSetPoint(WidgetProvider.ACTION_WIDGET_PLUS.equals(action) ? Direction.UP_ONE : Direction.DOWN_ONE,
                    pellaRelAccountManager.getDisplayUnit());
            return locationsManager.updateSetPoint(waterHeater);
        }
        // Only actions other than plus and minus get here, and the cast requires the fetched
        // equipment to be an Hvac.
        Hvac hvac = (Hvac) equipment;
        if (WidgetProvider.ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS.equals(action) || WidgetProvider.ACTION_RECEIVER_HVAC_HEAT_SETPOINT_MINUS.equals(action)) {
            hvac.moveHeatSetPoint(WidgetProvider.ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS.equals(action) ? Direction.UP_ONE : Direction.DOWN_ONE, hvac.getHvacMode());
            return locationsManager.updateHeatingSetPoint(hvac);
        }
        if (WidgetProvider.ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS.equals(action) || WidgetProvider.ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS.equals(action)) {
            hvac.moveCoolSetPoint(WidgetProvider.ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS.equals(action) ? Direction.UP_ONE : Direction.DOWN_ONE, hvac.getHvacMode());
            return locationsManager.updateCoolingSetPoint(hvac);
        }
        // fanMode comes from EXTRA_REQUIRED_FAN_MODE, and getStringExtra gives null when the
        // intent did not carry it.
        return locationsManager.setFanMode(hvac, fanMode);
    }
}

/*
 * Base for equipment control screens. onCreate reads the location and equipment ids from the
 * arguments and the display unit from the account manager; every onResume starts a load that stays
 * subscribed until the next pause. Each emitted equipment copy is stored as T and passed to the
 * subclass through onEquipmentUpdated, while errors go through the overridable
 * handleEquipmentError. The static newInstance picks the subclass from a flag.
 */
package com.pellarel.ui.equipment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the equipment control screens: it loads the equipment named by the arguments (the cached
 * copy first) and hands it to onEquipmentUpdated.
 */
public abstract class EquipmentFragment<T extends Equipment> extends BaseFragment {
    /**
     * Argument keys the subclasses' newInstance methods must use, since onCreate reads these.
     */
    protected static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";
    protected static final String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";

    @Inject
    LocationsManager locationsManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    /**
     * Both ids are 0 when the argument is absent, because getInt defaults to 0.
     */
    protected int locationId;
    protected int equipmentId;
    protected T equipment;
    protected TemperatureUnit tempDisplayUnit;

    public static Fragment newInstance(int locationId, int equipmentId, boolean isHvac) {
        return isHvac ? HvacControlFragment.newInstance(locationId, equipmentId)
                : WaterHeaterFragment.newInstance(locationId, equipmentId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationId = getArguments().getInt(ARGS_LOCATION_ID);
        equipmentId = getArguments().getInt(ARGS_EQUIPMENT_ID);
        // Read once per fragment instance, so a unit change made elsewhere is only seen after the
        // fragment is recreated.
        tempDisplayUnit = pellaRelAccountManager.getDisplayUnit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; the binding below ends the subscription at pause, so each
        // visible period has exactly one active load.
        loadEquipment();
    }

    @SuppressWarnings("unchecked")
    protected void loadEquipment() {
        // Every emission is handled, so a cached copy and a later fresh one each reach
        // onEquipmentUpdated in turn.
        locationsManager.fetchEquipmentStartingWithCacheWithoutModes(locationId, equipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<Equipment, FragmentEvent>bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(loaded -> {
                    // The cast is unchecked because of erasure, so a wrong equipment type fails
                    // later where the subclass uses T, not here.
                    equipment = (T) loaded;
                    onEquipmentUpdated();
                }, this::handleEquipmentError);
    }

    /**
     * Overridable; the default hands the error to BaseFragment.handleError.
     */
    protected void handleEquipmentError(Throwable throwable) {
        handleError(throwable);
    }

    protected abstract void onEquipmentUpdated();
}

/*
 * Shows an editable list of locations and their equipment, where the user can rename, remove and
 * add entries, scan for new equipment, and save renames through the panel's save action.
 * loadLocations feeds onLocationsUpdated, which rebuilds the linear layout: first an add-module
 * row, then for each location a location row, its equipment rows and an add-equipment row. Text
 * watchers record pending names on Location objects and in pendingEquipmentNameChanges, and record
 * each edited field in the two maps, so the save listener can mark empty names before
 * commitChanges sends updates. Removals wait for a confirmation dialog whose result arrives as a
 * DialogResultEvent, then refresh the home-screen widget by broadcast and reload the list. Every
 * Rx chain here is bound to end at the fragment's PAUSE event.
 */
package com.pellarel.ui.settings;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.DialogResultEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.EventBusTarget;
import com.pellarel.R;
import com.pellarel.models.entities.EntityEvent;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.WidgetValueHolder;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BasicDialogFragment;
import com.pellarel.ui.PanelFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.pellarel.ui.operatinghours.OperatingHoursFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.WidgetUtils;
import com.pellarel.utils.text.AfterTextChangedWatcher;
import com.talberex.standardlib.FloatLabelLayout;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.functions.Func1;

public class ManageLocationsFragment extends PanelFragment {
    private static final String TAG = ManageLocationsFragment.class.getSimpleName();

    /**
     * Trimmed equipment names keyed by Equipment; an entry exists only for equipment whose field
     * text changed, and it is not cleared when the list is rebuilt.
     */
    private Map<Equipment, String> pendingEquipmentNameChanges = new HashMap<>();

    /**
     * Filled only after a location field's text changes, so a location that was never edited has
     * no field here and cannot be marked with an error.
     */
    private Map<Location, EditText> hLocationPendingItem = new HashMap<>();
    /**
     * Filled in the same watcher as pendingEquipmentNameChanges, so any equipment with a pending
     * name also has a field here for the save listener to mark.
     */
    private Map<Equipment, EditText> hEquipmentPendingItem = new HashMap<>();


    @BindView(R.id.fragment_manage_content_linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.fragment_manage_locations_check_button)
    Button checkButton;

    @Inject
    LocationsManager locationsManager;
    @Inject
    FirebaseHelper firebaseHelper;
    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    /**
     * Last list delivered by loadLocations; it stays null until the first load, and while null the
     * save click does nothing and commitChanges only finishes the activity.
     */
    private Collection<Location> locations;
    /**
     * Written by the check-equipment response and read in reloadLocationList once the check
     * completes.
     */
    private boolean hasNewEquipment;

    /**
     * REQUEST_ADD is handled in onActivityResult, while the two removal codes become the target
     * request codes of the confirmation dialogs and come back in DialogResultEvent.requestCode.
     */
    private static final int REQUEST_ADD = 4136;
    private static final int REQUEST_REMOVE_EQUIPMENT = 4523;
    private static final int REQUEST_REMOVE_LOCATION = 5312;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped for every request code, including the ones that would
        // otherwise be forwarded to the superclass.
        if (resultCode == Activity.RESULT_CANCELED) { return; }

        switch (requestCode) {
            case REQUEST_ADD:
                loadLocations();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Acts only on RESULT_OK. The id read back is the equipment or location id that remove() gave
     * the dialog, and -1 means it was missing, so this throws instead of removing an unknown
     * entity.
     */
    @EventBusTarget
    public void onEventMainThread(DialogResultEvent e) {
        if (e.resultCode == Activity.RESULT_OK) {
            final int entityToRemove = OkCancelDialogFragment.getEntityIdFromIntent(e.data);
            if (entityToRemove == -1) {
                throw new RuntimeException("Data: ID was not passed back in the result");
            }

            if (e.requestCode == REQUEST_REMOVE_EQUIPMENT) {
                analyticsSink.trackEvent("Settings", "Remove Equipment");
                firebaseHelper.checkAnalytics("Remove_Equipment", "Remove_Equipment");

                // doOnTerminate dismisses the progress on both error and completion; updateWidget
                // runs for each response item, and completion reloads the list.
                showBlockingProgress();
                locationsManager
                    .removeEquipment(entityToRemove)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(dismissBlockingProgressAction())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(response -> updateWidget(entityToRemove),
                               this::handleError,
                               this::loadLocations);
            } else if (e.requestCode == REQUEST_REMOVE_LOCATION) {
                analyticsSink.trackEvent("Settings", "Remove Location");
                firebaseHelper.checkAnalytics("Remove_Location", "Remove_Location");

                // Here the progress is dismissed only in the completion callback, after the widget
                // check and the reload have started.
                showBlockingProgress();
                locationsManager
                    .removeLocation(entityToRemove)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(Actions.empty(), this::handleError, () -> {
                        SharedPreferences SP = Const.getSharedPreference(getActivity());
                        // Location id stored for the widget; it is INVALID_VALUE when nothing is
                        // stored, so that case never matches a real removed id.
                        int locationID = SP.getInt("PreferenceLocationId", Const.INVALID_VALUE);

                        // When the removed location is the widget's location, the flag is written
                        // and a widget update is broadcast. commit() writes synchronously, so the
                        // flag is stored before the broadcast goes out.
                        if (entityToRemove == locationID) {
                            SP.edit().putBoolean("booleanPreference", true).commit();
                            Intent updateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                            updateIntent.putExtra("Update_widget", "Update_widget");
                            getActivity().sendBroadcast(updateIntent);
                        }
                        loadLocations();
                        dismissBlockingProgress();
                    });
            }
        }
    }

    /** Clears the equipment stored for the widget if it is the removed one,
     *  then asks the widget to update.
     * @param equipmentId: ID of the removed equipment. */

        private void updateWidget(int equipmentId) {
        SharedPreferences SP = Const.getSharedPreference(getActivity());
        int id = SP.getInt("PreferenceEquipmentId", Const.INVALID_VALUE);

        if (id == equipmentId) {
        // Synchronous commit, so the widget sees the cleared id when it handles the broadcast that
        // follows.
        SP.edit().putInt("PreferenceEquipmentId", Const.INVALID_VALUE).commit();
         }
        // The broadcast is sent whether or not the removed equipment was the one stored for the
        // widget.
        Intent updateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra("Update_widget", "Update_widget");
        getActivity().sendBroadcast(updateIntent);
    }

    /**
     * Puts a WidgetValueHolder for the renamed equipment into a Bundle under "EQUIPMENT" and sends
     * it in the widget update broadcast. The unit falls back to Fahrenheit when the account
     * manager is null.
     */
    private void updateWidgetWhenChangeName(Equipment equipment, String name, Location location) {
        TemperatureUnit temperatureUnit = TemperatureUnit.FAHRENHEIT;
        if (pellaRelAccountManager != null) {
            temperatureUnit = pellaRelAccountManager.getDisplayUnit();
        }

        // The new name is set on the Equipment object before the holder is built, so the broadcast
        // carries it while the server update is still running.
        equipment.setName(name);

        WidgetValueHolder widgetValueHolder = WidgetUtils.getWidgetValue(equipment, temperatureUnit, location);

        Bundle bundle = new Bundle();
        bundle.putSerializable("EQUIPMENT", widgetValueHolder);

        Intent updateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra("Update_widget", "Update_widget");
        updateIntent.putExtra("EQUIPMENT", bundle);

        getActivity().sendBroadcast(updateIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_locations, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills locationsManager, firebaseHelper and pellaRelAccountManager, plus the superclass
        // members, before onResume calls loadLocations.
        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.manage_equipment_title));
    }

    /**
     * Checks names before saving and walks locations in list order. A location whose pending name
     * is empty stops the scan. Otherwise that location's equipment is checked for an empty pending
     * name. Example: location "Home" is unchanged and its heater field is cleared, so the map
     * holds "", the field gets an error, both loops break and nothing is committed.
     */
    @Override
    protected View.OnClickListener getSaveClickListener() {
       return  v -> {

            boolean errorValue = false;
            if (locations == null) return;
            List<Location> locationsList = new ArrayList<Location>(locations);

            for (int i = 0; i < locationsList.size(); i++) {
                if (locationsList.get(i) != null
                        && locationsList.get(i).getPendingName() != null
                        && locationsList.get(i).getPendingName().equalsIgnoreCase("")) {
                    if (hLocationPendingItem.get(locationsList.get(i)) != null) {
                        hLocationPendingItem.get(locationsList.get(i))
                                .setError(getString(R.string.message_location_name_empty));
                        errorValue = true;
                    }
                    // The scan stops at the first empty location name whether or not a field was
                    // marked; if no field was recorded, errorValue stays false and commitChanges
                    // runs.
                    break;
                }else if (locationsList.get(i) != null
                        && locationsList.get(i).getNonWifiAdapterEquipments() != null
                        && !locationsList.get(i).getNonWifiAdapterEquipments().isEmpty()) {

                    for (int j = 0; j < locationsList.get(i).getNonWifiAdapterEquipments().size(); j++) {

                        // containsKey limits the check to equipment the user edited, so unedited
                        // equipment with no entry never reaches equalsIgnoreCase.
                        if ((pendingEquipmentNameChanges.containsKey(locationsList
                                .get(i).getNonWifiAdapterEquipments().get(j)))
                                &&pendingEquipmentNameChanges.get(locationsList
                                .get(i).getNonWifiAdapterEquipments().get(j)).equalsIgnoreCase("")){
                            errorValue = true;
                            hEquipmentPendingItem.get(locationsList
                                    .get(i).getNonWifiAdapterEquipments().get(j))
                                    .setError(getString(R.string.message_equipment_name_empty));
                            break;
                        }
                    }

                }
                if(errorValue){
                    break;
                }
            }
            if(!errorValue) {
                commitChanges();
            }
        };
    }

    /**
     * Only Location events trigger a reload; events for other entity types are ignored.
     */
    public void onEventMainThread(EntityEvent<?> event) {
        if (event.getEntityType().equals(Location.class)) {
            loadLocations();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every subscription here ends at PAUSE, so each resume starts a fresh load, including the
        // return from the provisioning and operating-hours activities started by this fragment.
        loadLocations();
    }

    @OnClick(R.id.fragment_manage_locations_check_button)
    public void performScan() {
        firebaseHelper.checkAnalytics("Check_For_Connected_Equipment" ,checkButton.getText().toString());
        checkButton.setEnabled(false);
        // Reset first, so a check that completes without emitting a response is reported as
        // finding no new equipment.
        hasNewEquipment = false;
        locationsManager
            .checkEquipment()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(response -> { hasNewEquipment = response.hasNewEquipment(); },
                       this::handleCheckEquipmentError,
                       this::reloadLocationList);
    }

    private void reloadLocationList() {
        // The list is reloaded only when the check found new equipment; otherwise only the dialog
        // is shown.
        if (hasNewEquipment) {
            showCheckEquipmentDialog(getString(R.string.new_equipment_found),
                    getString(R.string.new_equipment_message));
            loadLocations();
        } else {
            showCheckEquipmentDialog(getString(R.string.no_new_equipment),
                    getString(R.string.no_new_equipment_message));
        }
        checkButton.setEnabled(true);
    }

    private void showCheckEquipmentDialog(String title, String message) {
        BasicDialogFragment dialog = BasicDialogFragment.newInstance(title, message);
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * Each list emitted rebuilds the whole layout through onLocationsUpdated; errors go to
     * handleError and leave the current rows in place.
     */
    private void loadLocations() {
        locationsManager
            .fetchLocationsStartingWithCache()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(this::onLocationsUpdated, this::handleError);
    }

    private void onLocationsUpdated(List<Location> locations) {
        // A null list keeps the previous list and rows.
        if (locations == null) return;
        this.locations = locations;
        // All rows are rebuilt. Location fields are refilled from getPendingName, while equipment
        // fields use getName.
        linearLayout.removeAllViews();
        LayoutInflater linf = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The add-module row always comes first, even when the list is empty.
        ViewGroup viewGroup = (ViewGroup) linf.inflate(R.layout.item_add_wifi_module, linearLayout, false);
        viewGroup.setOnClickListener(v -> checkPermissions());
        linearLayout.addView(viewGroup);

        for (final Location location : locations) {
            // A null entry ends the loop, so locations after it are not shown.
            if (location == null) break;

            addLocation(location);
            for (Equipment equipment : location.getNonWifiAdapterEquipments()) {
                addEquipment(equipment);
            }
            addAdditionalEquipmentRow(location);
        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    analyticsSink.trackEvent("Settings", "Add WiFi Module/Location");
                    firebaseHelper.checkAnalytics("Add_WiFi_Module_Or_Location", "Add_WiFi_Module_Or_Location");
                    // Passes -1 where the per-location row passes location.getId().
                    startActivity(ProvisioningActivity.newIntent(getActivity(), -1,false,
                            Const.getSSID(getActivity().getApplicationContext())));
                });
    }

    /**
     * Each row shows the current name, with the model name as the floating hint. Text is stored
     * trimmed, so "  Attic  " is saved as "Attic", and a cleared field stores "", which makes the
     * save listener refuse to commit.
     */
    private void addEquipment(final Equipment equipment) {
        LayoutInflater linf = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) linf.inflate(R.layout.item_manage_location_equipment, linearLayout, false);
        final EditText equipmentNameText = (EditText)viewGroup.findViewById(R.id.manage_location_name_editText);
        equipmentNameText.setText(equipment.getName());
        ((FloatLabelLayout) viewGroup.findViewById(R.id.manage_location_equipment_float_label)).setHint(equipment.getModelName());
        equipmentNameText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                pendingEquipmentNameChanges.put(equipment, s.toString().trim());
                hEquipmentPendingItem.put(equipment, equipmentNameText);

            }
        });
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.manage_location_remove_button);
        imageView.setOnClickListener(v -> remove(equipment));
        linearLayout.addView(viewGroup);
    }

    private void remove(Equipment equipment) {
        // The equipment id travels with the dialog and comes back through DialogResultEvent with
        // REQUEST_REMOVE_EQUIPMENT.
        OkCancelDialogFragment dialog = OkCancelDialogFragment.newInstance(
                getString(R.string.var_remove_equipment, equipment.getName()),
                getString(R.string.remove_equipment_prompt),
                equipment.getId());
        dialog.setTargetFragment(this, REQUEST_REMOVE_EQUIPMENT);
        dialog.show(getFragmentManager(), OkCancelDialogFragment.TAG);
    }

    /**
     * The operating-hours button is shown only for locations that have a schedule, so
     * setCustomScheduleOverride can call getSchedule() on click.
     */
    private void addLocation(final Location location) {
        LayoutInflater linf = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) linf.inflate(R.layout.item_manage_location_location, linearLayout, false);
        final EditText editText = (EditText) viewGroup.findViewById(R.id.location_name_text);
        editText.setText(location.getPendingName());
        Button button = (Button) viewGroup.findViewById(R.id.fragment_manage_locations_edit_operating_hours_button);

        if (location.getSchedule() != null) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the activity starts because it sets the flag on the same schedule
                // object that is passed to OperatingHoursFragment.
                setCustomScheduleOverride(location);
                startActivity(intentFactory.newIntent(getActivity(), OperatingHoursFragment.newInstance(location.getId(), location.getSchedule())));
            }
        });
        editText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The pending name is kept on the Location itself; commitChanges compares it with
                // getLocationName to decide whether a rename is sent.
                location.setPendingName(s.toString().trim());

                hLocationPendingItem.put(location, editText);
            }
        });
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.remove_button);
        imageView.setOnClickListener(v -> remove(location));
        linearLayout.addView(viewGroup);
    }

    /**
     * Sets the override to true when any non-null equipment is an OrionWaterHeater whose schedule
     * type is "custom" in any case, and to false otherwise, including when the equipment list is
     * null. Example: for [furnace, OrionWaterHeater "Custom"], the second item matches, so the
     * flag becomes true and the method returns.
     */
    private void setCustomScheduleOverride(final Location location){
        if(location.getNonWifiAdapterEquipments() == null){
            location.getSchedule().setCustomScheduleOverride(false);
        }else{
            for(int i = 0 ; i < location.getNonWifiAdapterEquipments().size();i++){
                if(location.getNonWifiAdapterEquipments().get(i) != null
                        && location.getNonWifiAdapterEquipments().get(i) instanceof OrionWaterHeater){
                    if((((((OrionWaterHeater)location.getNonWifiAdapterEquipments().get(i)).getScheduleType()) != null) && ((((OrionWaterHeater)location.getNonWifiAdapterEquipments().get(i)).getScheduleType())
                            .equalsIgnoreCase("custom")))){
                       //a water heater at this location uses a custom schedule
                        location.getSchedule().setCustomScheduleOverride(true);
                        return;
                    }
                }
            }
            location.getSchedule().setCustomScheduleOverride(false);
        }
    }

        /**
         * Adds a row labelled with the location's name that starts provisioning for that
         * location's id.
         */
        private void addAdditionalEquipmentRow(final Location location) {
        LayoutInflater linf = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) linf.inflate(R.layout.item_add_additional_equipment, linearLayout, false);
        TextView textView = (TextView) viewGroup.findViewById(R.id.contractor_name_text);
        textView.setText(getString(R.string.additional_equipment, location.getLocationName()));
        viewGroup.setOnClickListener(v -> {
            analyticsSink.trackEvent("Settings", "Add WiFi Module/Location");
            firebaseHelper.checkAnalytics("Add_WiFi_Module_Or_Location", "Add_WiFi_Module_Or_Location");
            startActivity(ProvisioningActivity.newIntent(getActivity(), location.getId(), false,
                    Const.getSSID(getActivity().getApplicationContext())));
        });
        linearLayout.addView(viewGroup);
    }

    private void remove(Location location) {
        // Uses the same title resource as equipment removal, filled with the location name,
        // together with the location prompt.
        OkCancelDialogFragment dialog = OkCancelDialogFragment.newInstance(
                getString(R.string.var_remove_equipment, location.getLocationName()),
                getString(R.string.remove_location_prompt),
                location.getId());
        dialog.setTargetFragment(this, REQUEST_REMOVE_LOCATION);
        dialog.show(getFragmentManager(), OkCancelDialogFragment.TAG);
    }

    /**
     * Builds two update streams from the loaded list and merges them: location renames and
     * equipment renames. If nothing changed, both streams complete empty, so the progress is
     * dismissed and the activity finishes at once.
     */
    private void commitChanges() {
        if (locations == null) {
            getActivity().finish();
            return;
        }

        // cache() walks the list once for both derived streams, which each subscribe to it.
        Observable<Location> observable = Observable.from(locations).cache();

        // A location is sent only when its pending name differs from the stored name; this
        // comparison is case-sensitive, unlike the empty-name check.
        Observable<Response> locationName = observable.filter(location -> !location
                .getLocationName()
                .equals(location
                        .getPendingName()))
                .doOnNext(e -> {
                    analyticsSink.trackEvent("Settings", "Change Equipment Name");
                    firebaseHelper.checkAnalytics("Change_Equipment_Name", "Change_Equipment_Name");
                })
                .flatMap(e -> {
                    return locationsManager.updateLocationName(e.getId(), e.getPendingName());
                });

        // Only equipment under the current locations that also has a pending entry gets an update
        // request.
        Observable<Response> equipmentNames = observable
                .flatMap(e -> Observable.from(e.getNonWifiAdapterEquipments()))
                .filter(e -> pendingEquipmentNameChanges.containsKey(e))
                .doOnNext(e -> {
                    analyticsSink.trackEvent("Settings", "Change Location Name");
                    firebaseHelper.checkAnalytics("Change_Location_Name", "Change_Location_Name");
                })
                .flatMap(new Func1<Equipment, Observable<Response>>() {
            @Override
            public Observable<Response> call(Equipment equipment) {
                // If the renamed equipment is the widget's stored equipment, the widget is
                // refreshed with the location cached under the stored widget location id, and the
                // server update is requested either way.
                String name = pendingEquipmentNameChanges.get(equipment);
                Location location = null;
                SharedPreferences SP = Const.getSharedPreference(getActivity());
                int id = SP.getInt("PreferenceEquipmentId", Const.INVALID_VALUE);
                int searchId = SP.getInt("PreferenceLocationId", Const.INVALID_VALUE);
                location = locationsManager.getCachedLocationById(searchId);

                if (id == equipment.getId()) {
                    updateWidgetWhenChangeName(equipment, name, location);
                }
                return locationsManager.updateEquipmentName(equipment, name);
            }
        });
        // Any error goes to handleError and skips finishing; completion dismisses the progress and
        // closes the activity.
        showBlockingProgress(locationName
                .mergeWith(equipmentNames)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), this::handleError, () -> {
                    dismissBlockingProgress();
                    getActivity().finish();
                }));
    }

    /**
     * Handles a failed equipment check: server errors 500 and 503 show a dialog,
     * other Retrofit errors go to handleError.
     *
     * @param error: the failure of the equipment check.
     */
    protected void handleCheckEquipmentError(Throwable error) {
        // Errors that are not RetrofitError take neither branch, and only the button is re-enabled
        // below.
        if (error instanceof RetrofitError) {
            Response errorResponse = ((RetrofitError) error).getResponse();
            //status code 500 or 503 means the server is not responding or down
            if (errorResponse != null && (errorResponse.getStatus() == 500 || errorResponse.getStatus() == 503)) {
                showCheckEquipmentDialog(getString(R.string.error),
                        getString(R.string.no_new_equipment_error));
            } else {
                handleError(error);
            }
        }
        //enable the check button again once the check has finished
        checkButton.setEnabled(true);
    }
}

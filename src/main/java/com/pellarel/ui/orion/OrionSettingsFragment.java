/*
 * Shows and edits the settings of one water heater identified by the id passed to newInstance,
 * using equipment fetched from LocationsManager. Each resume refetches the equipment, and
 * handleEquipment redraws the rows: operating hours for today, leakage mode, valve switch and
 * sensor row, then starts a guided overlay over whichever rows are visible. Opening the valve
 * calls valveEnabled at once, while closing it first asks through an OK/Cancel dialog whose result
 * comes back in onEventMainThread. Every successful valve call flips the local valve flag, redraws
 * the dependent rows and fetches the equipment again.
 */
package com.pellarel.ui.orion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.DialogResultEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.OrionDay;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.pellarel.ui.operatinghours.OperatingHoursFragment;
import com.pellarel.utils.OverlayGuideUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class OrionSettingsFragment extends BaseFragment {

    public static final String TAG = OrionSettingsFragment.class.getSimpleName();
    public static String ARGS_EQUIPMENT_MODEL = "ARGS_EQUIPMENT_MODEL";
    public static String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static final String SHOWCASE_ID = "OrionSettings";
    @BindView(R.id.operating_hours_layout)
    protected LinearLayout operatingHoursLayout;
    @BindView(R.id.tv_water_leakage_mode)
    protected TextView tvWaterLeakageMode;
    @BindView(R.id.valve_state_layout)
    protected LinearLayout valveStateLayout;
    @BindView(R.id.valve_state_switch)
    protected  Switch valveStateSwitch;
    @BindView(R.id.operation_hour_text_view)
    protected TextView operationHourTextView;
    @BindView(R.id.valve_state_text_view)
    protected TextView valveStateTextView;
    @BindView(R.id.water_leakage_sensor_layout)
    protected LinearLayout waterLeakageSensorLayout;
    @Inject
    LocationsManager locationsManager;
    /**
     * Maps a shut-off valve config value from the equipment to the label shown in
     * tvWaterLeakageMode; getShoutOffValveConfigMap fills it from onCreate, and putting the same
     * four keys again just overwrites them.
     */
    public static Map<String,String> MAP_SHUT_OF_VALVE_CONFIG=new HashMap<>();
    private Equipment equipment;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is the id fetchEquipment then uses.
     */
    private int EQUIPMENT_ID = 0;
    /**
     * Request code given to the close-valve dialog; onEventMainThread acts only on results
     * carrying this code.
     */
    private static final int REQUEST_ENABLE_DISABLE_VALVE = 4;
    /**
     * Kept so removeShowCaseView can take down overlays from an earlier run before a new sequence
     * starts or when the fragment pauses.
     */
    private MaterialShowcaseView showcaseViewOperatingHour,showcaseViewWaterLeakageSensor,showcaseViewValveState;
    public OrionSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle, so onCreate reads them back there, including when
     * the system recreates the fragment from its arguments.
     */
    public static OrionSettingsFragment newInstance(Equipment equipment, int equipmentId) {
        OrionSettingsFragment fragment = new OrionSettingsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_EQUIPMENT_MODEL, equipment);
        args.putInt(ARGS_EQUIPMENT_ID, equipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTitle(getString(R.string.title_triton_settings));
        PellaRelApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            equipment = (Equipment) getArguments().getSerializable(ARGS_EQUIPMENT_MODEL);
            EQUIPMENT_ID = getArguments().getInt(ARGS_EQUIPMENT_ID);
        }
        getShoutOffValveConfigMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_orion_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        loadEquipmentWithoutProgressBar();
        super.onResume();
    }

    private void loadEquipmentWithoutProgressBar() {
        // Results arrive on the main thread because they touch views, and the PAUSE binding drops
        // any result that would otherwise land after the fragment has paused.
        locationsManager.fetchEquipment(EQUIPMENT_ID)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(this::handleEquipment, this::handleEquipmentError);
    }

    /**
     * Server errors 500 and 503 give a short connection toast; any other RetrofitError, including
     * one with no response, goes to the shared handleError.
     */
    protected void handleEquipmentError(Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            Response response = ((RetrofitError)throwable).getResponse();
            if (response != null && (response.getStatus() == 500 || response.getStatus() == 503)) {
                toast(R.string.equipment_connection_error);
            } else {
                handleError(throwable);
            }
        }
    }

    /**
     * Order matters: updateOrionView sets row visibility first, and the valve-dependent step then
     * reads that visibility when it builds the overlay sequence.
     */
    private void handleEquipment(Equipment equipment) {
        this.equipment = equipment;
        updateOrionView();
        updateOrionEquipmentValveStateDependView();
    }


    /**
     * Only an OrionWaterHeater shows the rows; any other equipment, or none, hides all three
     * layouts.
     */
    private void updateOrionView() {
        if (equipment instanceof OrionWaterHeater) {
            operatingHoursLayout.setVisibility(View.VISIBLE);
            // A config value that is not among the map's four keys yields null here, so the mode
            // text is left empty.
            tvWaterLeakageMode.setText(MAP_SHUT_OF_VALVE_CONFIG.get(((OrionWaterHeater)equipment).getShutOffValveConfig()));

            // The valve and sensor rows need a non-empty accessories value other than "SU",
            // compared ignoring case; for example "su" or an empty value hides both rows.
            if(equipment!=null && ((WaterHeater)equipment).getModelAccessories() !=null && !((WaterHeater)equipment).getModelAccessories().isEmpty() &&
                    !((WaterHeater)equipment).getModelAccessories().equalsIgnoreCase("SU")) {
                valveStateLayout.setVisibility(View.VISIBLE);
                waterLeakageSensorLayout.setVisibility(View.VISIBLE);
            } else {
                    valveStateLayout.setVisibility(View.GONE);
                    waterLeakageSensorLayout.setVisibility(View.GONE);
            }

            setOperatingHours();
            valveStateSwitch.setChecked(((OrionWaterHeater) equipment).isValveStateEnabled());
            String operationHour = String.format(getString(R.string.water_shut_off_txt), ((OrionWaterHeater)equipment).getShutOffValveState());
            valveStateTextView.setText(operationHour);

            // The same listener handles the switch, the operating hours row and, once enabled, the
            // sensor row, telling them apart by view id.
            valveStateSwitch.setOnClickListener(onClickListener);
            operatingHoursLayout.setOnClickListener(onClickListener);

        } else {
            operatingHoursLayout.setVisibility(View.GONE);
            waterLeakageSensorLayout.setVisibility(View.GONE);
            valveStateLayout.setVisibility(View.GONE);
        }
    }
    private void setOperatingHours(){
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 indexes a seven-entry
        // list starting at Sunday; on a Wednesday day is 4 and entry 3 is read.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        OrionDay orionDay = ((OrionWaterHeater)equipment).getSchedule().getOrionDays().get(day - 1);
        // a day off has both its start and end time marked "Unoccupied"
        if (orionDay.getStartTimeOccupied() != null && orionDay.getStartTimeOccupied().toString().trim().equalsIgnoreCase("Unoccupied")
                && orionDay.getEndTimeOccupied() != null && orionDay.getEndTimeOccupied().toString().trim().equalsIgnoreCase("Unoccupied")) {
            operationHourTextView.setText(getString(R.string.day_off));
        } else {
            // Any other combination, including just one side marked "Unoccupied", shows the day's
            // full visible time.
            operationHourTextView.setText(orionDay.getCompleteVisibleTime());
        }
    }
    /**
     * A Switch has already flipped when its click listener runs, so isChecked below gives the
     * state the user has just chosen.
     */
    private View.OnClickListener onClickListener = (view) -> {
        switch (view.getId()) {
            case R.id.operating_hours_layout:
                startActivity(intentFactory.newIntent(getActivity(), OperatingHoursFragment.newInstance(
                       ((OrionWaterHeater)equipment).getSchedule() , EQUIPMENT_ID )));
                break;
            case R.id.valve_state_switch:
                   // closing the valve needs confirmation, opening it does not
                   if (!valveStateSwitch.isChecked()) {
                       OkCancelDialogFragment fragment
                               = OkCancelDialogFragment.newInstance(R.string.close_valve,
                               R.string.close_valve_message);
                       fragment.setTargetFragment(OrionSettingsFragment.this, REQUEST_ENABLE_DISABLE_VALVE);
                       fragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
                       fragment.setCancelable(false);

                   } else {
                       // The label changes to open before the server answers; the reload after
                       // success then redraws it from the fetched state.
                       String onOffValue = String.format(getString(R.string.water_shut_off_txt),
                               getString(R.string.valve_state_open));
                       valveStateTextView.setText(onOffValue);
                       locationsManager.valveEnabled(((OrionWaterHeater)equipment))
                               .observeOn(AndroidSchedulers.mainThread())
                               .doOnTerminate(dismissBlockingProgressAction())
                               .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                               .subscribe(response ->  {
                                   dismissBlockingProgress();
                                   ((OrionWaterHeater) equipment).setValveStateEnabled(!((OrionWaterHeater) equipment).isValveStateEnabled());
                                   updateOrionEquipmentValveStateDependView();
                                   loadEquipmentWithoutProgressBar();
                               }, this::handleError);
                   }
                break;
            case R.id.water_leakage_sensor_layout:
                startActivity(intentFactory.newIntent(getActivity(), WaterLeakageFragment.newInstance(equipment)));
                break;
        }
    };
    /**
     * A resultCode of 0 is the cancel path; any other code counts as confirmation, and confirmed
     * results with a different request code are only logged.
     */
    public void onEventMainThread(DialogResultEvent event) {
        if (event.resultCode == 0) {
            // close dialog cancelled: the valve stays open
            if (event.requestCode == REQUEST_ENABLE_DISABLE_VALVE) {
                // The switch had already flipped to closed when it was tapped, so cancelling puts
                // it back to checked and restores the open text.
                valveStateSwitch.setChecked(true);
                String onOffValue = String.format(getString(R.string.water_shut_off_txt), getString(R.string.valve_state_open));
                valveStateTextView.setText(onOffValue);
            }
        } else {
            if (event.requestCode == REQUEST_ENABLE_DISABLE_VALVE) {
                // The same valveEnabled call serves both directions; on success the label reads
                // closed and the local flag is toggled as in the opening path.
                locationsManager.valveEnabled(((OrionWaterHeater)equipment))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(dismissBlockingProgressAction())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(response ->  {
                            dismissBlockingProgress();
                            String onOffValue = String.format(getString(R.string.water_shut_off_txt), getString(R.string.valve_state_closed));
                            valveStateTextView.setText(onOffValue);

                            ((OrionWaterHeater) equipment).setValveStateEnabled(!((OrionWaterHeater) equipment).isValveStateEnabled());
                            updateOrionEquipmentValveStateDependView();
                            loadEquipmentWithoutProgressBar();

                        }, this::handleError);
            } else {
                Log.d(TAG, "Unhandled DialogResultEvent: " + event);
            }
        }
    }

    /**
     * Enables or disables the leakage sensor row from the valve flag and the equipment's enabled
     * flag, then rebuilds the overlay guide.
     */
    private void updateOrionEquipmentValveStateDependView() {
        // Valve off and equipment off disables the row and drops its listener; valve on enables it
        // whether or not the equipment is enabled.
        if(equipment instanceof OrionWaterHeater && !((OrionWaterHeater) equipment).isValveStateEnabled() &&
                !equipment.isEnabled()){
            waterLeakageSensorLayout.setOnClickListener(null);
            waterLeakageSensorLayout.setEnabled(false);
            waterLeakageSensorLayout.setClickable(false);
        }  else if(equipment instanceof OrionWaterHeater && ((OrionWaterHeater) equipment).isValveStateEnabled() &&
                !equipment.isEnabled()){
            waterLeakageSensorLayout.setOnClickListener(onClickListener);
            waterLeakageSensorLayout.setEnabled(true);
        } else if(equipment instanceof OrionWaterHeater && ((OrionWaterHeater) equipment).isValveStateEnabled() &&
                equipment.isEnabled()){
            waterLeakageSensorLayout.setOnClickListener(onClickListener);
            waterLeakageSensorLayout.setEnabled(true);
        }

        // Runs after the branches above and wins over them: with the valve on and the config
        // exactly "Closed" ignoring case, the row is disabled again; this needs a non-null config
        // whenever the valve is on.
        if(equipment instanceof OrionWaterHeater && (((OrionWaterHeater) equipment).isValveStateEnabled() && (((OrionWaterHeater) equipment).getShutOffValveConfig().equalsIgnoreCase("Closed"))) ) {
            waterLeakageSensorLayout.setOnClickListener(null);
            waterLeakageSensorLayout.setClickable(false);
            waterLeakageSensorLayout.setEnabled(false);

        }

        presentShowcaseSequence();
    }

    public static void getShoutOffValveConfigMap() {
        MAP_SHUT_OF_VALVE_CONFIG.put("Open","Alert Only");
        MAP_SHUT_OF_VALVE_CONFIG.put("Closed if Leak Detected","Protected");
        MAP_SHUT_OF_VALVE_CONFIG.put("Closed if Unocc. Leak Detect" ,"Protected Unocc.");
        MAP_SHUT_OF_VALVE_CONFIG.put("Closed","Shut off Closed");
    }

    /**
     * Items are added in screen order, operating hours always and the other two only when
     * updateOrionView left them visible, so it must run after that method.
     */
    private void presentShowcaseSequence() {
        // Clearing old overlays first keeps repeated redraws, such as a reload after each valve
        // change, from stacking overlays.
        removeShowCaseView();
        MaterialShowcaseSequence sequence =  OverlayGuideUtil.getShowCaseSequence(getActivity(), SHOWCASE_ID);


        showcaseViewOperatingHour = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), operatingHoursLayout,
                getString(R.string.showcase_operating_hours));
        sequence.addSequenceItem(showcaseViewOperatingHour);
        if(waterLeakageSensorLayout.getVisibility() == View.VISIBLE) {
            showcaseViewWaterLeakageSensor = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), waterLeakageSensorLayout,
                    getString(R.string.showcase_water_leakage_functionality));
            sequence.addSequenceItem(showcaseViewWaterLeakageSensor);
        }
         if(valveStateLayout.getVisibility() == View.VISIBLE) {
             showcaseViewValveState = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), valveStateLayout,
                     getString(R.string.showcase_valve_state));
             sequence.addSequenceItem(showcaseViewValveState);
         }
        sequence.start();
    }

    private void removeShowCaseView() {
        if(showcaseViewOperatingHour != null && showcaseViewOperatingHour.getVisibility() == View.VISIBLE)
            showcaseViewOperatingHour.removeFromWindow();
        if(showcaseViewWaterLeakageSensor != null  && showcaseViewWaterLeakageSensor.getVisibility() == View.VISIBLE)
            showcaseViewWaterLeakageSensor.removeFromWindow();
        if(showcaseViewValveState != null  && showcaseViewValveState.getVisibility() == View.VISIBLE)
            showcaseViewValveState.removeFromWindow();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Overlays are removed on pause because they sit above the window and would outlive the
        // paused screen.
        removeShowCaseView();

    }

}

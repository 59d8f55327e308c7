/*
 * Shows one selectable row per WaterLeakageMode for an Orion water heater's leak shut-off valve
 * and saves the chosen mode to the server. newInstance stores the Equipment in the arguments,
 * onCreateView reads it back along with its shut-off valve config, and onViewCreated builds the
 * rows, pre-checking the one that matches that config. Clicks on a row or its radio button go
 * through onClick, which keeps the selected mode name in waterLeakageType. The Save menu item maps
 * that name back to a config key and posts it. Single selection across rows is kept by hand.
 */
package com.pellarel.ui.orion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.entities.LeakageState;
import com.pellarel.models.entities.WaterLeakageMode;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.ui.BaseFragment;
import com.talberex.standardlib.ToastUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class WaterLeakageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the serialized Equipment and onCreateView reads
     * it back.
     */
    private static String ARGS_LEAKAGE_DETECTION = "ARGS_LEAKAGE_DETECTION";
    /**
     * Server config strings and mode names, compared case-insensitively in
     * addWaterLeakageModeView; only the three pairings made there pre-check a row.
     */
    private static final String CONFIG_STATE_OPEN = "Open";
    private static final String TAG = "WaterLeakageFragment";
    private static final String CONFIG_STATE_DETECT_ONLY = "Alert Only";
    private static final String CONFIG_STATE_PROTECTED = "protected";
    private static final String CONFIG_STATE_UNOCC_LEAK_DETECTED = "Closed if Unocc. Leak Detect";
    private static final String CONFIG_STATE_LEAK_DETECTED = "Closed if Leak Detected";
    private static final String CONFIG_STATE_PROTECTED_UNOCCUPIED = "Protected Unoccupied";

    /**
     * These view fields are overwritten for every row built, so once building ends they refer to
     * the last row only.
     */
    private View view;
    private ViewGroup viewGroup;
    private ImageView imgModeIcon;
    private TextView txtWaterLeakageSummary, txtHeaderInfo;
    private RadioButton radioButton;
    /**
     * Name of the selected mode, and the value the Save action looks up; it stays "Open" if the
     * config matched no row and nothing was clicked.
     */
    private String waterLeakageType = CONFIG_STATE_OPEN;
    /**
     * Shut-off valve config read from the equipment; with no equipment it is empty and matches
     * none of the pre-check cases.
     */
    private String waterLeakageTypeConfig = "";
    private Equipment equipment;

    @Inject
    PellaRelWebService pellaRelWebService;

    /**
     * The equipment must be Serializable to go into the bundle, and the cast in onCreateView needs
     * it to be an OrionWaterHeater.
     */
    public static WaterLeakageFragment newInstance(Equipment equipment) {
        WaterLeakageFragment waterLeakageFragment = new WaterLeakageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_LEAKAGE_DETECTION, equipment);
        waterLeakageFragment.setArguments(bundle);
        return waterLeakageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the Save action uses pellaRelWebService;
        // setHasOptionsMenu makes the framework call onCreateOptionsMenu.
        PellaRelApplication.getComponent().inject(this);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        equipment = (Equipment) getArguments().getSerializable(ARGS_LEAKAGE_DETECTION);
        waterLeakageTypeConfig = (equipment != null) ? ((OrionWaterHeater)equipment).getShutOffValveConfig() : "";
        return inflater.inflate(R.layout.fragment_water_leakage, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container must exist before addWaterLeakageModeView, which inflates rows into it;
        // clearAllChecked later walks its children.
        viewGroup = (ViewGroup) view.findViewById(R.id.water_leakage_container);
        addWaterLeakageModeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.leak_shut_off_txt ));
    }

    private void addWaterLeakageModeView() {
        // Builds one row per enum constant, in declaration order. Each radio button's tag holds
        // the mode name, and onClick copies it into waterLeakageType.
        for(WaterLeakageMode waterLeakageMode: WaterLeakageMode.values()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.water_leakage_view, viewGroup, false);
            if(waterLeakageMode == null) {
                return;
            }
            imgModeIcon = (ImageView) view.findViewById(R.id.water_leakage_mode_icon);
            txtWaterLeakageSummary = (TextView) view.findViewById(R.id.water_leakage_summary);
            txtHeaderInfo = (TextView) view.findViewById(R.id.water_leakage_header_info);
            imgModeIcon.setImageResource(waterLeakageMode.getIcon());
            txtWaterLeakageSummary.setText(waterLeakageMode.getName());

            radioButton = (RadioButton) view.findViewById(R.id.water_leakage_radiocheckable);
            // Rows whose mode is not multiple-checkable hide their radio button, but they still
            // get the tag and the click listeners.
            radioButton.setVisibility(waterLeakageMode.isMultipleCheckable() ? View.VISIBLE : View.GONE);
            radioButton.setTag(waterLeakageMode.getName());
            radioButton.setOnClickListener(this);
            view.setOnClickListener(this);

            // Config "Closed if Leak Detected" checks "protected", "Open" checks "Alert Only", and
            // "Closed if Unocc. Leak Detect" checks "Protected Unoccupied". For example, config
            // "OPEN" equals "Open" when case is ignored, so the "Alert Only" row is checked and
            // waterLeakageType takes that name.
            if(waterLeakageMode.getName().equalsIgnoreCase(CONFIG_STATE_PROTECTED) && waterLeakageTypeConfig.equalsIgnoreCase(CONFIG_STATE_LEAK_DETECTED)) {
                waterLeakageType = waterLeakageMode.getName();
                radioButton.setChecked(true);
            } else if(waterLeakageMode.getName().equalsIgnoreCase(CONFIG_STATE_DETECT_ONLY) && waterLeakageTypeConfig.equalsIgnoreCase(CONFIG_STATE_OPEN)) {
                waterLeakageType = waterLeakageMode.getName();
                radioButton.setChecked(true);
            } else if(waterLeakageMode.getName().equalsIgnoreCase(CONFIG_STATE_PROTECTED_UNOCCUPIED) && waterLeakageTypeConfig.equalsIgnoreCase(CONFIG_STATE_UNOCC_LEAK_DETECTED)) {
                waterLeakageType = waterLeakageMode.getName();
                radioButton.setChecked(true);
            }

            txtHeaderInfo.setText(waterLeakageMode.getSummary());
            viewGroup.addView(view);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.menu_save:
                LeakageState leakageState = new LeakageState();
                // "Protected Unoccupied" is rewritten to "Protected Unocc." before the reverse
                // lookup, and the rewritten value stays in the field.
                if(waterLeakageType.equalsIgnoreCase(CONFIG_STATE_PROTECTED_UNOCCUPIED)){
                    waterLeakageType = "Protected Unocc.";
                }
                // Finds the key whose map value equals the mode name exactly, with case counted;
                // when nothing matches, the config set here is null.
                leakageState.setShutOffValveConfig((String) getKeyFromValue(OrionSettingsFragment.MAP_SHUT_OF_VALVE_CONFIG, waterLeakageType));
                showBlockingProgress();
                // The subscription is dropped when the fragment pauses, so neither callback runs
                // after that. Success closes the hosting activity and shows a toast; failure only
                // removes the progress indicator and leaves the screen open.
                pellaRelWebService.saveShoutOffValveConfig(equipment.getId(), leakageState)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(leakageStateResponse -> {
                            dismissBlockingProgress();
                            getActivity().finish();
                            ToastUtil.show(getActivity(), "Water Leakage Sensor Updated");
                        }, err -> {
                            dismissBlockingProgress();
                        });
                break;
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
        // Always true, so every item that reaches this method, known or not, counts as handled.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Each row is inflated on its own, so nothing unchecks the other buttons automatically;
        // clearing them all first leaves exactly one checked.
        clearAllChecked();

        // A click on the radio button carries the tag directly; a click on the row looks up that
        // row's radio button to read its tag.
        if(view.getId() == R.id.water_leakage_radiocheckable) {
            ((RadioButton)view).setChecked(true);
            waterLeakageType = (String) view.getTag();
        } else {
            RadioButton checkBox = (RadioButton) view.findViewById(R.id.water_leakage_radiocheckable);
            waterLeakageType = (String) checkBox.getTag();
            checkBox.setChecked(true);
        }
    }

    private void clearAllChecked(){
        // Expects every child of the container to be a ViewGroup row holding the radio button id,
        // which is how addWaterLeakageModeView builds them.
        for(int i = 0; i < viewGroup.getChildCount(); i++){
            ViewGroup viewGroup2 = (ViewGroup)viewGroup.getChildAt(i);
            RadioButton checkBox = (RadioButton)viewGroup2.findViewById(R.id.water_leakage_radiocheckable);
            checkBox.setChecked(false);
        }
    }

    /**
     * Linear reverse lookup that returns the first key, in the map's iteration order, whose value
     * equals the given string, or null when none does.
     */
    private Object getKeyFromValue(Map map, String value) {
        for (Object o : map.keySet()) {
            if (map.get(o).equals(value)) {
                return o;
            }
        }
        return null;
    }

}

/*
 * Lets the user choose device generation 2 or 3 with two radio buttons; onCheckedChanged keeps
 * them mutually exclusive and records the choice in currentlySelectedGen. continueClicked will not
 * move on until a choice is made; it then stores the choice in CommonPreferences and asks the host
 * to show the provisioning instructions. The fragment instance is kept across configuration
 * changes, so the choice survives them.
 */
package com.pellarel.ui.registration.provisioning;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.ui.BasicDialogFragment;
import com.pellarel.utils.FirebaseHelper;

import javax.inject.Inject;

public class DeviceGenerationSelectionFragment extends AbstractProvisioningFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Returned by getFragmentTag and used as the tag for the error dialog.
     */
    public static final String TAG = "DeviceGenerationSelectionFragment";

    @BindView(R.id.gen_2_radio_button) RadioButton rd_gen2;
    @BindView(R.id.gen_3_radio_button) RadioButton rd_gen3;
    @Inject CommonPreferences commonPreferences;
    @Inject FirebaseHelper firebaseHelper;
    /**
     * 0 means nothing is chosen. It is set to 2 or 3 when the matching radio button is checked.
     */
    private int currentlySelectedGen = 0;


    public static DeviceGenerationSelectionFragment newInstance() {
        return new DeviceGenerationSelectionFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // super.onCreate already injects through the base type; this call fills this class's own
        // fields, such as commonPreferences.
        PellaRelApplication.getComponent().inject(this);

        // The fragment object itself is kept when the activity is recreated, so
        // currentlySelectedGen keeps its value.
        setRetainInstance(true);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_device_generation_fragment, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analyticsSink.trackScreen("Device Generation Selection");

        firebaseHelper.checkAnalytics("Device_Generation_Selection", "Device_Generation_Selection");

        // The fragment handles the check changes of both buttons itself.
        rd_gen2.setOnCheckedChangeListener(this);
        rd_gen3.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.continue_button) public void continueClicked() {

        // With no choice made, an error dialog with an empty title is shown and nothing is stored.
        if(currentlySelectedGen == 0) {
            BasicDialogFragment.newInstance("", getString(R.string.error_device_generation_selection)).show(getFragmentManager(), TAG);
        }
        else {
            commonPreferences.storeDeviceGenerationSelection(currentlySelectedGen);
            provisioningNavigationCallback.showProvisioningInstructions( true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: checking gen 3 while gen 2 is checked unchecks gen 2, whose callback arrives
        // with isChecked false and does nothing, and then currentlySelectedGen becomes 3.
        // Unchecking a button never resets currentlySelectedGen.
        switch (buttonView.getId()) {

            case R.id.gen_2_radio_button: {
                if (isChecked) {
                    rd_gen3.setChecked(false);
                    rd_gen2.setChecked(true);
                    currentlySelectedGen = 2;
                }
            }
            break;

            case R.id.gen_3_radio_button: {
                if (isChecked) {
                    rd_gen2.setChecked(false);
                    rd_gen3.setChecked(true);
                    currentlySelectedGen = 3;
                }
            }
            break;
        }
    }
}

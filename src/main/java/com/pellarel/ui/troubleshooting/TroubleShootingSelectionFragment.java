/*
 * Lets the user choose how to troubleshoot a single location. Choosing reconnect swaps in
 * TroubleShootingFragment. Choosing WiFi configuration starts the provisioning activity for a
 * result and finishes the host activity when it returns. The location id comes in through
 * newInstance's arguments, is read in onCreate, and is used only for the provisioning intent. A
 * second button opens the dialer with a fixed number.
 */
package com.pellarel.ui.troubleshooting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningActivity;
import com.pellarel.utils.DialerUtil;

import javax.inject.Inject;

public class TroubleShootingSelectionFragment extends BaseFragment {

    /**
     * Checked in onActivityResult to recognise the provisioning activity's return.
     */
    private static final int PROVISIONAL_RESPONSE_CODE = 1234;
    private static final String TAG = TroubleShootingSelectionFragment.class.getSimpleName();
    private static final String ARGS_LOCATION_ID = "ARGS_LOCATION_ID";

    @BindView(R.id.radio_group) RadioGroup radioGroup;
    @BindView(R.id.radio_btn_reconnect_device) RadioButton reconnectRadioButton;
    @Inject protected LocationsManager locationsManager;

    private int locationId;

    /**
     * Create the fragment through this method; onCreate reads the id from the arguments, and
     * without them getArguments returns null.
     */
    public static TroubleShootingSelectionFragment newInstance(int locationId) {
        TroubleShootingSelectionFragment fragment = new TroubleShootingSelectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_LOCATION_ID, locationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
        locationId = getArguments().getInt(ARGS_LOCATION_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_troubleshooting_selection, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reconnect is preselected, so pressing continue without touching the group takes the
        // reconnect path.
        reconnectRadioButton.setChecked(true);
    }

    @OnClick(R.id.continue_troubleshooting)
    public void OnContinueTroubleshooting() {
        // A checked id that matches neither case, such as -1 when no button is checked, does
        // nothing.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.radio_btn_reconnect_device:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, TroubleShootingFragment.newInstance())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                break;
            case R.id.radio_btn_wifi_config:
                analyticsSink.trackEvent("Settings", "Add WiFi Module/Location");
                // Passes the location id, the flag true, and the current SSID read through Const.
                Intent intent = ProvisioningActivity.newIntent(getActivity(), locationId,
                        true, Const.getSSID(getActivity().getApplicationContext()));
                startActivityForResult(intent, PROVISIONAL_RESPONSE_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, closes the host activity as long as the request code
        // matches.
        if (requestCode == PROVISIONAL_RESPONSE_CODE) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.connect_customer_service)
    public void OnContactCustomerService() {
        DialerUtil.showDialerWithPhoneNumber(getActivity(), "5555550100");
    }
}

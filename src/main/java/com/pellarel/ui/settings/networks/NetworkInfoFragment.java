/*
 * Shows the details of one network, identified by a MAC address passed in the fragment arguments.
 * args builds the bundle a caller hands over, and onCreate reads it back and injects the account
 * manager. onViewCreated subscribes to the manager's stream for that address on the main thread,
 * and the subscription lasts until the fragment pauses. Each emitted Network is stored and pushed
 * into the bound views, and its connection state chooses the status text, the status color and the
 * signal icon.
 */
package com.pellarel.ui.settings.networks;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Network;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class NetworkInfoFragment extends PanelFragment implements Observer<Network> {
    /**
     * Bundle key shared by args and onCreate; if they differed, macAddress would read back as
     * null.
     */
    private static final String ARGS_MAC_ADDRESS = "ARGS_MAC_ADDRESS";

    private String macAddress;
    /**
     * Last network received in onNext; onNetworkUpdated and wifiDrawableResourceId read it, so
     * they must only run after an emission.
     */
    private Network network;

    @BindView(R.id.banner_label)             TextView macAddressText;
    @BindView(R.id.software_version_text)    TextView softwareVersionText;
    @BindView(R.id.ip_address_text)          TextView ipAddressText;
    @BindView(R.id.wifi_ssid_text)           TextView wifiSSIDText;
    @BindView(R.id.connection_status_text)   TextView connectionStatusText;

    @Inject                                  PellaRelAccountManager accountManager;

    @BindView(R.id.connect_router_signal_strength_imageView)
    ImageView signalStrengthImageView;

    /**
     * Builds the argument bundle a caller passes when opening this fragment, as the list screen
     * does when a row is clicked.
     */
    public static Bundle args(String macAddress) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_MAC_ADDRESS, macAddress);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created with a bundle
        // from args or this line throws.
        macAddress = getArguments().getString(ARGS_MAC_ADDRESS);
        // Fills accountManager here in onCreate, so it is set before onViewCreated subscribes
        // through it.
        PellaRelApplication.getComponent().inject(NetworkInfoFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.network_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subscription is created once per view and ended at PAUSE, so after a pause and
        // resume that keep the view, no further updates arrive. observeOn moves emissions to the
        // main thread because onNext writes to views.
        accountManager.getNetwork(macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(this);
    }

    @Override
    public void onNext(Network network) {
        this.network = network;
        onNetworkUpdated();
    }

    private void onNetworkUpdated() {
        setTitle(network.getProductDescription());
        macAddressText.setText(network.getMacAddress());
        softwareVersionText.setText(network.getSoftwareVersion());
        wifiSSIDText.setText(network.getWifiSSID());
        ipAddressText.setText(network.getWifiIP());
        signalStrengthImageView.setImageResource(wifiDrawableResourceId());

        // A connected network shows nest_active in galrero_green; otherwise it shows disconnected
        // in galrero_red.
        if (!network.isConnected()) {
            connectionStatusText.setText(R.string.disconnected);
            connectionStatusText.setTextColor(getColor(R.color.galrero_red));
        } else {
            connectionStatusText.setText(R.string.nest_active);
            connectionStatusText.setTextColor(getColor(R.color.galrero_green));
        }
    }

    /**
     * Maps the connection state and wifi signal, read as a fraction from 0 to 1, to one of five
     * bar icons. Each branch includes its upper bound: 0.20 gives one bar, and 0.5 fails the 0.20
     * and 0.40 tests and gives three. A disconnected network gets the inactive icon whatever its
     * signal.
     */
    private int wifiDrawableResourceId() {
        if (!network.isConnected()) {
            return R.drawable.gfx_signal_inactive;
        } else if (network.getWifiSignal() <= 0.20) {
            return R.drawable.gfx_signal_active_one;
        } else if (network.getWifiSignal() <= 0.40) {
            return R.drawable.gfx_signal_active_two;
        } else if (network.getWifiSignal() <= 0.60) {
            return R.drawable.gfx_signal_active_three;
        } else if (network.getWifiSignal() <= 0.80) {
            return R.drawable.gfx_signal_active_four;
        } else if (network.getWifiSignal() <= 1.0f) {
            return R.drawable.gfx_signal_active_five;
        }
        // Reached only for a connected network whose signal is above 1.0 or fails every
        // comparison, such as NaN.
        return 0;
    }
}

/*
 * Shows one open Wi-Fi network as a list row whose checkmark marks the network chosen in the
 * shared NetworksUiCallback. bind() stores the network, resets the row and shows the checkmark
 * again if the callback already holds that network as selected. A tap selects the network with a
 * null password and asks the callback to clear the other rows.
 */
package com.pellarel.ui.registration.provisioning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.R;
import com.pellarel.wifi.PellaRelNetwork;

/**
 * View holder for unsecured networks.
 */
public class UnsecuredNetworkViewHolder extends NetworkViewHolder implements View.OnClickListener {
    public static final String TAG = UnsecuredNetworkViewHolder.class.getSimpleName();

    @BindView(R.id.connect_router_signal_strength_imageView)
    protected ImageView wifiNetworkStrengthImageView;
    @BindView(R.id.connect_router_unsecured_network_textView)
    protected TextView unsecuredNetworkTextView;
    @BindView(R.id.connect_router_unsecured_selected_imageView)
    protected ImageView checkmarkImageView;

    public UnsecuredNetworkViewHolder(ViewGroup parent, NetworksUiCallback networksUiCallback) {
        super(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_connect_router_unsecured, parent, false),
                networksUiCallback);
    }

    @Override
    public String descriptor() {
        return pellaRelNetwork.getSsid();
    }

    @Override
    public void onClick(View view) {
        checkmarkImageView.setVisibility(View.VISIBLE);
        unsecuredNetworkTextView.requestFocus();

        networksUiCallback.setSelectedNetwork(pellaRelNetwork);
        // The password is set to null because an open network has none, and clearAllBut(this) lets
        // the callback reset the other rows so that only this checkmark stays visible.
        networksUiCallback.setNetworkPassword(null);
        networksUiCallback.clearAllBut(this);
    }

    @Override
    public void onRecycle() {
        // Recycling uses the network from the last bind(), so the row falls back to that SSID with
        // its checkmark hidden.
        resetView();
    }

    @Override
    public void bind(PellaRelNetwork pellaRelNetwork) {
        this.pellaRelNetwork = pellaRelNetwork;
        // The row is reset first because a reused holder may still show another network's state;
        // the checkmark then comes back only if this network equals the callback's selection.
        resetView();
        if (pellaRelNetwork.equals(networksUiCallback.getSelectedNetwork())) {
            checkmarkImageView.setVisibility(View.VISIBLE);
        }
        unsecuredNetworkTextView.setText(pellaRelNetwork.getSsid());

        itemView.setOnClickListener(this);
    }

    /**
     * Needs pellaRelNetwork already set, since it reads the SSID.
     */
    @Override
    public void resetView() {
        unsecuredNetworkTextView.setText(pellaRelNetwork.getSsid());
        checkmarkImageView.setVisibility(View.INVISIBLE);
    }
}

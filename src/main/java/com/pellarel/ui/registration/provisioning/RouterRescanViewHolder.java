package com.pellarel.ui.registration.provisioning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.R;
import com.pellarel.wifi.PellaRelNetwork;

/**
 * Network-list row that holds only a rescan text; tapping the text reports onRescanClicked to the
 * shared NetworksUiCallback. It carries no network data, so bind, reset and recycle do nothing.
 */
public class RouterRescanViewHolder extends NetworkViewHolder implements View.OnClickListener {

    public static final String TAG = RouterRescanViewHolder.class.getSimpleName();

    @BindView(R.id.connect_router_rescan_text) TextView rescanTextView;

    public RouterRescanViewHolder(ViewGroup parent, NetworksUiCallback networksUiCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_router_rescan, parent, false), networksUiCallback);

        // The listener is on the text view, so only taps on the text trigger a rescan, not taps on
        // the rest of the row.
        rescanTextView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        networksUiCallback.onRescanClicked();
    }

    @Override public String descriptor() {
        // Fixed descriptor, the same for every rescan row.
        return "Rescan";
    }

    /**
     * The network passed in is ignored because the row's content comes from its layout.
     */
    @Override public void bind(PellaRelNetwork pellaRelNetwork) {
    }

    @Override public void resetView() {
    }

    @Override public void onRecycle() {
    }
}

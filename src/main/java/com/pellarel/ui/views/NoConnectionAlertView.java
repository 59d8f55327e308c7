/*
 * Stone-coloured banner showing the no-connection string as its title and no body text. A tap
 * passes isZone to onNoConnectionClicked.
 */
package com.pellarel.ui.views;

import android.content.Context;

import com.pellarel.R;
import com.pellarel.ui.alert.AlertViewBanner;

/**
 * The banner of equipment (or a zone) that the cloud cannot reach.
 */
public class NoConnectionAlertView extends AlertBannerView {
    public NoConnectionAlertView(Context context, AlertViewBanner.AlertBannerCallbacks callbacks, boolean showCloseButton, boolean isZone) {
        super(context, R.color.galrero_stone, context.getString(R.string.no_connection), null);
        setOnClickListener(v -> callbacks.onNoConnectionClicked(isZone));
        // Visible only when showCloseButton is true. The click calls the callbacks'
        // onValveCloseClicked.
        close.setVisibility(showCloseButton ? VISIBLE : GONE);
        close.setOnClickListener(v -> callbacks.onValveCloseClicked());
    }
}

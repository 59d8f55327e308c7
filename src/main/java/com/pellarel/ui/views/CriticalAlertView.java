/*
 * Red banner for a critical alert. A tap on the banner calls onCriticalAlertClicked, and the close
 * icon, shown only when showCloseButton is true, calls onValveCloseClicked.
 */
package com.pellarel.ui.views;

import android.content.Context;

import com.pellarel.R;
import com.pellarel.ui.alert.AlertViewBanner;

/**
 * The banner of a critical alert; its close button (shown for an open valve of a leaking water
 * heater) closes the valve.
 */
public class CriticalAlertView extends AlertBannerView {
    public CriticalAlertView(Context context, AlertViewBanner.AlertBannerCallbacks callbacks, String title, String code, boolean showCloseButton) {
        super(context, R.color.galrero_red, title, code);
        setOnClickListener(v -> callbacks.onCriticalAlertClicked());
        // Overrides the hidden default from AlertBannerView. The listener below is set either way
        // but can only fire when the icon is visible.
        close.setVisibility(showCloseButton ? VISIBLE : GONE);
        close.setOnClickListener(v -> callbacks.onValveCloseClicked());
    }
}

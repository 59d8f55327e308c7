/*
 * Orange banner for an alert that is not critical. A tap calls onNonCriticalAlertClicked.
 */
package com.pellarel.ui.views;

import android.content.Context;

import com.pellarel.R;
import com.pellarel.ui.alert.AlertViewBanner;

/**
 * The banner of an alert that is not critical.
 */
public class NonCriticalAlertView extends AlertBannerView {
    /**
     * Never changes the close icon's visibility, so it stays hidden as AlertBannerView leaves it.
     */
    public NonCriticalAlertView(Context context, AlertViewBanner.AlertBannerCallbacks callbacks, String title, String code) {
        super(context, R.color.alert_orange, title, code);
        setOnClickListener(v -> callbacks.onNonCriticalAlertClicked());
    }
}

/*
 * Green banner for a message alert. A tap opens it through onMessageAlertClicked, and the
 * always-visible close icon dismisses it through onAlertDismissed.
 */
package com.pellarel.ui.views;

import android.content.Context;

import com.pellarel.R;
import com.pellarel.ui.alert.AlertViewBanner;

/**
 * The banner of a message alert; its close button dismisses it.
 */
public class MessageAlertView extends AlertBannerView {
    public MessageAlertView(Context context, AlertViewBanner.AlertBannerCallbacks callbacks, String title, String code) {
        super(context, R.color.galrero_green, title, code);
        setOnClickListener(v -> callbacks.onMessageAlertClicked());
        // Unlike the other banners, this one always shows its close icon.
        close.setVisibility(VISIBLE);
        close.setOnClickListener(v -> callbacks.onAlertDismissed());
    }
}

/*
 * Shared base for the alert banners: a horizontal row of title, body text and a close icon on a
 * solid background. Subclasses pick the colour and texts, wire click handlers, and decide whether
 * the close icon appears.
 */
package com.pellarel.ui.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.R;

/**
 * The shared shape of the alert banners: a coloured row with a title, a text and a close button.
 */
abstract class AlertBannerView extends LinearLayout {
    protected final TextView title;
    protected final TextView text;
    protected final ImageView close;

    /**
     * Package-private and on an abstract class, so only banner subclasses in this package build
     * it. color is a colour resource id, turned into a colour value through
     * ContextCompat.getColor.
     */
    AlertBannerView(Context context, int color, String titleText, String bodyText) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, color));
        title = new TextView(context);
        title.setText(titleText);
        text = new TextView(context);
        text.setText(bodyText);
        close = new ImageView(context);
        close.setImageResource(R.drawable.sp_close);
        // Hidden by default. Each subclass makes it visible when it needs it.
        close.setVisibility(View.GONE);
        addView(title);
        // Width 0 with weight 1 makes the body text take all the space left over between title and
        // close icon.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(close);
    }
}

/*
 * Builds the row that opens or closes the zone list. It inflates zone_open_close_banner, shows the
 * given label, and picks the arrow and the tap action by comparing that label with
 * expand_zone_txt, ignoring case. A match shows the dropdown arrow and calls onOpenZone on tap.
 * Any other text, including null, shows the up arrow and calls onCloseZone.
 */
package com.pellarel.ui.zoning;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;

public class ZoneOpenCloseBannerView extends LinearLayout {

    protected ZoneBannerCallbacks callback;

    @BindView(R.id.tv_open_close_zone) protected TextView tvOpenClose;
    @BindView(R.id.info_view) protected LinearLayout infoView;
    @BindView(R.id.img_open_close_zone) protected ImageView imgArrowUpdown;
    @BindView(R.id.tv_configure_sub_title) protected TextView tvConfigureSubTitle;


    public ZoneOpenCloseBannerView(Context context, ZoneBannerCallbacks callback, String openCloseText) {
        super(context);

        this.callback = callback;

        LayoutInflater.from(context).inflate(R.layout.zone_open_close_banner, this, true);
        ButterKnife.bind(this);

        // A null label leaves the layout's own text in place, while the comparisons below treat
        // null as a non-match.
        if(openCloseText!=null){
            tvOpenClose.setText(openCloseText);
        }

        if(context.getString(R.string.expand_zone_txt).equalsIgnoreCase(openCloseText)){
            imgArrowUpdown.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.zone_dropdown));
        }else {
            imgArrowUpdown.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.zone_up));
        }

        // A null family with BOLD applies bold to the default typeface.
        tvOpenClose.setTypeface(null, Typeface.BOLD);

        // The label is captured when the view is built, so the action chosen on tap stays fixed
        // for this instance.
        infoView.setOnClickListener(view -> {
            if(context.getString(R.string.expand_zone_txt).equalsIgnoreCase(openCloseText)){
                callback.onOpenZone();
            }else {
                callback.onCloseZone();
            }
        });

    }

}

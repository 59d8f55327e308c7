/*
 * Inflates one alert row and fills it from an alert and equipment pair: background colour from the
 * read state, icon, code text, model name, time and a click listener. ButterKnife binds the views
 * once in the constructor. bind sets every view again on each call, so a recycled row shows
 * nothing of its previous alert.
 */
package com.pellarel.ui.alerts;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;

class AlertViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.alert_item_background)
    protected RelativeLayout alertItemBackground;
    @BindView(R.id.alert_item_alert_icon)
    protected ImageView alertIconImageView;
    @BindView(R.id.alert_item_user_message_textView)
    protected TextView userMessageTextView;
    @BindView(R.id.alert_item_subcategory_textView)
    protected TextView modelNameTextView;
    @BindView(R.id.alert_item_date_textView)
    protected TextView dateTextView;

    AlertViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Pair<UserAlert, Equipment> alertEquipmentPair, AlertListCallback alertListCallback) {
        final UserAlert alert = alertEquipmentPair.first;
        final Equipment equipment = alertEquipmentPair.second;

        // Read alerts get a white background and unread ones a tinted one, matching the sort that
        // lists unread alerts first.
        if (alert.isMarkedAsRead()) {
            alertItemBackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
        } else {
            alertItemBackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.galrero_blue_20));
        }

        alertIconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), alert.getIconResourceId()));
        // The alert's original code is what the row shows as its message.
        userMessageTextView.setText(alert.getOriginalCode());


        // Equipment can be null, and the model text is then set to empty rather than left as it
        // was. A model name equal to "Orion", ignoring case, is shown as "Triton".
        if (equipment != null) {
            modelNameTextView.setText(equipment.getModelName()
                    .equalsIgnoreCase("Orion") ?
                    "Triton" :
                    equipment.getModelName());
        } else {
            modelNameTextView.setText("");
        }

        dateTextView.setText(alert.getFormattedTimestamp());
        // The listener is replaced on every bind and captures this row's alert and equipment, so a
        // recycled row reports the item it currently shows.
        alertItemBackground.setOnClickListener(v -> alertListCallback.onAlertClicked(alert, equipment));
    }
}

/*
 * Feeds a list of alert and equipment pairs to a RecyclerView, with one AlertViewHolder per row,
 * each bound with the same AlertListCallback. update swaps in a whole new list and redraws every
 * row.
 */
package com.pellarel.ui.alerts;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;

import java.util.List;

class AlertsAdapter extends RecyclerView.Adapter<AlertViewHolder> {

    /**
     * The list passed in is kept as is, so a caller that sorts its list before handing it over
     * controls the row order.
     */
    private List<Pair<UserAlert, Equipment>> alertsList;
    private final AlertListCallback alertListCallback;

    AlertsAdapter(List<Pair<UserAlert, Equipment>> alertsList, AlertListCallback alertListCallback) {
        this.alertsList = alertsList;
        this.alertListCallback = alertListCallback;
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int position) {
        holder.bind(alertsList.get(position), alertListCallback);
    }

    @Override
    public int getItemCount() {
        return alertsList.size();
    }

    public void update(List<Pair<UserAlert, Equipment>> updatedAlertList) {
        this.alertsList = updatedAlertList;
        // notifyDataSetChanged redraws all rows at once, so no per-item change tracking is needed
        // when the list is replaced.
        this.notifyDataSetChanged();
    }
}

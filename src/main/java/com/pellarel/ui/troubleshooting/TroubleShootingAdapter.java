/*
 * Feeds a RecyclerView with one header row followed by one row per equipment. Position 0 always
 * maps to the header view type and holder, and position n maps to equipments.get(n - 1), so the
 * row count is the list size plus one; with 3 equipments there are 4 rows and position 2 shows the
 * second equipment. Item holders receive the host callback passed in at construction.
 */
package com.pellarel.ui.troubleshooting;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.pellarel.models.entities.equipment.Equipment;

import java.util.List;

/**
 * Adapter for the troubleshooting equipment list, with a header as the first row
 */
class TroubleShootingAdapter extends RecyclerView.Adapter<BaseTroubleshootingViewHolder> {

    private final TroubleShootingViewHolder.TroubleshootingHostCallback troubleshootingHostCallback;
    private List<Equipment> equipments;
    private String headerText;

    TroubleShootingAdapter(TroubleShootingViewHolder.TroubleshootingHostCallback troubleshootingHostCallback,
                           List<Equipment> equipments, String headerText) {
        this.troubleshootingHostCallback = troubleshootingHostCallback;
        // The list is kept by reference, not copied, so updateList changes the caller's list too.
        this.equipments = equipments;
        this.headerText = headerText;
    }

    /**
     * Takes a list index, not an adapter position, and returns null instead of throwing when the
     * index is out of range.
     */
    public Equipment getEquipmentAtIndex(int index) {
        try {
            return equipments.get(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public BaseTroubleshootingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowType rowType = RowType.getTypeById(viewType);
        // The view type comes from getItemViewType, so it is a HEADER or ITEM id here.
        switch (rowType) {
            case HEADER:
                return new HeaderViewHolder(parent);
            case ITEM:
                return new TroubleShootingViewHolder(troubleshootingHostCallback, parent);
            default:
                Log.e(TroubleShootingResultFragment.TAG, "unknown view type: " + rowType);
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseTroubleshootingViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(headerText);
        } else {
            Equipment equipment = equipments.get(position - 1);
            TroubleShootingViewHolder troubleShootingViewHolder = (TroubleShootingViewHolder) holder;
            troubleShootingViewHolder.bind(equipment);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return RowType.HEADER.id;
        } else {
            return RowType.ITEM.id;
        }
    }

    @Override
    public int getItemCount() {
        return equipments.size() + 1;
    }


    /**
     * Updates the header text
     */
    public void updateHeader(String headerText) {
        this.headerText = headerText;
        notifyDataSetChanged();
    }


    /**
     * Updates the equipment list details
     */
    public void updateList(List<Equipment> equipments) {
        // Clears and refills the held list in place, then redraws every row, header included.
        this.equipments.clear();

        for (Equipment equipment : equipments) {
            this.equipments.add(equipment);
        }
        notifyDataSetChanged();

    }
}

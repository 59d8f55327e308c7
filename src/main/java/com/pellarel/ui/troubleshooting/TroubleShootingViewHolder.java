/*
 * Renders one equipment row in the troubleshooting list and reads poll state back from its host
 * through TroubleshootingHostCallback. bind builds a hint from the cached location name and the
 * model name, shows the equipment name as text, and picks one of three status displays. A
 * connected item shows the good icon. A disconnected item shows the progress spinner while fewer
 * than three retries have run, and the bad icon after that.
 */
package com.pellarel.ui.troubleshooting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.equipment.Equipment;
import com.talberex.standardlib.FloatLabelLayout;

public class TroubleShootingViewHolder extends BaseTroubleshootingViewHolder<Equipment> {

    @BindView(R.id.migration_item_name_text) protected TextView equipmentNameTextView;
    @BindView(R.id.migration_item_progress) protected ProgressBar progress;
    @BindView(R.id.migration_item_status_bad) protected ImageView statusBadImageView;
    @BindView(R.id.migration_item_status_good) protected ImageView statusGoodImageView;
    @BindView(R.id.migration_background) protected LinearLayout migrationBackground;
    @BindView(R.id.migration_item_float_label) protected FloatLabelLayout floatLabel;

    private TroubleshootingHostCallback troubleshootingHostCallback;

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     * ButterKnife binds after super so that itemView is already set.
     */
    TroubleShootingViewHolder(TroubleshootingHostCallback troubleshootingHostCallback, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_migration_equipment, parent, false));
        this.troubleshootingHostCallback = troubleshootingHostCallback;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Equipment entity) {
        Location location = troubleshootingHostCallback.getCachedLocationById(entity.getLocationId());
        // If no location is cached, the name part is empty; for example, model "X" then gives " •
        // X".
        String text = (location != null ? location.getLocationName() : "") + " \u2022 "
                + entity.getModelName();
        floatLabel.setHint(text);
        equipmentNameTextView.setHint(text);
        equipmentNameTextView.setText(entity.getName());
        if (entity.isConnected()) {
            progress.setVisibility(View.GONE);
            statusGoodImageView.setVisibility(View.VISIBLE);
            statusBadImageView.setVisibility(View.GONE);
        } else if (troubleshootingHostCallback.getRetryAttempts() < 3){
            progress.setVisibility(View.VISIBLE);
            statusGoodImageView.setVisibility(View.GONE);
            statusBadImageView.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            statusGoodImageView.setVisibility(View.GONE);
            statusBadImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by TroubleShootingResultFragment. bind uses getCachedLocationById and
     * getRetryAttempts, and does not use isAllReachable.
     */
    public interface TroubleshootingHostCallback {
        boolean isAllReachable();
        int getRetryAttempts();
        Location getCachedLocationById(int locationId);
    }
}

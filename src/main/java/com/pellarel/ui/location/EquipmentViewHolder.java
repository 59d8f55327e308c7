/*
 * Base row holder for one piece of equipment in a RecyclerView list; subclasses supply the
 * category icon, the corner flag and the tap action. bind stores the equipment, callbacks, unit,
 * optional alert and location id, then redraws the flag, icon and alert banner from them, so these
 * fields mean nothing before bind. The holder is also the banner's callback target: alert taps
 * open the alert screen, and some connection-banner taps open troubleshooting. Dismissing an alert
 * marks it read through the account manager before clearing the banner and notifying the list.
 */
package com.pellarel.ui.location;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellarel.R;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.alert.AlertActivity;
import com.pellarel.ui.alert.AlertViewBanner;
import com.pellarel.ui.troubleshooting.TroubleShootingActivity;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;

public abstract class EquipmentViewHolder<T extends Equipment> extends RecyclerView.ViewHolder implements AlertViewBanner.AlertBannerCallbacks {

    private ImageView categoryImage;
    private ImageView topRightFlagImageView;
    private FrameLayout alertBannerContainer;
    private UserAlert equipmentAlert;
    protected T equipment;
    protected TemperatureUnit temperatureUnit;
    private Context context;
    /**
     * These injected managers stay null until a component injects this holder. The base
     * constructor does not inject, so each subclass has to; HvacViewHolder does it in its
     * constructor.
     */
    @Inject
    protected PellaRelAccountManager pellaRelAccountManager;
    @Inject
    protected LocationsManager locationsManager;

    protected Callbacks callbacks;
    protected int locationId;

    public EquipmentViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // A tap anywhere on the row goes to the abstract onViewClicked, so each subclass decides
        // what a tap does.
        itemView.setOnClickListener(view -> onViewClicked());
        categoryImage = (ImageView) itemView.findViewById(R.id.list_item_equipment_category_image);
        topRightFlagImageView = (ImageView) itemView.findViewById(R.id.list_item_equipment_top_right_flag);
        alertBannerContainer = (FrameLayout) itemView.findViewById(R.id.list_item_equipment_banner_container);
    }

    public void bind(T equipment, Callbacks callbacks, TemperatureUnit temperatureUnit, @Nullable UserAlert alert, int locationId) {
        this.equipment = equipment;
        this.callbacks = callbacks;
        this.temperatureUnit = temperatureUnit;
        this.equipmentAlert = alert;
        this.locationId = locationId;
        // The three refreshes run only after every field is stored, because each one reads them:
        // the flag and icon come from subclass methods that inspect equipment, and the banner is
        // built from equipment and the alert.
        updateTopRightFlag();
        updateCategoryImage();
        updateAlertBanner();
    }

    @Override
    public void onCriticalAlertClicked() {
        navigateToAlertDetail();
    }

    @Override
    public void onMessageAlertClicked() {
        navigateToAlertDetail();
    }

    @Override
    public void onNoConnectionClicked(boolean isNoConnectionAlert) {
        // Only the false case opens troubleshooting; when the banner reports a no-connection
        // alert, the tap is ignored.
        if (!isNoConnectionAlert) {
            navigateToTroubleShooting();
        }
    }

    @Override
    public void onNonCriticalAlertClicked() {
        navigateToAlertDetail();
    }

    @Override
    public void onAlertDismissed() {
        // Completion, not the emitted Response, drives the UI: the banner is removed and the list
        // notified only when the mark-read call completes. observeOn puts that work on the main
        // thread, where views can be touched, and an error skips all three steps.
        pellaRelAccountManager.markAlertRead(equipmentAlert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::noop, this::handleError, () -> {
                    alertBannerContainer.removeAllViews();
                    alertBannerContainer.invalidate();
                    callbacks.onAlertDismissed();
                });
    }

    private void updateTopRightFlag() {
        int themedResId = getTopRightFlagResId();
        // A negative id is the subclass's signal for "no flag"; for example, HvacViewHolder
        // returns -1 for a disconnected unit, and the image is then hidden.
        if (themedResId < 0) {
            topRightFlagImageView.setVisibility(View.GONE);
        } else {
            topRightFlagImageView.setVisibility(View.VISIBLE);
            topRightFlagImageView.setImageResource(themedResId);
        }
    }

    private void updateCategoryImage() {
        int themedResId = getCategoryImageResId();
        categoryImage.setImageResource(themedResId);
    }

    private void updateAlertBanner() {
        LinearLayout alertView = new AlertViewBanner().build(context, equipment, equipmentAlert, this);
        // Old banner views are always removed first because holders are reused across rows; if
        // build returns null, the container is left empty.
        alertBannerContainer.removeAllViews();
        if (alertView != null){
            alertBannerContainer.addView(alertView);
        }
    }

    private void navigateToTroubleShooting() {
        Intent intent = TroubleShootingActivity.newIntent(context, locationId);
        context.startActivity(intent);
    }

    private void navigateToAlertDetail() {
        context.startActivity(AlertActivity.newIntent(context, equipmentAlert.getId(), equipmentAlert.getEquipmentId()));
    }

    private void handleError(Throwable throwable) {

    }

    // consume response to satisfy Action1
    private void noop(Response response) {

    }

    protected abstract int getCategoryImageResId();

    protected abstract int getTopRightFlagResId();

    public abstract void onViewClicked();

    public interface Callbacks {
        void navigateToEquipment(Equipment equipment);
        void stopNestAwayFor(Equipment equipment);
        void navigateToAlertDetail(UserAlert alert);
        void onAlertDismissed();
        void stopDemandResponseLockFor(Equipment equipment);
        void stopVacationModeFor(Equipment equipment);
        void showDialog(String title, String message);
        void disabledAwayMode(Equipment equipment);
        void onValveClosed(Equipment equipment);
    }
}

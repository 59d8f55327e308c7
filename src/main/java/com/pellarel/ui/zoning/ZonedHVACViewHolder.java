/*
 * Binds one HVAC unit with zones to a row of the equipment list. bind fills the name, humidity,
 * fan, mode and set-point views, sets the right arrow, and then rebuilds the zone banner area.
 * That area switches between a single collapsed banner and an expanded list. The expanded list
 * holds one ZoneBannerView per zone, each followed by any alert banner for that zone, and ends
 * with a close banner. The holder itself receives the open, close and zone-click callbacks as
 * ZoneBannerCallbacks and keeps the expanded flag on the Hvac model, which the next bind reads
 * back. Clicks on the row and on zones pass through the same ordered checks for connection, lock,
 * away and vacation before anything opens.
 */
package com.pellarel.ui.zoning;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.Zone;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.ZoneDetail;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.alert.AlertActivity;
import com.pellarel.ui.alert.AlertViewBanner;
import com.pellarel.ui.equipment.HvacZoneActivity;
import com.pellarel.ui.location.EquipmentViewHolder;
import com.pellarel.ui.locations.EquipmentListFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingActivity;
import com.pellarel.utils.FirebaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ZonedHVACViewHolder extends EquipmentViewHolder<Hvac> implements ZoneBannerCallbacks{


    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    FirebaseHelper firebaseHelper;
    /**
     * Set to the state last drawn by showOpenCloseZoneBanner; a disconnected unit returns early
     * and leaves it unchanged.
     */
    private boolean isZoneViewExplored = false;
    /**
     * Reused buffer that updateUserAlerts clears and refills from the account manager each time
     * the zones are expanded.
     */
    private List<UserAlert> unreadOrCriticalAlerts = new ArrayList<>();
    private String TAG = ZonedHVACViewHolder.class.getSimpleName();


    private Context context;
    /**
     * Alert passed to the latest bind; may be null, as the bind parameter is nullable.
     */
    private UserAlert equipmentAlert;
    private EquipmentListFragment equipmentListFragment;
    private TextView equipmentNameTextView;
    private TextView humidityTextView;
    private TextView fanSpeedTextView;
    private TextView modeTextView;
    private TextView heatSetPointTextView;
    private TextView coolSetPointTextView;
    private TextView ambientTempTextView;
    private final ImageView warningImageView;
    private final LinearLayout infoContainer;
    private final ImageView rightArrowImageView;
    private TextView fanMode;
    private FrameLayout zoneBannerContainer;
    private LinearLayout equipmentBannerOverlay;

    public ZonedHVACViewHolder(View itemView, EquipmentListFragment equipmentListFragment) {
        super(itemView);
        // Injection runs first so pellaRelAccountManager and firebaseHelper are set before bind or
        // any banner callback uses them.
        PellaRelApplication.getComponent().inject(this);
        context = itemView.getContext();
        this.equipmentListFragment = equipmentListFragment;
        equipmentNameTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_equipment_name));
        humidityTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_humidity_textview));
        fanSpeedTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_fanspeed_textview));
        modeTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_mode_textview));
        heatSetPointTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_heat_setpoint_textview));
        coolSetPointTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_cool_setpoint_textview));
        ambientTempTextView = ((TextView) itemView.findViewById(R.id.view_info_hvac_ambient_temp_textview));
        warningImageView = ((ImageView) itemView.findViewById(R.id.view_info_hvac_warning_imageview));
        infoContainer = ((LinearLayout) itemView.findViewById(R.id.view_info_hvac_info_container));
        rightArrowImageView = ((ImageView) itemView.findViewById(R.id.view_info_hvac_right_arrow));
        fanMode = ((TextView) itemView.findViewById(R.id.view_info_hvac_fan_mode));
        zoneBannerContainer = ((FrameLayout) itemView.findViewById(R.id.zone_list_item_equipment_banner_container));
        equipmentBannerOverlay = ((LinearLayout) itemView.findViewById(R.id.zone_list_item_equipment_banner_overlay));

    }

    @Override
    public void bind(final Hvac equipment, EquipmentViewHolder.Callbacks callbacks, TemperatureUnit temperatureUnit, @Nullable UserAlert userAlert, int accountId) {
        // Receives the same arguments before any update below reads the inherited equipment,
        // temperatureUnit and callbacks fields.
        super.bind(equipment, callbacks, temperatureUnit, userAlert, accountId);
        equipmentAlert = userAlert;
        equipmentNameTextView.setText(equipment.getName());
        // updateInfoUI must come before updateStatusView: for a disconnected unit the status pass
        // hides the humidity and fan speed views this step may have shown, and it also resets fan
        // mode visibility.
        updateInfoUI();
        updateStatusView();
        updateRightArrow();
        // Rebuilds the zone banners last, after the status views, because the banner layout
        // depends on the same connection state.
        havacZones();
    }

    @Override
    public void onViewClicked() {
        // Checks run in a fixed order and the first match wins; a disconnected unit that is also
        // locked goes to troubleshooting, not to the lock prompt.
        if(!equipment.isConnected()){
            Intent intent = TroubleShootingActivity.newIntent(context, locationId);
            context.startActivity(intent);
            return;
        }
        if(equipment.isLocked()){
            callbacks.stopDemandResponseLockFor(equipment);
            return;
        }

        // Both away branches end in disabledAwayMode, so away mode, whether triggered or not, is
        // handled before any vacation check.
        if(!equipment.isAwayTriggered() && equipment.isAwayMode()) {
            callbacks.disabledAwayMode(equipment);
            return;
        }
        if(equipment.isAwayTriggered()) {
            callbacks.disabledAwayMode(equipment);
            return;
        }

        if (equipment.isOnVacation() && equipment.canDisableVacation()) {
            callbacks.stopVacationModeFor(equipment);
            return;
        }
        // Vacation that this unit cannot turn off only shows an explanatory dialog; the row does
        // not navigate.
        if (equipment.isOnVacation() && !equipment.canDisableVacation()) {
            String con = context.getString(R.string.vacation_enabled_on_unit);
            String con_msg = context.getString(R.string.vacation_manually_disable);
            callbacks.showDialog(con,con_msg);
            return;
        }
        callbacks.navigateToEquipment(equipment);
    }

    private void updateInfoUI() {
        if (equipment.getIndoorHumidity() != null) {
            // The humidity is truncated, not rounded: 45.7 gives intValue 45 and the text " 45%",
            // with a leading space.
            humidityTextView.setText(String.format(Locale.getDefault(), " %d%%", equipment.getIndoorHumidity().intValue()));
            humidityTextView.setVisibility(View.VISIBLE);
        } else {
            humidityTextView.setVisibility(View.GONE);
        }
        if(equipment.getFanMode() != null) {
            // The fan mode text is set here, but whether it is shown is decided in
            // updateStatusView, which hides it unless the mode is FAN_ONLY.
            fanMode.setText(equipment.getFanMode().getName());
        }
        if (equipment.getFanSpeed() != null) {
            fanSpeedTextView.setText(equipment.getFanSpeed());
            fanSpeedTextView.setVisibility(View.VISIBLE);
        } else {
            fanSpeedTextView.setVisibility(View.GONE);
        }
        // getHvacMode must not be null, since equals is called on it; in OFF mode the fan speed
        // view shows the OFF name in place of the speed.
        if(equipment.getHvacMode().equals(Hvac.HvacMode.OFF)){
            fanSpeedTextView.setText(Hvac.HvacMode.OFF.getPrettyName());
            fanSpeedTextView.setAllCaps(false);
        }
    }

    private void updateRightArrow() {
        // The arrow is shown only when the unit is connected and the account manager reports no
        // critical alerts for its id; INVISIBLE keeps the arrow's space in the layout.
        if (equipment.isConnected() && !pellaRelAccountManager.doesEquipmentHaveCriticalAlerts(equipment.getId())) {
            rightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            rightArrowImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void updateStatusView() {
        Hvac.HvacMode hvacMode = equipment.getHvacMode();
        // Fan mode starts hidden on every bind so that a recycled row does not keep it; only the
        // FAN_ONLY case below shows it again.
        fanMode.setVisibility(View.GONE);
        // A disconnected unit shows just the warning icon and returns early, so the mode,
        // temperature and set-point views keep whatever they held before.
        if (!equipment.isConnected()) {
            warningImageView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            fanSpeedTextView.setVisibility(View.GONE);
            humidityTextView.setVisibility(View.GONE);
            return;
        }

        warningImageView.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);
        modeTextView.setText(hvacMode.getPrettyName());
        // OFF is drawn larger and in capitals (19 versus 13, in the TextView default unit) because
        // it replaces the mode icon and readings.
        if (hvacMode.equals(Hvac.HvacMode.OFF)) {

            modeTextView.setAllCaps(true);
            modeTextView.setTextSize(19);
        } else {
            modeTextView.setAllCaps(false);
            modeTextView.setTextSize(13);
        }
        // FAN_ONLY and OFF clear any mode icon left from an earlier bind; any other mode not
        // listed below keeps its previous icon.
        if (hvacMode.equals(Hvac.HvacMode.FAN_ONLY) || hvacMode.equals(Hvac.HvacMode.OFF)) {
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (hvacMode.equals(Hvac.HvacMode.COOLING))
                modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_cool, 0, 0, 0);
            else if (hvacMode.equals(Hvac.HvacMode.HEATING))
                modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_heat, 0, 0, 0);
            else if (hvacMode.equals(Hvac.HvacMode.AUTO))
                modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_auto, 0, 0, 0);
            else if (hvacMode.equals(Hvac.HvacMode.EMERGENCY_HEAT))
                modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_emergency_heat, 0, 0, 0);
        }
        // The indoor temperature is converted to the account's unit and shown as a whole number,
        // e.g. 72 followed by the degrees_symbol string.
        ambientTempTextView.setText(String.format(Locale.getDefault(),"Inside: %d%s",equipment.getIndoorTemperatureForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));

        // HEATING and EMERGENCY_HEAT show only the heat set point, COOLING only the cool set
        // point, AUTO both, and FAN_ONLY none plus the fan mode; any other mode hides both set
        // points.
        switch (hvacMode) {
            case HEATING:
            case EMERGENCY_HEAT:
                heatSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s", equipment.getHeatSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                heatSetPointTextView.setVisibility(View.VISIBLE);
                coolSetPointTextView.setVisibility(View.GONE);
                break;
            case COOLING:
                coolSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s", equipment.getCoolSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                coolSetPointTextView.setVisibility(View.VISIBLE);
                heatSetPointTextView.setVisibility(View.GONE);
                break;
            case AUTO:
                heatSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s", equipment.getHeatSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                heatSetPointTextView.setVisibility(View.VISIBLE);
                coolSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s", equipment.getCoolSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                coolSetPointTextView.setVisibility(View.VISIBLE);
                break;
            case FAN_ONLY:
                heatSetPointTextView.setVisibility(View.GONE);
                coolSetPointTextView.setVisibility(View.GONE);
                fanMode.setVisibility(View.VISIBLE);
                break;
            default:
                heatSetPointTextView.setVisibility(View.GONE);
                coolSetPointTextView.setVisibility(View.GONE);
                break;
        }
    }


    private void updateUserAlerts(){
        unreadOrCriticalAlerts.clear();
        for(UserAlert alert : pellaRelAccountManager.getAlerts()){
            // An alert is kept if it is unread or critical, so a critical alert stays in the list
            // even after it is read.
            if(!alert.isMarkedAsRead() || alert.getLevel() == UserAlert.Level.CRITICAL) {
                unreadOrCriticalAlerts.add(alert);
            }
        }
    }

    /**
     * The banner is first redrawn collapsed, then opened if the equipment is flagged expanded,
     * so a recycled row follows the model.
     */
    private void havacZones() {
        showOpenCloseZoneBanner(false);
        if(equipment.isExpand()){
            onOpenZone();
        }
    }

    /**
     * Draws the collapsed banner when isZoneView is false and the expanded zone list when it is
     * true; both paths clear the container first so banners never stack up.
     */
    private void showOpenCloseZoneBanner(boolean isZoneView) {
        // A disconnected unit loses all zone banners and the overlay, and the container is emptied
        // only if it has children.
        if (!equipment.isConnected()) {
            if (zoneBannerContainer != null && zoneBannerContainer.getChildCount() > 0){
                equipmentBannerOverlay.setVisibility(View.GONE);
                zoneBannerContainer.removeAllViews();}
            return;
        }

        if (isZoneView) {
            addZone();
        } else {
            ZoneOpenCloseBannerView openCloseBannerView = new ZoneOpenCloseBannerView(context, this, context.getString(R.string.expand_zone_txt));
            zoneBannerContainer.removeAllViews();
            equipmentBannerOverlay.setVisibility(View.GONE);
            zoneBannerContainer.addView(openCloseBannerView);
        }
        isZoneViewExplored = isZoneView;
    }

    private void addZone(){
        // Alerts are refiltered on every expansion so that alerts read since the last expansion
        // drop out.
        updateUserAlerts();
        zoneBannerContainer.removeAllViews();
        LinearLayout ll = new LinearLayout(context);
        ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);

        // The loop reads getZoneEquipmentList() again for each zone instead of keeping it in a
        // local.
        for(int i=0; i<equipment.getZoneEquipmentList().size(); i++) {
            UserAlert equipAlert = null;
            try {
                // Every alert is scanned without a break, so if several alerts match a zone, the
                // last match in list order is used.
                for(UserAlert alert : unreadOrCriticalAlerts){
                    if(alert.getEquipmentId() == equipment.getZoneEquipmentList().get(i).getId()){
                        equipAlert = alert;
                    }
                }
                // Any exception for one zone is caught at the end of the loop body, so only that
                // zone's banners are skipped and the rest are still built.
                final ZoneBannerView zoneBannerView = new ZoneBannerView(context, (ZoneBannerCallbacks) this, equipment.getZoneEquipmentList().get(i), equipment, pellaRelAccountManager.getDisplayUnit());
                updateAlertBanner(ll, equipment.getZoneEquipmentList().get(i).getZoneData(pellaRelAccountManager.getDisplayUnit()),
                        zoneBannerView, equipAlert);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The overlay is shown only when at least one zone exists; with no zones the expanded view
        // holds only the close banner.
        if(equipment.getZoneEquipmentList().size()>0)
            equipmentBannerOverlay.setVisibility(View.VISIBLE);
        else
            equipmentBannerOverlay.setVisibility(View.GONE);
        // The close banner is added after all zone rows, so it sits at the bottom of the expanded
        // list.
        ll.addView(new ZoneOpenCloseBannerView(context, (ZoneBannerCallbacks) this, context.getString(R.string.close_zone_txt)));
        zoneBannerContainer.addView(ll);
    }

    private void updateAlertBanner(LinearLayout linearLayout, Zone zone, ZoneBannerView zoneBannerView, final UserAlert userAlert) {
        try {
            LinearLayout alertBanner;



            // The alert passed in may be null when no alert matched the zone; the banner builder
            // may also return null, which is checked below.
            alertBanner = new AlertViewBanner().build(context, zone, userAlert, new AlertViewBanner.AlertBannerCallbacks() {
                @Override
                public void onCriticalAlertClicked() {
                    // All three click kinds (critical, non-critical and message) open the same
                    // alert screen for this zone's alert.
                    navigationToAlert(userAlert);
                }

                @Override
                public void onNonCriticalAlertClicked() {
                    navigationToAlert(userAlert);
                }

                @Override
                public void onMessageAlertClicked() {
                    navigationToAlert(userAlert);
                }

                @Override
                public void onAlertDismissed() {
                    // Dismissing marks the alert read on the account manager, and the result is
                    // observed on the Android main thread.
                    pellaRelAccountManager.markAlertRead(userAlert)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Response>() {
                                @Override
                                public void onCompleted() {
                                    // The list callbacks are told of the dismissal only after
                                    // completion; a failure is just logged and leaves the banner
                                    // as it is.
                                    callbacks.onAlertDismissed();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i(TAG, "onError: " + e);
                                }

                                @Override
                                public void onNext(Response response) {

                                }
                            });
                }

                @Override
                public void onNoConnectionClicked(boolean b) {

                }

                @Override
                public void onValveCloseClicked() {

                }
            });
            if(zoneBannerView != null){
                // The zone banner is added before the alert banner, so in the vertical layout each
                // zone appears directly above its own alert.
                linearLayout.addView(zoneBannerView);// Zone Banner should be above the Alert Banner
            }
            if(alertBanner != null) {
                linearLayout.addView(alertBanner);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void navigationToAlert(UserAlert userAlert){
        // The alert screen receives both the alert id and the equipment id from the alert.
        Intent intent = AlertActivity.newIntent(context,userAlert.getId(), userAlert.getEquipmentId());
        context.startActivity(intent);
    }

    @Override
    public void onValveCloseClicked() {
    }

    @Override
    protected int getCategoryImageResId() {
        String brand = "galrero";
        if(brand == "ruud")
            return R.drawable.icon_hvac_inactive;
        else
            return R.drawable.icon_hvac_active;
    }

    @Override
    protected int getTopRightFlagResId() {
        // The lock flag takes precedence over the away and vacation flags. For example, a
        // connected, locked unit on vacation shows the locked flag, and a disconnected unit shows
        // no flag (-1).
        boolean connected = equipment.isConnected();
        boolean vacationMode = equipment.isOnVacation();
        boolean isLocked = equipment.isLocked();
        boolean awayMode = equipment.isAwayMode();

        int resId = -1;
        if (connected && isLocked) {
            resId = R.drawable.img_flag_locked;
        } else if((awayMode || vacationMode) && connected) {
            resId = R.drawable.img_flag_vacation;
        }
        return resId;
    }
    //expand
    @Override
    public void onOpenZone() {
        // The flag is stored on the model so that the next bind redraws the row expanded; the
        // fragment's expandCollapse map records the same state under the equipment id.
        equipment.setExpand(true);
        equipmentListFragment.expandCollapse.put(equipment.getId(), true);
        showOpenCloseZoneBanner(true);

    }
    //collapse
    @Override
    public void onCloseZone() {
        // Mirror of onOpenZone: the model and the fragment map are set to collapsed before the
        // collapsed banner is drawn.
        equipment.setExpand(false);
        equipmentListFragment.expandCollapse.put(equipment.getId(), false);
        showOpenCloseZoneBanner(false);
    }
    @Override
    public void onZoneClick(ZoneDetail zoneDetail, Hvac hvac) {
        // Taps on a disconnected zone are ignored outright, before any check on the parent unit.
        if(!zoneDetail.isConnected()){
            return;
        }
        // From here on, the checks on the parent unit repeat onViewClicked in the same order, so a
        // zone opens only when the row itself would navigate.
        if(!equipment.isConnected()){
            Intent intent = TroubleShootingActivity.newIntent(context, locationId);
            context.startActivity(intent);
            return;
        }
        if(equipment.isLocked()){
            callbacks.stopDemandResponseLockFor(equipment);
            return;
        }

        if(!equipment.isAwayTriggered() && equipment.isAwayMode()) {
            callbacks.disabledAwayMode(equipment);
            return;
        }
        if(equipment.isAwayTriggered()) {
            callbacks.disabledAwayMode(equipment);
            return;
        }

        if (equipment.isOnVacation() && equipment.canDisableVacation()) {
            callbacks.stopVacationModeFor(equipment);
            return;
        }
        if (equipment.isOnVacation() && !equipment.canDisableVacation()) {
            String con = context.getString(R.string.vacation_enabled_on_unit);
            String con_msg = context.getString(R.string.vacation_manually_disable);
            callbacks.showDialog(con,con_msg);
            return;
        }
        // The zone screen is opened with the zone id and the HVAC id, and the view is then
        // reported to analytics.
        context.startActivity(HvacZoneActivity.newInstance(context, zoneDetail.getId(), hvac.getId()));
        firebaseHelper.checkAnalytics("View_Zone", "From_Dashboard");
    }
}

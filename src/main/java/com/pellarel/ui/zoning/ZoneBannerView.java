/*
 * Builds one row of a zone list. The constructor inflates zone_list_item, binds its views, and
 * fills the name, set points, humidity and fan speed from the ZoneDetail. It also wires a tap on
 * the info area to the callback. It then calls updateZoneStatusView, which checks the Hvac
 * connection, the zone connection and the Hvac mode to decide which views show, and rewrites the
 * set point texts in the chosen TemperatureUnit. All state comes from the constructor arguments,
 * and updateZoneStatusView is called only from the constructor.
 */
package com.pellarel.ui.zoning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.Hvac.HvacMode;
import com.pellarel.models.entities.equipment.ZoneDetail;

import java.util.Locale;

public class ZoneBannerView extends LinearLayout {

    /**
     * Receives onZoneClick with this row's zone and Hvac when the info area is tapped.
     */
    protected ZoneBannerCallbacks callback;
    private Context context;
    private Hvac hvac;
    private ZoneDetail zoneDetail;
    /**
     * Unit used for the inside temperature and for the set points rewritten in
     * updateZoneStatusView.
     */
    private TemperatureUnit displayUnit;

    /**
     * These fields are filled by ButterKnife.bind in the constructor; each id must exist in the
     * inflated layout with a matching view type, or binding throws.
     */
    @BindView(R.id.tv_zone_name) protected TextView tvZoneName;
    @BindView(R.id.info_view) protected LinearLayout containerLayout;
    @BindView(R.id.tv_zone_cool_setpoint) protected TextView tvZoneCoolSetPoint;
    @BindView(R.id.tv_zone_heat_setpoint) protected TextView tvZoneHeatSetPoint;
    @BindView(R.id.tv_zone_humidity) protected TextView tvZoneHumidity;
    @BindView(R.id.tv_hvac_fanspeed) protected TextView tvZoneFanSpeed;
    @BindView(R.id.view_info_zone_fan_mode) protected TextView tvZoneFanMode;

    @BindView(R.id.img_zone_warning) protected ImageView warningImageView;
    @BindView(R.id.view_info_zone_info_container) protected LinearLayout infoContainer;

    @BindView(R.id.view_info_zone_mode_textview) protected TextView zoneMode;

    @BindView(R.id.tv_zone_inside_temp) protected TextView tvZoneInsideTemp;
    @BindView(R.id.view_info_hvac_right_arrow) protected ImageView hvacRightArrow;


    public ZoneBannerView(Context context, ZoneBannerCallbacks callback, ZoneDetail zoneDetail, Hvac hvac, TemperatureUnit displayUnit) {
        super(context);

        this.context = context;
        this.callback = callback;
        this.zoneDetail = zoneDetail;
        this.hvac = hvac;
        this.displayUnit = displayUnit;

        // Passing true attaches the inflated layout as a child of this LinearLayout, which must
        // happen before bind so the ids can be found under this view.
        LayoutInflater.from(context).inflate(R.layout.zone_list_item, this, true);
        ButterKnife.bind(this);

        // Set name and pertinent settings
        if (zoneDetail != null) {
            tvZoneName.setText(zoneDetail.getName());

            // These raw set points stay on screen only when updateZoneStatusView leaves them
            // alone; with both connections up, it replaces them with unit-converted values in
            // AUTO, COOLING, HEATING and EMERGENCY_HEAT.
            int cool = zoneDetail.getCoolSetPoint();
            int heat = zoneDetail.getHeatSetPoint();

            tvZoneCoolSetPoint.setText(String.format(Locale.getDefault(), "%d%s", cool, context.getString(R.string.degrees_symbol)));
            tvZoneHeatSetPoint.setText(String.format(Locale.getDefault(), "%d%s", heat, context.getString(R.string.degrees_symbol)));
            // The leading space and the escaped %% turn a humidity of 45 into the text " 45%".
            tvZoneHumidity.setText(String.format(Locale.getDefault(), " %d%%", zoneDetail.getIndoorHumidityPercentage().intValue()));
            // Fan mode and fan speed get the same text, looked up for the current Hvac mode; the
            // fan mode text is later hidden unless the mode is FAN_ONLY.
            tvZoneFanMode.setText(zoneDetail.getFanSpeed(hvac.getHvacMode()));
            tvZoneFanSpeed.setText(zoneDetail.getFanSpeed(hvac.getHvacMode()));
            tvZoneFanMode.setAllCaps(false);
        }

        // clicking on this view notifies the callback with this zone and its HVAC
        containerLayout.setOnClickListener(view -> callback.onZoneClick(zoneDetail, hvac));

        // Must run after bind and after the texts above, since it hides views and overwrites set
        // point texts.
        updateZoneStatusView();
    }

    /**
     * Picks one of three states in order: Hvac offline, zone offline, or connected; in the
     * connected state the mode icon, the mode label and the set points depend on the Hvac mode.
     */
    private void updateZoneStatusView() {
        HvacMode state = hvac.getHvacMode();

        // Hidden up front, so both early returns and every mode except FAN_ONLY leave the fan mode
        // text hidden.
        tvZoneFanMode.setVisibility(View.GONE);

        // HVAC is offline - show the warning instead of the zone info
        if (!hvac.isConnected()) {
            warningImageView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            tvZoneFanSpeed.setVisibility(View.GONE);
            tvZoneHumidity.setVisibility(View.GONE);
            return;
        }

        // Same as the Hvac offline case, except the right arrow is also made INVISIBLE, which
        // hides it but keeps its space in the layout.
        if (!zoneDetail.isConnected()) {
            warningImageView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            tvZoneFanSpeed.setVisibility(View.GONE);
            tvZoneHumidity.setVisibility(View.GONE);
            hvacRightArrow.setVisibility(View.INVISIBLE);
            return;
        }

        warningImageView.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);

        // A resource id of 0 clears the left drawable; a mode matching none of these branches
        // keeps whatever drawable the view already had.
        if (state.equals(HvacMode.FAN_ONLY) || state.equals(HvacMode.OFF)) {
            zoneMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (state.equals(HvacMode.COOLING)) {
            // Cooling mode
            zoneMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_cool, 0, 0, 0);
        } else if (state.equals(HvacMode.HEATING)) {
            // Heat mode
            zoneMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_heat, 0, 0, 0);
        } else if (state.equals(HvacMode.AUTO)) {
            zoneMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_auto, 0, 0, 0);
        } else if (state.equals(HvacMode.EMERGENCY_HEAT)) {
            zoneMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_emergency_heat, 0, 0, 0);
        }

        // The mode label is shown only for OFF, in capitals at 19sp; for other modes it is
        // INVISIBLE, so it still takes up its space in the row.
        if (state.equals(HvacMode.OFF)) {
            zoneMode.setVisibility(View.VISIBLE);
            zoneMode.setText(state.getPrettyName());
            zoneMode.setAllCaps(true);
            zoneMode.setTextSize(19);
        } else {
            zoneMode.setVisibility(View.INVISIBLE);
            zoneMode.setText(state.getPrettyName());
            zoneMode.setAllCaps(false);
            zoneMode.setTextSize(13);
        }

        // For an indoor temperature of 72 in the display unit, this reads "Inside: 72" followed by
        // the degrees symbol string.
        tvZoneInsideTemp.setText(String.format(Locale.getDefault(), "Inside: %d%s", zoneDetail.getIndoorTemperatureForUnit(displayUnit), context.getString(R.string.degrees_symbol)));
        // AUTO shows both set points, COOLING only the cool one, HEATING and EMERGENCY_HEAT only
        // the heat one, and FAN_ONLY neither but shows the fan mode.
        switch (state) {
            case AUTO:
                tvZoneHeatSetPoint.setText(String.format(Locale.getDefault(), "%d%s", zoneDetail.getHeatSetPointForUnit(displayUnit), context.getString(R.string.degrees_symbol)));
                tvZoneHeatSetPoint.setVisibility(View.VISIBLE);
                tvZoneCoolSetPoint.setText(String.format(Locale.getDefault(), "%d%s", zoneDetail.getCoolSetPointForUnit(displayUnit), context.getString(R.string.degrees_symbol)));
                tvZoneCoolSetPoint.setVisibility(View.VISIBLE);
                break;
            case FAN_ONLY:
                tvZoneHeatSetPoint.setVisibility(View.GONE);
                tvZoneCoolSetPoint.setVisibility(View.GONE);
                tvZoneFanMode.setVisibility(View.VISIBLE);
                break;
            case COOLING:
                tvZoneCoolSetPoint.setText(String.format(Locale.getDefault(), "%d%s", zoneDetail.getCoolSetPointForUnit(displayUnit), context.getString(R.string.degrees_symbol)));
                tvZoneCoolSetPoint.setVisibility(View.VISIBLE);
                tvZoneHeatSetPoint.setVisibility(View.GONE);
                break;
            case HEATING:
            case EMERGENCY_HEAT:
                tvZoneHeatSetPoint.setText(String.format(Locale.getDefault(), "%d%s", zoneDetail.getHeatSetPointForUnit(displayUnit), context.getString(R.string.degrees_symbol)));
                tvZoneHeatSetPoint.setVisibility(View.VISIBLE);
                tvZoneCoolSetPoint.setVisibility(View.GONE);
                break;
            default:
                // OFF and any mode not listed above show no set points.
                tvZoneHeatSetPoint.setVisibility(View.GONE);
                tvZoneCoolSetPoint.setVisibility(View.GONE);
        }
    }

}

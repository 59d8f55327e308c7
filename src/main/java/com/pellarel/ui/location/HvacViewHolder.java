/*
 * Row holder for an HVAC unit. Its constructor injects dependencies and looks up the row's views.
 * bind lets the base class store the data and draw the flag, icon and banner, then fills in the
 * name, the humidity and fan lines, the mode and set-point block, and the right arrow. A tap is
 * resolved in a fixed priority order (disconnected, locked, away mode, vacation, otherwise open
 * the equipment), and each case goes to a different action.
 */
package com.pellarel.ui.location;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.ui.troubleshooting.TroubleShootingActivity;

import java.util.Locale;

public final class HvacViewHolder extends EquipmentViewHolder<Hvac> {
    private final ImageView warningImageView;
    private final LinearLayout infoContainer;
    private final ImageView rightArrowImageView;
    /**
     * The base class keeps its context in a private field, so this holder keeps its own copy for
     * starting activities and reading strings.
     */
    private Context context;
    private TextView heatSetPointTextView;
    private TextView fanSpeedTextView;
    private TextView coolSetPointTextView;
    private TextView ambientTempTextView;
    private TextView modeTextView;
    private TextView humidityTextView;
    private TextView equipmentNameTextView;
    private TextView fanMode;

    public HvacViewHolder(View itemView) {
        super(itemView);
        // Must run before bind, because updateRightArrow uses pellaRelAccountManager with no null
        // check.
        PellaRelApplication.getComponent().inject(this);
        context = itemView.getContext();
        equipmentNameTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_equipment_name);
        humidityTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_humidity_textview);
        fanSpeedTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_fanspeed_textview);
        modeTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_mode_textview);
        heatSetPointTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_heat_setpoint_textview);
        coolSetPointTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_cool_setpoint_textview);
        ambientTempTextView = (TextView) itemView.findViewById(R.id.view_info_hvac_ambient_temp_textview);
        warningImageView = (ImageView) itemView.findViewById(R.id.view_info_hvac_warning_imageview);
        infoContainer = (LinearLayout) itemView.findViewById(R.id.view_info_hvac_info_container);
        rightArrowImageView = (ImageView) itemView.findViewById(R.id.view_info_hvac_right_arrow);
        fanMode = (TextView) itemView.findViewById(R.id.view_info_hvac_fan_mode);
    }

    @Override
    public void bind(Hvac equipment, Callbacks callbacks, TemperatureUnit temperatureUnit, @Nullable UserAlert alert, int locationId) {
        // super.bind must run first, because the update methods below read equipment,
        // temperatureUnit and callbacks, which only the base bind assigns.
        super.bind(equipment, callbacks, temperatureUnit, alert, locationId);
        equipmentNameTextView.setText(equipment.getName());
        updateInfoUI();
        updateStatusView();
        updateRightArrow();
    }

    @Override
    protected int getTopRightFlagResId() {
        boolean isConnected = equipment.isConnected();
        boolean isOnVacation = equipment.isOnVacation();
        boolean isLocked = equipment.isLocked();
        boolean isAwayMode = equipment.isAwayMode();

        // Locked takes priority over away or vacation, and a disconnected unit gets no flag. For
        // example, connected, locked and on vacation gives the locked flag, while disconnected and
        // locked gives -1.
        if (isConnected && isLocked) {
            return R.drawable.img_flag_locked;
        } else if ((isAwayMode || isOnVacation) && isConnected) {
            return R.drawable.img_flag_vacation;
        } else {
            return -1;
        }
    }

    @Override
    protected int getCategoryImageResId() {
        if ("galrero".equals("ruud")) {
            return R.drawable.icon_hvac_inactive;
        } else {
            return R.drawable.icon_hvac_active;
        }

    }

    @Override
    public void onViewClicked() {
        if (pellaRelAccountManager != null) {
            pellaRelAccountManager.doesEquipmenthasCriticalAlert(equipment.getId());
        }

        // Only the first matching branch runs, so a disconnected unit always goes to
        // troubleshooting whatever its other state, and a locked unit is offered the lock release
        // before away mode is considered.
        if (!equipment.isConnected()) {
            Intent intent = TroubleShootingActivity.newIntent(context, locationId);
            context.startActivity(intent);

        } else if (equipment.isLocked()) {
            callbacks.stopDemandResponseLockFor(equipment);
        } else if (!equipment.isAwayTriggered() && equipment.isAwayMode()) {
            callbacks.disabledAwayMode(equipment);
        } else  if (equipment.isAwayTriggered()) {
            callbacks.disabledAwayMode(equipment);
        } else if (equipment.isOnVacation() && equipment.canDisableVacation()) {
            callbacks.stopVacationModeFor(equipment);
        } else if (equipment.isOnVacation() && !equipment.canDisableVacation()) {
            String title = context.getString(R.string.vacation_enabled_on_unit);
            String message = context.getString(R.string.vacation_manually_disable);
            callbacks.showDialog(title, message);
        }else {
            callbacks.navigateToEquipment(equipment);
        }
    }

    @Override
    public void onValveCloseClicked(){

    }

    private void updateInfoUI() {
        if (equipment.getIndoorHumidity() != null) {
            // The value is written as a whole number with a leading space and a literal percent
            // sign (%% in the format); for example, 45 shows as " 45%".
            humidityTextView.setText(String.format(Locale.getDefault(), " %d%%", equipment.getIndoorHumidity().intValue()));
            humidityTextView.setVisibility(View.VISIBLE);
        } else {
            humidityTextView.setVisibility(View.GONE);
        }

        // The fan mode text is set only when a fan mode exists, but its visibility is decided
        // later in updateStatusView, which shows it only in FAN_ONLY mode.
        if(equipment.getFanMode() != null) {
            fanMode.setText(equipment.getFanMode().getName());
        }
        if (equipment.getFanSpeed() != null){
            fanSpeedTextView.setText(equipment.getFanSpeed());
            fanSpeedTextView.setVisibility(View.VISIBLE);
        } else {
            fanSpeedTextView.setVisibility(View.GONE);
        }

        // When the mode is OFF, the fan speed line is overwritten with the OFF name; setText
        // leaves visibility alone, so a line hidden above stays hidden.
        if (equipment.getHvacMode().equals(Hvac.HvacMode.OFF)){
            fanSpeedTextView.setText(Hvac.HvacMode.OFF.getPrettyName());
            fanSpeedTextView.setAllCaps(false);
        }
    }

    private void updateRightArrow() {
        // The arrow is shown only for a connected unit with no critical alert. Otherwise it is
        // INVISIBLE rather than GONE, so it keeps its space and the row does not shift.
        if (equipment.isConnected() && !pellaRelAccountManager.doesEquipmentHaveCriticalAlerts(equipment.getId())) {
            rightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            rightArrowImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void updateStatusView() {
        Hvac.HvacMode hvacMode = equipment.getHvacMode();

        // fanMode is hidden at the start of every bind because holders are reused; only the
        // FAN_ONLY case below shows it again.
        fanMode.setVisibility(View.GONE);
        if (equipment.isConnected()) {
            warningImageView.setVisibility(View.GONE);
            infoContainer.setVisibility(View.VISIBLE);
        } else {
            // A disconnected unit shows only the warning icon, and the early return skips every
            // mode, temperature and set-point update.
            warningImageView.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            fanSpeedTextView.setVisibility(View.GONE);
            humidityTextView.setVisibility(View.GONE);
            return;
        }

        modeTextView.setText(hvacMode.getPrettyName());

        // OFF is drawn larger and in capitals; the plain-float setTextSize is in scaled pixels, so
        // OFF uses 19sp and the other modes 13sp.
        if (hvacMode.equals(Hvac.HvacMode.OFF)){
            modeTextView.setAllCaps(true);
            modeTextView.setTextSize(19.0f);
        }
        else {
            modeTextView.setAllCaps(false);
            modeTextView.setTextSize(13.0f);
        }

        // The icon is cleared for FAN_ONLY and OFF because a reused view may still show another
        // mode's icon.
        if (hvacMode.equals(Hvac.HvacMode.FAN_ONLY) || hvacMode.equals(Hvac.HvacMode.OFF))
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        else if (hvacMode.equals(Hvac.HvacMode.COOLING))
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_cool, 0, 0, 0);
        else if (hvacMode.equals(Hvac.HvacMode.HEATING))
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_heat, 0, 0, 0);
        else if (hvacMode.equals(Hvac.HvacMode.AUTO))
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_auto, 0, 0, 0);
        else if (hvacMode.equals(Hvac.HvacMode.EMERGENCY_HEAT))
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_emergency_heat, 0, 0, 0);

        // Reads, for example, "Inside: 72" followed by the degrees string, with the indoor
        // temperature converted to the bound unit.
        ambientTempTextView.setText(String.format(Locale.getDefault(), "Inside: %d%s",
                equipment.getIndoorTemperatureForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));

        // Each case sets both set-point views' visibility so a reused row never keeps another
        // mode's value. Heating and emergency heat show heat only, cooling shows cool only, auto
        // shows both, fan-only shows neither but shows the fan mode line, and any other mode, OFF
        // included, shows neither.
        switch (hvacMode) {
            case EMERGENCY_HEAT:
            case HEATING:
                heatSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s",
                        equipment.getHeatSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                heatSetPointTextView.setVisibility(View.VISIBLE);
                coolSetPointTextView.setVisibility(View.GONE);
                break;
            case COOLING:
                coolSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s",
                        equipment.getCoolSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                coolSetPointTextView.setVisibility(View.VISIBLE);
                heatSetPointTextView.setVisibility(View.GONE);
                break;
            case AUTO:
                heatSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s",
                        equipment.getHeatSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                heatSetPointTextView.setVisibility(View.VISIBLE);
                coolSetPointTextView.setText(String.format(Locale.getDefault(), "%d%s",
                        equipment.getCoolSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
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
        }
    }
}

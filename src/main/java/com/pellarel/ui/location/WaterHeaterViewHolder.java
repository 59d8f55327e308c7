/*
 * Binds one water heater row in a location's equipment list and decides what a tap on it does.
 * bind passes the row's data to the base holder, then refreshes the name, mode, setpoint, manifold
 * count, right arrow and Orion-only rows in turn. Each helper reads the currently bound equipment
 * and hides the views that don't apply to it. The top-right flag and category icon reach the base
 * class through overrides. onViewClicked picks exactly one action by a fixed order of equipment
 * states, from troubleshooting when disconnected down to opening the equipment screen.
 */
package com.pellarel.ui.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.OrionDay;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.ManifoldEquipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.VacationEquipment;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.ui.troubleshooting.TroubleShootingActivity;

import java.util.Calendar;
import java.util.Locale;

public final class WaterHeaterViewHolder extends EquipmentViewHolder<WaterHeater> {

    private TextView equipmentNameTextView;
    private TextView modeNameTextView;
    private final ImageView warningImageView;
    private final ImageView rightArrowImageView;
    private TextView setpointTextView;
    private TextView manifoldInfoTextView;
    private Context context;


    /**
     * These rows exist only for Orion heaters; updateOrionView sets their visibility on every
     * bind.
     */
    private TextView txtWaterHeaterPrePurge,txtWaterHeaterEquipmentTime,txtWaterHeaterValveState;

    public WaterHeaterViewHolder(View view) {
        super(view);
        // Injection must run before binding, because updateRightArrow reads pellaRelAccountManager.
        PellaRelApplication.getComponent().inject(this);
        context = view.getContext();
        equipmentNameTextView = (TextView) view.findViewById(R.id.view_info_waterheater_equipment_name_textview);
        modeNameTextView = (TextView) view.findViewById(R.id.view_info_waterheater_mode_name_textview);
        manifoldInfoTextView = (TextView) view.findViewById(R.id.view_info_waterheater_manifolded_info_textview);
        setpointTextView = (TextView) view.findViewById(R.id.view_info_waterheater_setpoint_textview);
        warningImageView = (ImageView) view.findViewById(R.id.view_info_waterheater_warning_imageview);
        rightArrowImageView = (ImageView) view.findViewById(R.id.view_info_waterheater_right_arrow);

        txtWaterHeaterPrePurge = (TextView)view.findViewById(R.id.view_info_waterheater_prepurge);
        txtWaterHeaterEquipmentTime = (TextView)view.findViewById(R.id.view_info_waterheater_equipment_time);
        txtWaterHeaterValveState = (TextView)view.findViewById(R.id.view_info_waterheater_valve_state);

    }

    @Override
    public void onValveCloseClicked() {
        // Forwards the valve-close action with the currently bound equipment.
        callbacks.onValveClosed(equipment);
    }

    private void updateOrionView() {
        if (equipment instanceof OrionWaterHeater) {
            txtWaterHeaterEquipmentTime.setVisibility(View.VISIBLE);
            txtWaterHeaterValveState.setVisibility(View.VISIBLE);

            if( equipment == null )
                return;

            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so mDay - 1 indexes
            // the schedule's day list with Sunday at 0; on a Wednesday (4) it reads index 3.
            int mDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // A missing schedule, day list or day entry returns here, after the time and valve
            // rows were already made visible, so they keep whatever text they held before.
            if (((OrionWaterHeater) equipment).getSchedule()==null)
                return;
            if (((OrionWaterHeater) equipment).getSchedule().getOrionDays()==null)
                return;
            OrionDay mcurrentdDay = ((OrionWaterHeater) equipment).getSchedule().getOrionDays().get(mDay - 1);
            if( mcurrentdDay == null )
                return;

            // A day counts as off only when both start and end read "Unoccupied", ignoring case
            // and surrounding spaces; any other pair shows the day's full visible time.
            if(mcurrentdDay.getStartTimeOccupied() != null
                    && mcurrentdDay.getStartTimeOccupied().toString().trim().equalsIgnoreCase("Unoccupied")
                    && mcurrentdDay.getEndTimeOccupied() != null && mcurrentdDay.getEndTimeOccupied() .
                    toString().trim().equalsIgnoreCase("Unoccupied")) {
                txtWaterHeaterEquipmentTime.setText(context.getString(R.string.day_off));
            }else{
                txtWaterHeaterEquipmentTime.setText(mcurrentdDay.getCompleteVisibleTime());
            }

            // The state row is shown only when the state is non-empty and differs from the
            // state_no_model string, and hidden otherwise. Its text, colour and left icon are all chosen from that same
            // state string.
            if(!(((OrionWaterHeater) equipment).getCurrOperatingState().isEmpty())
                    && !(((OrionWaterHeater) equipment).getCurrOperatingState().equalsIgnoreCase(context.getString(R.string.state_no_model)))) {
                txtWaterHeaterPrePurge.setVisibility(View.VISIBLE);
                // Const maps the state string to the left icon here and to the text colour
                // resource below.
                Drawable draw = context.getResources().getDrawable(Const.getLeftDrawable(context, ((OrionWaterHeater) equipment).getCurrOperatingState()));
                txtWaterHeaterPrePurge.setText(((OrionWaterHeater) equipment).getCurrOperatingState());

                txtWaterHeaterPrePurge.setTextColor(ContextCompat.getColor(context, Const.getStateColorCode(context, ((OrionWaterHeater) equipment).getCurrOperatingState())));
                txtWaterHeaterPrePurge.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);
                // The drawable padding is given in pixels.
                txtWaterHeaterPrePurge.setCompoundDrawablePadding(5);
            } else {
                txtWaterHeaterPrePurge.setVisibility(View.GONE);
            }
            // When the valve state is enabled the message is cleared and hidden; otherwise it
            // shows the shut-off valve state through the valve_state format string.
            if( ((OrionWaterHeater) equipment).isValveStateEnabled()){
                txtWaterHeaterValveState.setText("");
                txtWaterHeaterValveState.setVisibility(View.GONE);
            }else{
                txtWaterHeaterValveState.setVisibility(View.VISIBLE);
                String mMessage = String.format(context.getString(R.string.valve_state), ((OrionWaterHeater) equipment).getShutOffValveState());
                txtWaterHeaterValveState.setText(mMessage);
            }
            // This accessory check runs last, so it decides the row's final visibility:
            // accessories of "SU" (any case), empty or null clear and hide the row even after a
            // message was set, while any other value shows it, including the empty text left when
            // the valve state was enabled.
            if(equipment != null && equipment.getModelAccessories() !=null && !equipment.getModelAccessories().isEmpty() && !equipment.getModelAccessories().equalsIgnoreCase("SU")){
                txtWaterHeaterValveState.setVisibility(View.VISIBLE);
            }else{
                txtWaterHeaterValveState.setText("");
                txtWaterHeaterValveState.setVisibility(View.GONE);
            }
        }else{
            // Non-Orion heaters hide all three rows, so rows set for an earlier Orion binding do
            // not stay visible.
            txtWaterHeaterPrePurge.setVisibility(View.GONE);
            txtWaterHeaterEquipmentTime.setVisibility(View.GONE);
            txtWaterHeaterValveState.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(WaterHeater equipment, Callbacks callbacks, TemperatureUnit temperatureUnit, @Nullable UserAlert alert, int alertType) {
        // super.bind has to run first, because the update helpers read the inherited equipment,
        // callbacks and temperatureUnit fields rather than these parameters.
        super.bind(equipment, callbacks, temperatureUnit, alert, alertType);
        equipmentNameTextView.setText(equipment.getName());
        updateMode();
        updateSetpoint();
        updateManifoldInfo();
        updateRightArrow();
        updateOrionView();
    }

    private void updateMode() {
        // The mode line is hidden for disconnected, disabled or unnamed heaters, and for Orion
        // heaters even when a mode exists; other heaters show the mode name through
        // postfix_with_mode.
        if (!equipment.isConnected() || TextUtils.isEmpty(equipment.getModeName()) || !equipment.isEnabled()) {
            modeNameTextView.setVisibility(View.GONE);
        } else {

            if (equipment instanceof OrionWaterHeater) {
                modeNameTextView.setVisibility(View.GONE);
            } else {
                modeNameTextView.setVisibility(View.VISIBLE);
                String modeStr = String.format(context.getString(R.string.postfix_with_mode), equipment.getModeName());
                modeNameTextView.setText(modeStr);
            }
        }
    }

    private void updateRightArrow() {
        // && binds tighter than ||, so the arrow hides when the heater is disconnected, when it
        // supports vacation and is on vacation, or when the account manager reports critical
        // alerts for its id. INVISIBLE keeps the arrow's space in the layout.
        if (!equipment.isConnected() || equipment instanceof VacationEquipment && ((VacationEquipment) equipment).isOnVacation() || pellaRelAccountManager.doesEquipmentHaveCriticalAlerts(equipment.getId())) {
            rightArrowImageView.setVisibility(View.INVISIBLE);
        } else {
            rightArrowImageView.setVisibility(View.VISIBLE);
        }
    }

    private void updateSetpoint() {
        // A disconnected heater shows the warning icon in place of the setpoint.
        if (!equipment.isConnected()) {
            setpointTextView.setVisibility(View.GONE);
            warningImageView.setVisibility(View.VISIBLE);
        } else {
            setpointTextView.setVisibility(View.VISIBLE);
            warningImageView.setVisibility(View.GONE);

            if (equipment.isEnabled()) {
                // The setpoint for the chosen unit is printed as an integer in the default locale
                // followed by the degrees_symbol string, e.g. 120 becomes 120 and then that
                // symbol, in red; disabled heaters show the disabled text in galrero_mist instead.
                setpointTextView.setText(String.format(Locale.getDefault(), "%d%s", equipment.getSetPointForUnit(temperatureUnit), context.getString(R.string.degrees_symbol)));
                setpointTextView.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                setpointTextView.setText(R.string.equipment_disabled_text);
                setpointTextView.setTextColor(ContextCompat.getColor(context, R.color.galrero_mist));
            }
        }
    }

    private void updateManifoldInfo() {
        // Only manifold-capable heaters with linked units show this line, with the linked-unit
        // count formatted into manifolded_units.
        if (equipment instanceof ManifoldEquipment && ((ManifoldEquipment) equipment).hasManifoldedEquipment()) {
            manifoldInfoTextView.setVisibility(View.VISIBLE);
            manifoldInfoTextView.setText(String.format(context.getString(R.string.manifolded_units), ((ManifoldEquipment) equipment).getManifoldedEquipmentCount()));
        } else {
            manifoldInfoTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getCategoryImageResId() {
        // Flavor check: the inactive icon is used for the Ruud build only
        if("galrero".equals("ruud"))
            return R.drawable.icon_water_inactive;
        return R.drawable.icon_water_active;
    }



    @Override
    protected int getTopRightFlagResId() {
        boolean connected = equipment.isConnected();
        boolean onVacation = equipment instanceof VacationEquipment && ((VacationEquipment) equipment).isOnVacation();
        boolean isNestActive = equipment.isNestActive();
        boolean isLocked = equipment.isLocked();
        boolean isAwayEnabled = equipment.isAwayMode();
        // Flags are checked in priority order, and -1 means no flag. A connected, locked heater
        // shows the lock even if Nest or vacation also applies. Away mode or vacation shows the
        // vacation flag only while connected, so a disconnected heater on vacation gets -1.
        if (connected && isLocked) {
            return R.drawable.img_flag_locked;
        } else if (connected && isNestActive) {
            return R.drawable.img_flag_nest;
        } else if (isAwayEnabled || onVacation) {
            return connected ? R.drawable.img_flag_vacation : -1;
        }
        return -1;
    }

    @Override
    public void onViewClicked() {
        if (pellaRelAccountManager != null) {
            pellaRelAccountManager.doesEquipmenthasCriticalAlert(equipment.getId());
        }

        // Exactly one action runs, chosen by the first matching state: disconnected opens
        // troubleshooting for this location, and after that lock, Nest, away and vacation each
        // take precedence over plain navigation.
        if (!equipment.isConnected()) {
            Intent intent = TroubleShootingActivity.newIntent(this.context, locationId);
            context.startActivity(intent);
        } else if (equipment.isLocked()) {
            callbacks.stopDemandResponseLockFor(equipment);
        }  else if (equipment.isNestActive()) {
            callbacks.stopNestAwayFor(equipment);
        } else if (!equipment.isAwayTriggered() && equipment.isAwayMode()) {
            callbacks.disabledAwayMode(equipment);
        } else if (equipment.isAwayTriggered()) {
            callbacks.disabledAwayMode(equipment);
        } else if (equipment instanceof VacationEquipment) {
            VacationEquipment tempVac = (VacationEquipment) equipment;
            // A vacation the app may end is stopped directly. One it may not end shows the
            // vacation_enabled_on_unit message with the vacation_manually_disable text. Without a
            // vacation, the tap opens the equipment.
            if (tempVac.isOnVacation() && tempVac.canDisableVacation()) {
                callbacks.stopVacationModeFor(equipment);
            } else if (tempVac.isOnVacation() && !tempVac.canDisableVacation()) {
                String vacationMessage =  context.getString(R.string.vacation_enabled_on_unit);
                String appModel =  context.getString(R.string.vacation_manually_disable);
                callbacks.showDialog(vacationMessage,appModel);

            } else {
                callbacks.navigateToEquipment(equipment);
            }
        } else {
            callbacks.navigateToEquipment(equipment);
        }
    }

}

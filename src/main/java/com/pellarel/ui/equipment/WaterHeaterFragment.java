/*
 * Shows one water heater's details and controls: model name, set point with raise and lower
 * buttons, enable switch, mode, gas knob message, banners, and Orion health and settings rows.
 * onEquipmentUpdated redraws all of it from the inherited `equipment` model and rewires the button
 * and switch listeners, and the per-type update methods then show, hide, dim or disable sections.
 * Set point presses change the local model at once, but the send to locationsManager is debounced:
 * each press reposts runnableSetPoint 1000 ms later, and onPause flushes a change that is still
 * waiting. Dialogs report back through onEventMainThread, keyed by request codes, which confirms
 * temperature warnings and toggles the enabled state on the server.
 */
package com.pellarel.ui.equipment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.DialogResultEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.ElectricWaterHeater;
import com.pellarel.models.entities.equipment.GasWaterHeater;
import com.pellarel.models.entities.equipment.HeatPumpWaterHeater;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.TanklessWaterHeater;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.ui.dialog.CommonDialogFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.pellarel.ui.equipment.changemode.ChangeModeActivity;
import com.pellarel.ui.equipment.usagereports.UsageReportsActivity;
import com.pellarel.ui.operatinghours.OperatingHoursFragment;
import com.pellarel.ui.orion.OrionSettingsFragment;
import com.pellarel.ui.orion.SystemHealthFragment;
import com.pellarel.ui.orion.WaterLeakageFragment;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.pellarel.utils.TemperatureConverter;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * The type argument makes `equipment` a WaterHeater, and the concrete subclass is tested with
 * instanceof throughout to decide which controls apply.
 */
public class WaterHeaterFragment extends EquipmentFragment<WaterHeater> {
    public static final String TAG = WaterHeaterFragment.class.getSimpleName();

    /**
     * Mode name sent by the energy saver banner through locationsManager.setMode.
     */
    private static final String ENERGY_SAVER_MODE = "Energy Saver";
    /**
     * An instance field despite its constant-style name. onCreate fills it from the arguments, and
     * it stays 0 when there are none. It is passed to the operating hours and Orion settings
     * screens.
     */
    private int EQUIPMENT_ID = 0;
    /**
     * Request codes set as each dialog's target request code and matched again in
     * onEventMainThread. Code 3 toggles the enabled state like code 2, and on success it also
     * opens the change mode screen.
     */
    private static final int TEMPERATURE_WARNING_REQUEST = 1;
    private static final int REQUEST_ENABLE_DISABLE = 2;
    private static final int REQUEST_ENABLE_DISABLE_CHANGE_MODE = 3;

    @Inject
    FirebaseHelper firebaseHelper;

    @BindView(R.id.modelname_textview)
    protected TextView modelNameTextView;

    @BindView(R.id.set_point_value)
    protected TextView setPointText;

    @BindView(R.id.temperature_warning_text_view)
    protected TextView temperatureWarningView;

    @BindView(R.id.raise_set_point_button)
    protected ImageView raiseSetPointButton;

    @BindView(R.id.lower_set_point_button)
    protected ImageView lowerSetPointButton;

    @BindView(R.id.temperature_control_view_group)
    protected ViewGroup temperatureControlViewGroup;

    @BindView(R.id.status_text)
    protected TextView statusText;

    @BindView(R.id.change_mode_layout)
    protected RelativeLayout changeModeButton;

    @BindView(R.id.gas_knob_message_text)
    protected TextView gasKnobMessageText;

    @BindView(R.id.mode_text_view)
    protected TextView modeTextView;

    @BindView(R.id.energy_saver_banner)
    protected LinearLayout energySaverBanner;

    @BindView(R.id.high_temp_banner)
    protected TextView highTempBanner;

    @BindView(R.id.usage_reports_layout)
    protected LinearLayout usageReportsLayout;

    @BindView(R.id.system_health_layout)
    protected LinearLayout systemHealthLayout;

    @BindView(R.id.combustion_health_text_view)
    protected TextView combustionHealthTextView;

    @BindView(R.id.tank_health_text_view)
    protected TextView tankHealthTextView;


    @BindView(R.id.orion_setting_layout)
    protected LinearLayout orionSettingLayout;

    @BindView(R.id.txt_water_heater_pre_purge)
    protected TextView orionModeTextView;

    @BindView(R.id.water_heater_pre_purge)
    protected LinearLayout linPrePurge;

    @BindView(R.id.enable_equipment_layout)
    protected LinearLayout enableEquipmentLayout;

    @BindView(R.id.equipment_enabled_switch)
    protected Switch enableSwitch;

    @BindView(R.id.fragment_water_heater_in_use_indicator_view)
    protected LinearLayout inUseIndicatorView;

    /**
     * These are kept as fields so that removeShowCaseView can take down any overlay that is still
     * showing, both before a new sequence starts and on pause.
     */
    private MaterialShowcaseView showcaseViewRaiseButton;
    private MaterialShowcaseView showcaseViewLowerButton;
    private MaterialShowcaseView showcaseViewUsageReport;
    private MaterialShowcaseView showcaseChangeModeButton;
    private MaterialShowcaseView showcaseEnableButton;
    private MaterialShowcaseView showcaseSystemHealth;
    private MaterialShowcaseView showcaseChangeSetting;

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment. The
     * debounced set point send runs on it.
     */
    private Handler setPointHandler = new Handler();
    /**
     * Debounce delay in milliseconds between the last set point press and the send.
     */
    private int setPointTimeOut = 1000;
    /**
     * True from a debounced press until runnableSetPoint runs. onPause reads it to decide whether
     * a change was never sent.
     */
    private boolean setPointPending = false;
    /**
     * Makes the showcase sequence start at most once between pauses, even though
     * onEquipmentUpdated runs many times.
     */
    private boolean isShowCaseViewAlready = false;
    /**
     * Repeats set point steps while a button is held. It is replaced on each long press and
     * cancelled on release or pause.
     */
    private Timer timer;
    /**
     * Kept in a field so the switch can be detached while it is set from code and attached again
     * afterwards.
     */
    private CompoundButton.OnCheckedChangeListener enableSwitchListener;

    /**
     * Routes clicks from the operating hours row and the water leakage row. The operating hours
     * branch casts `equipment` to OrionWaterHeater to read its schedule.
     */
    private View.OnClickListener onClickListener = v -> {
        int id = v.getId();
        if (id == R.id.operating_hours_layout) {
            startActivity(intentFactory.newIntent(getActivity(), OperatingHoursFragment.newInstance(((OrionWaterHeater) equipment).getSchedule(), EQUIPMENT_ID)));
        } else if (id == R.id.water_leakage_sensor_layout) {
            startActivity(intentFactory.newIntent(getActivity(), WaterLeakageFragment.newInstance(equipment)));
        }
    };

    public WaterHeaterFragment() {
        // Required empty public constructor
    }

    /**
     * Only the equipment id is read back in this class, in onCreate. The location id key is stored
     * alongside it.
     */
    public static WaterHeaterFragment newInstance(int locationId, int equipId) {
        WaterHeaterFragment fragment = new WaterHeaterFragment();
        Bundle args = new Bundle();
        args.putInt("ARGS_LOCATION_ID", locationId);
        args.putInt("ARGS_EQUIPMENT_ID", equipId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills firebaseHelper, which the analytics call at the end of this method
        // needs.
        PellaRelApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            EQUIPMENT_ID = getArguments().getInt("ARGS_EQUIPMENT_ID");
        }

        firebaseHelper.checkAnalytics("View_Water_Heater", "View_Water_Heater");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_water_heater, container, false);
    }

    /**
     * This rebuilds the whole screen from `equipment`. It runs again after every successful or
     * failed enable toggle, so every listener it installs replaces the previous one instead of
     * stacking.
     */
    @Override
    protected void onEquipmentUpdated() {
        modelNameTextView.setText(equipment.getModelName());
        // The set point is shown in the user's display unit, as a whole number followed by a
        // degree sign.
        setPointText.setText(String.format("%d°", equipment.getSetPointForUnit(tempDisplayUnit)));
        enableDisableSetPointButton();
        displayTempWarning(equipment.getSetPoint());
        Log.i(TAG + "setPoint", "onEquipmentUpdated: " + equipment.getSetPointForUnit(tempDisplayUnit));
        // These default set point listeners come first on purpose.
        // updateOrionEquipmentValveStateDependView and updateWaterHeaterSetPointButton, called
        // below, may clear them or replace them with a "disabled" dialog.
        lowerSetPointButton.setOnClickListener(v -> {
            onClickSetPoints(Direction.DOWN_ONE);
        });
        raiseSetPointButton.setOnClickListener(v -> {
            onClickSetPoints(Direction.UP_ONE);
        });
        lowerSetPointButton.setOnLongClickListener(v -> {
            return longPressSetPoint(Direction.DOWN_ONE);
        });
        raiseSetPointButton.setOnLongClickListener(v -> {
            return longPressSetPoint(Direction.UP_ONE);
        });

        // The listener is detached before setChecked. Otherwise setting the switch from the model
        // would look like a user toggle and open the confirmation dialog.
        enableSwitch.setOnCheckedChangeListener(null);
        enableSwitch.setChecked(equipment.isEnabled());
        statusText.setText(getString(equipment.isEnabled() ? R.string.enabled : R.string.disabled));
        Drawable imgIcon = getContext().getResources().getDrawable(equipment.isEnabled() ? R.drawable.icon_equipment_enabled : R.drawable.icon_equipment);
        statusText.setCompoundDrawablesWithIntrinsicBounds(imgIcon, null, null, null);
        statusText.setCompoundDrawablePadding(15);


        // The switch has already flipped visually when this runs. The dialog title and message
        // come from the model's current enabled state, which has not changed yet. The result
        // arrives in onEventMainThread: cancel restores the switch from the model, and OK calls
        // the server. With setCancelable(false), the dialog can only be closed through its
        // buttons.
        enableSwitchListener = ((buttonView, isChecked) -> {
            OkCancelDialogFragment enableDisableDialog = OkCancelDialogFragment.newInstance(
                    equipment.isEnabled() ? R.string.disable_water_heater : R.string.enable_water_heater,
                    equipment.isEnabled() ? R.string.disable_water_heater_message : R.string.enable_water_heater_message);
            enableDisableDialog.setTargetFragment(this, REQUEST_ENABLE_DISABLE);
            enableDisableDialog.show(getFragmentManager(), OkCancelDialogFragment.TAG);
            enableDisableDialog.setCancelable(false);
        });

        enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
        updateModeLayout();
        updateGasLayout();
        updateEnableEquipmentLayout();
        updateUsageReportLayout();
        updateEnergySaverBanner();
        updateHighTemperatureBanner();
        updateOrionView();
        // This runs again inside updateWaterHeaterSetPointButton for Orion heaters. The later call
        // decides the final listener state, after the defaults set above.
        updateOrionEquipmentValveStateDependView();
        updateWaterHeaterSetPointButton();
        if (equipment.isInUse()) {
            inUseIndicatorView.setVisibility(View.VISIBLE);
        } else {
            inUseIndicatorView.setVisibility(View.GONE);
        }

        // Runs last so that the sequence sees the section visibility set by the update methods
        // above.
        if (!isShowCaseViewAlready)
            presentShowcaseSequence();
    }

    /**
     * Applies to electric, heat pump, tankless and Orion heaters only; gas heaters keep the
     * listeners from onEquipmentUpdated. The switch is first made clickable and enabled, and the
     * Orion method may then take that back. When the heater is disabled, the set point buttons are
     * dimmed and their click listeners are replaced with a "disabled" dialog. Long-press listeners
     * are left as the earlier steps set them.
     */
    private void updateWaterHeaterSetPointButton() {
        if (equipment instanceof ElectricWaterHeater || equipment instanceof HeatPumpWaterHeater
                || equipment instanceof TanklessWaterHeater || equipment instanceof OrionWaterHeater) {
            enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
            enableSwitch.setClickable(true);
            enableSwitch.setEnabled(true);
            updateOrionEquipmentValveStateDependView();
            if (equipment.isEnabled()) {
                enableDisableSetPointButton();
            } else {
                lowerSetPointButton.setAlpha(0.54f);
                raiseSetPointButton.setAlpha(0.54f);
                lowerSetPointButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogFragment mCommonDialogFragment = CommonDialogFragment.newInstance(R.string.equipment_disbled, R.string.equipment_disabled_message, R.string.ok, 0);
                        mCommonDialogFragment.show(getFragmentManager(), CommonDialogFragment.TAG);
                    }
                });
                raiseSetPointButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogFragment mCommonDialogFragment = CommonDialogFragment.newInstance(R.string.equipment_disbled, R.string.equipment_disabled_message, R.string.ok, 0);
                        mCommonDialogFragment.show(getFragmentManager(), CommonDialogFragment.TAG);
                    }
                });

            }
        }
    }

    /**
     * Each tick fires on the Timer's own thread: first after 100 ms, then every 200 ms. For
     * example, holding for one second gives ticks at 100, 300, 500, 700 and 900 ms, which is five
     * steps. The switch cannot be clicked while the repeat runs. Returning true consumes the long
     * press, so releasing the button does not also fire a single click.
     */
    private boolean longPressSetPoint(Direction direction) {

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        enableSwitch.setClickable(false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // The repeat stops on the first tick where neither button is pressed. That tick
                // cancels the timer and makes the switch clickable again.
                if (lowerSetPointButton.isPressed() || raiseSetPointButton.isPressed()) {
                    onClickSetPoints(direction);
                } else {
                    timer.cancel();
                    enableSwitch.setClickable(true);
                }
            }
        }, 100, 200);
        return true;

    }

    /**
     * This posts to the main looper because the long-press timer calls it from a background
     * thread. A step that canIncrementSetPoint refuses is dropped silently.
     */
    private void onClickSetPoints(Direction direction) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (equipment.canIncrementSetPoint(direction, tempDisplayUnit)) {

                    // Raising past the threshold needs confirmation first. The warning text is
                    // filled with the warning temperature as stored and with its Celsius
                    // conversion, so the stored value is treated as Fahrenheit. Confirming steps
                    // up and sends at once, through onEventMainThread.
                    if (direction == Direction.UP_ONE && equipment.isAtTemperatureThreshold()) {
                        final OkCancelDialogFragment warningDialog = OkCancelDialogFragment.newInstance(
                                getString(R.string.warning_caps), String.format(getString(equipment.getWarningTextResource()), equipment.getWarningtemp(), TemperatureConverter.toCelsius(equipment.getWarningtemp())));
                        warningDialog.setTargetFragment(WaterHeaterFragment.this, TEMPERATURE_WARNING_REQUEST);
                        warningDialog.show(getFragmentManager(), OkCancelDialogFragment.TAG);
                    } else {
                        // Removing the queued send before posting a new one is what collapses
                        // rapid presses into a single request. For example, three taps 300 ms
                        // apart produce one send, 1000 ms after the third tap.
                        if (setPointHandler != null && runnableSetPoint != null) {
                            setPointHandler.removeCallbacks(runnableSetPoint);
                        }
                        updateViewSetPoint(direction);
                        analyticsSink.trackEvent("Water Heater", (direction == Direction.UP_ONE ? "Increase" : "Decrease") + " Water Heater Set Point");
                        firebaseHelper.checkAnalytics("Water_Heater_Set_Point", direction == Direction.UP_ONE ? "Increase" : "Decrease");
                        setPointPending = true;
                        setPointHandler.postDelayed(runnableSetPoint, setPointTimeOut);
                    }

                }
            }
        });

    }

    // Sends the set point once the user has stopped changing it for setPointTimeOut ms
    private final Runnable runnableSetPoint = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag keeps onPause from sending again. Clickability of the switch is
            // restored here because a long press turned it off.
            setPointPending = false;
            enableSwitch.setClickable(true);
            doMoveSetPointDebonce();
        }
    };

    /**
     * Changes only the local model and the display; nothing is sent. The caller queues the send.
     */
    private void updateViewSetPoint(Direction direction) {
        equipment.moveSetPoint(direction, tempDisplayUnit);
        enableDisableSetPointButton();
        setPointText.setText(String.format(Locale.getDefault(), "%d°", equipment.getSetPointForUnit(tempDisplayUnit)));
        Log.i(TAG + "setPoint", "updateViewSetPoint: " + equipment.getSetPointForUnit(tempDisplayUnit));
    }

    /**
     * Changes appearance only: alpha 1 when a step in that direction is allowed and 0.54 when it
     * is not. The listeners are left as they are.
     */
    private void enableDisableSetPointButton() {
        if (equipment.canIncrementSetPoint(Direction.UP_ONE, tempDisplayUnit))
            raiseSetPointButton.setAlpha(1f);
        else
            raiseSetPointButton.setAlpha(0.54f);
        if (equipment.canIncrementSetPoint(Direction.DOWN_ONE, tempDisplayUnit))
            lowerSetPointButton.setAlpha(1f);
        else
            lowerSetPointButton.setAlpha(0.54f);

    }

    /**
     * The pre-purge row is shown only when the operating state is non-empty and is not the "no
     * model" string, and hidden otherwise.
     */
    private void updateOrionView() {
        if (equipment instanceof OrionWaterHeater) {
            systemHealthLayout.setVisibility(View.VISIBLE);
            orionSettingLayout.setVisibility(View.VISIBLE);

            if (!(((OrionWaterHeater) equipment).getCurrOperatingState()).isEmpty() && !((OrionWaterHeater) equipment).getCurrOperatingState().equalsIgnoreCase(getActivity().getString(R.string.state_no_model))) {
                linPrePurge.setVisibility(View.VISIBLE);
                // The icon and text color for the operating state come from Const lookups keyed by
                // the state string itself.
                Drawable imgIcon = getResources().getDrawable(Const.getLeftDrawable(getActivity(), ((OrionWaterHeater) equipment).getCurrOperatingState()));
                orionModeTextView.setText(((OrionWaterHeater) equipment).getCurrOperatingState());
                orionModeTextView.setTextColor(ContextCompat.getColor(getActivity(), (Const.getStateColorCode(getActivity(), ((OrionWaterHeater) equipment).getCurrOperatingState()))));

                orionModeTextView.setCompoundDrawablesWithIntrinsicBounds(imgIcon, null, null, null);
                orionModeTextView.setCompoundDrawablePadding(5);

            } else {
                linPrePurge.setVisibility(View.GONE);
            }

            // The health texts are shown as the model reports them. Their colors come from mapping
            // each color code string in getCombustionModeColor and getTankModeColor.
            combustionHealthTextView.setText(((OrionWaterHeater) equipment).getCombustionHealthStatus());
            tankHealthTextView.setText(((OrionWaterHeater) equipment).getTankHealthStatus());
            combustionHealthTextView.setTextColor(ContextCompat.getColor(getActivity(), (getCombustionModeColor())));
            tankHealthTextView.setTextColor(ContextCompat.getColor(getActivity(), (getTankModeColor())));
        } else {
            // Heaters other than Orion hide the pre-purge, settings and system health sections
            // together. presentShowcaseSequence relies on this visibility to skip their overlays.
            linPrePurge.setVisibility(View.GONE);
            orionSettingLayout.setVisibility(View.GONE);
            systemHealthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A result code of 0 is treated as the negative answer. For the enable dialog, the switch and
     * status row are reset from the unchanged model, with the listener detached while this
     * happens. A 0 result for the other request codes changes nothing.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(DialogResultEvent resultEvent) {
        if (resultEvent.resultCode == 0) {
            if (resultEvent.requestCode == REQUEST_ENABLE_DISABLE) {
                enableSwitch.setOnCheckedChangeListener(null);
                enableSwitch.setChecked(equipment.isEnabled());
                statusText.setText(getString(equipment.isEnabled() ? R.string.enabled : R.string.disabled));
                Drawable imgIcon = getContext().getResources().getDrawable(equipment.isEnabled() ? R.drawable.icon_equipment_enabled : R.drawable.icon_equipment);
                statusText.setCompoundDrawablesWithIntrinsicBounds(imgIcon, null, null, null);
                statusText.setCompoundDrawablePadding(15);
                enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
                updateOrionEquipmentValveStateDependView();
            }
            return;
        }

        if (resultEvent.requestCode == TEMPERATURE_WARNING_REQUEST) {
            // The confirmed step is applied locally and then sent right away, without the 1000 ms
            // debounce used for ordinary presses.
            updateViewSetPoint(Direction.UP_ONE);
            temperatureWarningContinuedWithDebouce();
        } else if (resultEvent.requestCode == REQUEST_ENABLE_DISABLE || resultEvent.requestCode == REQUEST_ENABLE_DISABLE_CHANGE_MODE) {
            showBlockingProgress();
            // The blocking progress stays up until the call terminates. The subscription is
            // dropped on pause, so a result that arrives after the fragment pauses does not update
            // the screen.
            locationsManager.toggleEnabled(equipment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(dismissBlockingProgressAction())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(response -> {
                        dismissBlockingProgress();
                        // The local flag is flipped rather than read back from the response.
                        // onEquipmentUpdated then redraws the switch, the status and the set point
                        // controls for the new state.
                        equipment.setEnabled(!equipment.isEnabled());
                        onEquipmentUpdated();
                        firebaseHelper.checkAnalytics("Water_Heater_Enable_Or_Disable", getString(equipment.isEnabled() ? R.string.enabled : R.string.disabled));

                        if (resultEvent.requestCode == REQUEST_ENABLE_DISABLE_CHANGE_MODE) {
                            startActivity(ChangeModeActivity.newIntent(getActivity(), equipment));
                        }
                    }, error -> {
                        // Redrawing from the model, which was not toggled, moves the switch back
                        // to its previous position.
                        onEquipmentUpdated();
                        // Both the default and the 501 case produce the same cloud connection
                        // message, so every HTTP error response shows that toast. Errors without a
                        // response go to handleError.
                        String errorString = getString(R.string.message_connection_cloud);
                        RetrofitError retrofitError = (RetrofitError) error;
                        if (retrofitError != null && retrofitError.getResponse() != null) {
                            dismissBlockingProgress();
                            switch (retrofitError.getResponse().getStatus()) {
                                case 501:
                                    errorString = getString(R.string.message_connection_cloud);
                                    break;
                            }
                            if (errorString != null)
                                toast(errorString);

                        } else {
                            handleError(error);
                        }
                    });
        } else {
            Log.d(TAG, "Unhandled DialogResultEvent: " + resultEvent);
        }
    }

    /**
     * Orion heaters only; other types are left untouched. Accessory code "SU" always gets full
     * controls, dimmed only by the enabled state. Otherwise, valve off and disabled locks the set
     * point and the switch. Valve on and disabled locks the set point but keeps the switch, so the
     * user can enable the heater. Valve on and enabled gives full controls, dimmed by the set
     * point limits. An enabled non-SU heater with the valve off matches no branch and keeps
     * whatever was set earlier.
     */
    private void updateOrionEquipmentValveStateDependView() {
        if (equipment instanceof OrionWaterHeater && equipment.getModelAccessories().equalsIgnoreCase("SU")) {
            lowerSetPointButton.setOnClickListener(v -> {
                onClickSetPoints(Direction.DOWN_ONE);
            });
            raiseSetPointButton.setOnClickListener(v -> {
                onClickSetPoints(Direction.UP_ONE);
            });
            lowerSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPoint(Direction.DOWN_ONE);
            });
            raiseSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPoint(Direction.UP_ONE);
            });
            enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
            enableSwitch.setClickable(true);
            enableSwitch.setEnabled(true);
            enableEquipmentLayout.setEnabled(true);
            if (equipment.isEnabled()) {
                lowerSetPointButton.setAlpha(1f);
                raiseSetPointButton.setAlpha(1f);
            } else {
                lowerSetPointButton.setAlpha(0.54f);
                raiseSetPointButton.setAlpha(0.54f);
            }
        } else if (equipment instanceof OrionWaterHeater && !((OrionWaterHeater) equipment).isValveStateEnabled() && !(equipment).isEnabled()) {
            // Clearing the listeners, not only dimming the buttons, is what blocks both taps and
            // the long-press repeat. Detaching the switch listener means a toggle opens no dialog.
            lowerSetPointButton.setOnClickListener(null);
            raiseSetPointButton.setOnClickListener(null);
            lowerSetPointButton.setOnLongClickListener(null);
            raiseSetPointButton.setOnLongClickListener(null);
            enableSwitch.setOnCheckedChangeListener(null);
            enableSwitch.setClickable(false);
            enableEquipmentLayout.setEnabled(false);
            lowerSetPointButton.setAlpha(0.54f);
            raiseSetPointButton.setAlpha(0.54f);

        } else if (equipment instanceof OrionWaterHeater && ((OrionWaterHeater) equipment).isValveStateEnabled() && !(equipment).isEnabled()) {
            lowerSetPointButton.setOnClickListener(null);
            raiseSetPointButton.setOnClickListener(null);
            lowerSetPointButton.setOnLongClickListener(null);
            raiseSetPointButton.setOnLongClickListener(null);
            // The switch listener is attached here so that enabling the heater is still possible
            // while the set point stays locked.
            enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
            enableSwitch.setClickable(true);
            enableEquipmentLayout.setEnabled(true);
            lowerSetPointButton.setAlpha(0.54f);
            raiseSetPointButton.setAlpha(0.54f);
        } else if (equipment instanceof OrionWaterHeater && ((OrionWaterHeater) equipment).isValveStateEnabled() && (equipment).isEnabled()) {
            lowerSetPointButton.setOnClickListener(v -> {
                onClickSetPoints(Direction.DOWN_ONE);
            });
            raiseSetPointButton.setOnClickListener(v -> {
                onClickSetPoints(Direction.UP_ONE);
            });
            lowerSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPoint(Direction.DOWN_ONE);
            });
            raiseSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPoint(Direction.UP_ONE);
            });
            enableSwitch.setOnCheckedChangeListener(enableSwitchListener);
            enableSwitch.setClickable(true);
            enableEquipmentLayout.setEnabled(true);
            enableDisableSetPointButton();
        }

    }

    /**
     * An enabled heater opens the mode screen directly, and a heat pump heater opens it even when
     * disabled. Any other case asks first. Confirming toggles the enabled state through code 3,
     * and the mode screen opens only after that call succeeds.
     */
    @OnClick(R.id.change_mode_layout)
    public void onChangeModeClicked() {
        analyticsSink.trackEvent("Water Heater", "View Available Modes");
        // The second analytics argument is the view's toString text.
        firebaseHelper.checkAnalytics("View_Water_Heater_Modes", changeModeButton.toString());
        if (equipment != null && equipment.isEnabled()) {
            startActivity(ChangeModeActivity.newIntent(getActivity(), equipment));
        } else if (equipment != null && equipment instanceof HeatPumpWaterHeater) {
            startActivity(ChangeModeActivity.newIntent(getActivity(), equipment));
        } else {
            OkCancelDialogFragment okCancelDialogFragment = OkCancelDialogFragment.newInstance(R.string.message_title_equipment_disbaled, R.string.message_equipment_change_mode);
            okCancelDialogFragment.setTargetFragment(this, REQUEST_ENABLE_DISABLE_CHANGE_MODE);
            okCancelDialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
            okCancelDialogFragment.setCancelable(false);
        }
    }

    @OnClick(R.id.equipment_orion_changes_setting)
    public void onOrionSettingsClicked() {

        // Passes the equipment id read from the arguments, not one taken from the model.
        startActivity(intentFactory.newIntent(getActivity(), OrionSettingsFragment.newInstance(equipment, EQUIPMENT_ID)));
    }

    @OnClick(R.id.usage_reports_layout)
    public void onUsageReportsClicked() {
        analyticsSink.trackEvent("Water Heater", "View Usage Reports");
        firebaseHelper.checkAnalytics("View_Usage_Reports", usageReportsLayout.toString());
        startActivity(UsageReportsActivity.newIntent(getActivity(), equipment));
    }

    @OnClick(R.id.tank_health_layout)
    public void onTankHealthStateClicked() {
        // Both health rows open the same screen. The cast requires `equipment` to be an
        // OrionWaterHeater.
        startActivity(intentFactory.newIntent(getActivity(), SystemHealthFragment.newInstance(((OrionWaterHeater) equipment))));
    }

    @OnClick(R.id.combustion_health_layout)
    public void onCombustionHealthStateClicked() {
        startActivity(intentFactory.newIntent(getActivity(), SystemHealthFragment.newInstance(((OrionWaterHeater) equipment))));
    }

    @OnClick(R.id.energy_saver_banner)
    public void onEnableEnergySaverClicked() {
        // Completion reloads the equipment through loadEquipment, which refreshes the banner and
        // mode. This call is not bound to the lifecycle, unlike the set point and toggle calls.
        locationsManager.setMode(equipment, ENERGY_SAVER_MODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), this::handleError, this::loadEquipment);
    }

    private void updateGasLayout() {
        if (equipment instanceof GasWaterHeater) {
            // The stored maximum is compared with 140 before any unit conversion, while the
            // message shows it in the display unit. For example, a stored maximum of 130 selects
            // the precise wording.
            if (equipment.getMaxSetPoint() < 140) {
                gasKnobMessageText.setText(String.format(getActivity().getString(R.string.gas_knob_message_precise), equipment.getMaxSetPointForUnit(tempDisplayUnit)));
            } else {
                gasKnobMessageText.setText(String.format(getActivity().getString(R.string.gas_knob_message_approximate), equipment.getMaxSetPointForUnit(tempDisplayUnit)));
            }
            gasKnobMessageText.setVisibility(View.VISIBLE);
        } else {
            // Only heaters other than gas make the temperature controls visible here; the gas
            // branch leaves their visibility as it is.
            gasKnobMessageText.setText("");
            gasKnobMessageText.setVisibility(View.GONE);
            temperatureControlViewGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An immediate, non-debounced version of a set point step. Analytics are logged before the
     * limit check, so refused steps are counted too. Its warning dialog uses the raw text
     * resource, without the temperatures filled in.
     */
    private void tryMoveSetPoint(Direction direction) {
        analyticsSink.trackEvent("Water Heater", (direction == Direction.UP_ONE ? "Increase" : "Decrease") + " Water Heater Set Point");
        firebaseHelper.checkAnalytics("Water_Heater_Set_Point", direction == Direction.UP_ONE ? "Increase" : "Decrease");

        if (equipment.canIncrementSetPoint(direction, tempDisplayUnit)) {

            if (direction == Direction.UP_ONE && equipment.isAtTemperatureThreshold()) {
                final OkCancelDialogFragment warningDialog = OkCancelDialogFragment.newInstance(R.string.warning_caps, equipment.getWarningTextResource());
                warningDialog.setTargetFragment(this, TEMPERATURE_WARNING_REQUEST);
                warningDialog.show(getFragmentManager(), OkCancelDialogFragment.TAG);
            } else {
                doMoveSetPoint(direction);
            }
        }
    }


    private void temperatureWarningContinued() {
        doMoveSetPoint(Direction.UP_ONE);
    }

    /**
     * Sends the value already in the model and moves nothing, because the caller has applied the
     * step already.
     */
    private void temperatureWarningContinuedWithDebouce() {
        doMoveSetPointDebonce();
    }

    /**
     * Applies the step and sends it in the same call. Errors go to handleEquipmentError, and the
     * request is dropped on pause.
     */
    private void doMoveSetPoint(Direction direction) {
        displayTempWarning(equipment.moveSetPoint(direction, tempDisplayUnit));
        setPointText.setText(String.format(Locale.getDefault(), "%d°", equipment.getSetPointForUnit(tempDisplayUnit)));

        locationsManager.updateSetPoint(equipment)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(Actions.empty(), this::handleEquipmentError);
    }

    /**
     * Sends whatever set point the model holds now, so one request carries the net result of all
     * the debounced steps.
     */
    private void doMoveSetPointDebonce() {
        Log.i(TAG + "setPoint", "doMoveSetPointDebonce: " + equipment.getSetPointForUnit(tempDisplayUnit));
        displayTempWarning(equipment.getSetPoint());

        locationsManager.updateSetPoint(equipment)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(Actions.empty(), this::handleEquipmentError);
    }

    /**
     * Compares the set point in the equipment's own unit with the warning temperature converted
     * into that unit. The warning temperature is stored as Fahrenheit. For example, a Celsius
     * heater with a warning value of 120 compares against toCelsius(120), about 49, so a set point
     * of 50 shows the warning.
     */
    private void displayTempWarning(int setPoint) {
        int currentSetPoint = equipment.getSetPointForUnit(equipment.getTemperatureUnit());
        int warningTemp = equipment.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? equipment.getWarningtemp() : TemperatureConverter.toCelsius(equipment.getWarningtemp());
        temperatureWarningView.setVisibility(currentSetPoint >= warningTemp ? View.VISIBLE : View.GONE);
    }

    private void updateEnergySaverBanner() {
        if (equipment.wouldPreferToBeInEnergySaverMode()) {
            energySaverBanner.setVisibility(View.VISIBLE);
        } else {
            energySaverBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Tankless and Orion heaters each show the banner from their own high-temperature flag. All
     * other types always hide it.
     */
    private void updateHighTemperatureBanner() {
        if (equipment instanceof TanklessWaterHeater) {
            if (((TanklessWaterHeater) equipment).isHighTemperatureEnabled()) {
                highTempBanner.setVisibility(View.VISIBLE);
            } else {
                highTempBanner.setVisibility(View.GONE);
            }
        } else if (equipment instanceof OrionWaterHeater) {
            if (((OrionWaterHeater) equipment).isHighTemperatureEnabled()) {
                highTempBanner.setVisibility(View.VISIBLE);
            } else {
                highTempBanner.setVisibility(View.GONE);
            }
        } else {
            highTempBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The mode button is hidden for gas, tankless and Orion heaters. Otherwise it shows the
     * current mode name with that mode's icon on the left.
     */
    private void updateModeLayout() {
        if (equipment instanceof GasWaterHeater || equipment instanceof TanklessWaterHeater || equipment instanceof OrionWaterHeater) {
            changeModeButton.setVisibility(View.GONE);
        } else {
            changeModeButton.setVisibility(View.VISIBLE);
            modeTextView.setText(equipment.getModeName());
            modeTextView.setCompoundDrawablesWithIntrinsicBounds(equipment.getModeIconResId(), 0, 0, 0);
        }
    }

    /**
     * Gas and heat pump heaters have no enable row. For the rest, the row is re-enabled here, and
     * the Orion valve logic may disable it again.
     */
    private void updateEnableEquipmentLayout() {
        if (equipment instanceof GasWaterHeater || equipment instanceof HeatPumpWaterHeater) {
            enableEquipmentLayout.setVisibility(View.GONE);
        } else {
            enableEquipmentLayout.setVisibility(View.VISIBLE);
            enableEquipmentLayout.setEnabled(true);
        }
    }

    private void updateUsageReportLayout() {
        if (equipment.supportsUsageData()) {
            usageReportsLayout.setVisibility(View.VISIBLE);
        } else {
            usageReportsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is set first so that later updates do not rebuild the sequence, and old overlays
     * are removed before new ones are added. The sequence is created from OverlayGuideUtil with
     * the heater subtype as its id. Items are added only for sections that are visible right now,
     * in this order: raise, lower, system health, usage reports, change mode, enable and Orion
     * settings.
     */
    private void presentShowcaseSequence() {
        isShowCaseViewAlready = true;
        removeShowCaseView();
        final String showCaseId = equipment.getSubType();
        final MaterialShowcaseSequence showcaseSequence = OverlayGuideUtil.getShowCaseSequence(getActivity(), showCaseId);

        showcaseViewRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseSetPointButton, getString(R.string.showcase_waterheater_increase_setpoint));
        showcaseViewLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerSetPointButton, getString(R.string.showcase_waterheater_decrease_setpoint));

        showcaseSequence.addSequenceItem(showcaseViewRaiseButton);
        showcaseSequence.addSequenceItem(showcaseViewLowerButton);

        if (systemHealthLayout.getVisibility() == View.VISIBLE) {
            showcaseSystemHealth = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), systemHealthLayout, getString(R.string.showcase_system_health));
            showcaseSequence.addSequenceItem(showcaseSystemHealth);
        }

        if (usageReportsLayout.getVisibility() == View.VISIBLE) {
            if ((equipment instanceof HeatPumpWaterHeater)) {
                showcaseViewUsageReport = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), usageReportsLayout, getString(R.string.showcase_usage_heatpump_report));
                showcaseSequence.addSequenceItem(showcaseViewUsageReport);
            } else {
                showcaseViewUsageReport = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), usageReportsLayout, getString(R.string.showcase_usage_report));
                showcaseSequence.addSequenceItem(showcaseViewUsageReport);
            }

        }

        if (changeModeButton.getVisibility() == View.VISIBLE) {
            showcaseChangeModeButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), changeModeButton, getString(R.string.showcase_change_mode));
            showcaseSequence.addSequenceItem(showcaseChangeModeButton);
        }

        if (enableEquipmentLayout.getVisibility() == View.VISIBLE) {
            // The subtypes "Triton" and "Orion" (case-insensitive) get different enable and
            // disable guide text from the other heaters.
            if ((!showCaseId.equalsIgnoreCase("Triton")) && (!showCaseId.equalsIgnoreCase("Orion"))) {
                showcaseEnableButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), enableEquipmentLayout, getString(R.string.showcase_enable_disable));
                showcaseSequence.addSequenceItem(showcaseEnableButton);
            } else {
                showcaseEnableButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), enableEquipmentLayout, getString(R.string.showcase_triton_enable_disable));
                showcaseSequence.addSequenceItem(showcaseEnableButton);
            }

        }

        if (orionSettingLayout.getVisibility() == View.VISIBLE) {
            showcaseChangeSetting = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), orionSettingLayout, getString(R.string.showcase_triton_change_settings));
            showcaseSequence.addSequenceItem(showcaseChangeSetting);
        }

        showcaseSequence.start();

    }

    /**
     * Only overlays that exist and are currently visible are removed, so this can run before the
     * first sequence and on every pause.
     */
    private void removeShowCaseView() {
        if (showcaseViewRaiseButton != null && showcaseViewRaiseButton.getVisibility() == View.VISIBLE) {
            showcaseViewRaiseButton.removeFromWindow();
        }

        if (showcaseViewLowerButton != null && showcaseViewLowerButton.getVisibility() == View.VISIBLE) {
            showcaseViewLowerButton.removeFromWindow();
        }

        if (showcaseViewUsageReport != null && showcaseViewUsageReport.getVisibility() == View.VISIBLE) {
            showcaseViewUsageReport.removeFromWindow();
        }

        if (showcaseChangeModeButton != null && showcaseChangeModeButton.getVisibility() == View.VISIBLE) {
            showcaseChangeModeButton.removeFromWindow();
        }

        if (showcaseEnableButton != null && showcaseEnableButton.getVisibility() == View.VISIBLE) {
            showcaseEnableButton.removeFromWindow();
        }
        if (showcaseSystemHealth != null && showcaseSystemHealth.getVisibility() == View.VISIBLE) {
            showcaseSystemHealth.removeFromWindow();
        }
        if (showcaseChangeSetting != null && showcaseChangeSetting.getVisibility() == View.VISIBLE) {
            showcaseChangeSetting.removeFromWindow();
        }
    }

    /**
     * Pending debounced sends and long-press timers are cancelled here. A set point change still
     * within its 1000 ms window is sent at once instead, without the lifecycle binding.
     */
    @Override
    public void onPause() {
        removeShowCaseView();
        // Resetting the flag lets the guide sequence start again on the first update after
        // resuming.
        isShowCaseViewAlready = false;
        if (runnableSetPoint != null) {
            setPointHandler.removeCallbacks(runnableSetPoint);
        }
        if (setPointPending) {
            setPointPending = false;
            locationsManager.updateSetPoint(equipment).subscribe(Actions.empty(), error -> {});
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    /**
     * Matches the combustion color code string, ignoring case, against the Mode names: green, red,
     * or yellow, which shows as orange. An empty code, an unmatched code, or a heater that is not
     * Orion falls back to green.
     */
    private int getCombustionModeColor() {
        if (equipment != null && equipment instanceof OrionWaterHeater) {
            if ((OrionWaterHeater) equipment != null && ((OrionWaterHeater) equipment).getCombustionHealthColorCode().toString().trim().length() > 0) {
                if (((OrionWaterHeater) equipment).getCombustionHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_OFF_GREEN.getName())) {
                    return R.color.galrero_green;
                } else if (((OrionWaterHeater) equipment).getCombustionHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_ALARM_RED.getName())) {
                    return R.color.galrero_red;
                } else if (((OrionWaterHeater) equipment).getCombustionHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_ALERT_YELLOW.getName())) {
                    return R.color.alert_orange;
                }

            }
        }
        return R.color.galrero_green;
    }

    /**
     * Works the same way as getCombustionModeColor but reads the tank health color code. It is
     * public, whereas the combustion version is private.
     */
    public int getTankModeColor() {
        if (equipment != null && equipment instanceof OrionWaterHeater) {
            if ((OrionWaterHeater) equipment != null && ((OrionWaterHeater) equipment).getTankHealthColorCode().toString().trim().length() > 0) {
                if (((OrionWaterHeater) equipment).getTankHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_OFF_GREEN.getName())) {
                    return R.color.galrero_green;
                } else if (((OrionWaterHeater) equipment).getTankHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_ALARM_RED.getName())) {
                    return R.color.galrero_red;
                } else if (((OrionWaterHeater) equipment).getTankHealthColorCode().toString().equalsIgnoreCase(SystemHealthFragment.Mode.MODE_ALERT_YELLOW.getName())) {
                    return R.color.alert_orange;
                }
            }
        }
        return R.color.galrero_green;
    }

}

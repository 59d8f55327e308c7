/*
 * Shows one HVAC unit's live state and lets the user change its heat and cool set points, fan
 * mode, schedule following and mode, and runs an overlay guide over those controls. Whenever the
 * equipment model is refreshed, onEquipmentUpdated redraws every panel and rewires the set point
 * buttons for the current mode. A set point tap changes the local model and display at once, then
 * restarts a one-second countdown whose runnable sends the value to the server. Only the last
 * value of a burst of taps is sent this way, and onPause sends any change still waiting. Long
 * presses repeat taps from a Timer, and the schedule row offers Resume or Follow depending on the
 * model's schedule flags.
 */
package com.pellarel.ui.equipment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.api.request.SaveOptionRequest;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.Mode;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.ui.equipment.changemode.ChangeModeActivity;
import com.pellarel.ui.schedule.ScheduleActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * The fields equipment, locationId, equipmentId, tempDisplayUnit, analyticsSink, locationsManager
 * and pellaRelAccountManager are not declared here and come from EquipmentFragment. Most methods
 * read equipment without a null check, so they rely on it being loaded before they run.
 */
public class HvacControlFragment extends EquipmentFragment<Hvac> {

    /**
     * Request code handed to startActivityForResult when the settings screen opens; a result for
     * that screen arrives tagged with this value.
     */
    private static final int REQUEST_SETTINGS = 1;

    /**
     * Despite its name, this is the schedule row, not the fragment's root view; tapping it opens
     * the schedule, and onEquipmentUpdated disables it in OFF and FAN_ONLY modes.
     */
    @BindView(R.id.hvac_schedule_row)
    protected View rootView;
    @BindView(R.id.hvac_schedule_icon)
    protected ImageView scheduleIcon;
    @BindView(R.id.hvac_schedule_status)
    protected TextView scheduleStatusText;
    @BindView(R.id.hvac_schedule_message)
    protected TextView scheduleMessageText;
    @BindView(R.id.hvac_resume_progress)
    protected ProgressBar scheduleActionProgress;
    @BindView(R.id.hvac_schedule_action)
    protected Button resumeScheduleButton;
    @BindView(R.id.hvac_outside_temp)
    protected TextView outsideTempText;
    /**
     * Bound to the hvac_mode id, but onEquipmentUpdated writes the indoor temperature into it.
     */
    @BindView(R.id.hvac_mode)
    protected TextView insideTempText;
    @BindView(R.id.hvac_humidity)
    protected TextView humidityText;
    @BindView(R.id.hvac_fan_status)
    protected TextView fanStatusTextView;
    @BindView(R.id.fragment_hvac_model_name_textview)
    protected TextView modelNameTextView;
    protected @BindView(R.id.fragment_hvac_in_use_indicator_view)
    LinearLayout inUseIndicatorView;
    /**
     * Included panel used for the heat set point, and reused for the fan speed in FAN_ONLY mode.
     */
    @BindView(R.id.hvac_set_point_heat)
    protected View firstSetPoint;
    /**
     * Included panel used only for the cool set point; it shares child ids with firstSetPoint.
     */
    @BindView(R.id.hvac_set_point_cool)
    protected View secondSetPoint;
    @BindView(R.id.hvac_off_message)
    protected TextView offMessageView;
    @BindView(R.id.hvac_set_point_layout)
    protected LinearLayout hvacSetPointLayout;
    @BindView(R.id.hvac_change_mode)
    protected TextView hvacChangeMode;
    @BindView(R.id.hvac_mode_row)
    protected LinearLayout hvacModeRowLayout;
    @BindView(R.id.hvac_settings)
    protected TextView hvacSetting;
    @BindView(R.id.zone_mode_row)
    protected LinearLayout zoneModeRow;
    @BindView(R.id.hvac_current_mode)
    protected ImageView hvacModeImageView;

    /**
     * Child views of the two set point panels, looked up in onViewCreated because both panels use
     * the same inner ids and cannot be bound by id alone.
     */
    private TextView firstSetPointText;
    private TextView secondSetPointText;
    private ImageView lowerFirstSetPointButton;
    private ImageView raiseFirstSetPointButton;
    private ImageView lowerSecondSetPointButton;
    private ImageView raiseSecondSetPointButton;
    /**
     * Created only when a schedule resume completes; onPause removes its pending reload.
     */
    private Handler updateUIHandler;
    /**
     * One Timer is shared by heat and cool long presses, so starting either cancels any repetition
     * already running.
     */
    private Timer timer;

    @Inject
    HvacOptionsManager hvacOptionsManager;

    @Inject
    FirebaseHelper firebaseHelper;

    /**
     * Keeps the overlay guide to one start per visible period; presentShowcaseSequence sets it and
     * onPause clears it so the guide can start again after the next refresh.
     */
    private boolean isShowCaseViewAlready = false;

    /**
     * Milliseconds between the last set point tap and the server update for that side.
     */
    private int setPointTimeOut = 1000;

    /**
     * Posted 1500 ms after a schedule resume completes, so the equipment is reloaded and the
     * screen redrawn from the server's state.
     */
    private Runnable updateUIRunnable = new Runnable() {
        @Override
        public void run() {
            updateUI();
        }
    };

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the fragment,
     * and the delayed set point sends run on that thread.
     */
    private Handler setPointHandler = new Handler();
    /**
     * True from a tap until its delayed send runs or onPause sends it; onPause reads these to
     * decide whether a change would otherwise be lost.
     */
    private boolean heatSetPointPending = false;
    private boolean coolSetPointPending = false;

    /**
     * Clears the pending flag before sending, so a later onPause does not send the same heat value
     * a second time.
     */
    private final Runnable runnableSetPointForHeat = new Runnable() {
        @Override
        public void run() {
            heatSetPointPending = false;
            moveHeatSetPoint();
        }
    };

    /**
     * Cool counterpart of runnableSetPointForHeat, started by moveCoolSetPointWithDelay.
     */
    private final Runnable runnableSetPointForCool = new Runnable() {
        @Override
        public void run() {
            coolSetPointPending = false;
            moveCoolSetPoint();
        }
    };

    private MaterialShowcaseView showcaseViewExploreZone;

    private String TAG = HvacControlFragment.class.getSimpleName();

    /**
     * Puts both ids into the arguments bundle, which Android keeps and restores when it re-creates
     * the fragment.
     */
    public static HvacControlFragment newInstance(final int locationId, final int equipmentId) {
        HvacControlFragment fragment = new HvacControlFragment();
        Bundle args = new Bundle();
        args.putInt("ARGS_LOCATION_ID", locationId);
        args.putInt("ARGS_EQUIPMENT_ID", equipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so hvacOptionsManager and firebaseHelper are
        // already set when the rest of creation runs.
        PellaRelApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);

        firebaseHelper.checkAnalytics("View_HVAC", "View_HVAC");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup group, Bundle args) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflate.inflate(R.layout.fragment_hvac, group, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookups are scoped to each panel because both panels contain views with the same
        // ids; firstSetPoint and secondSetPoint must already be bound by super.onViewCreated.
        firstSetPointText = firstSetPoint.findViewById(R.id.set_point_value);
        lowerFirstSetPointButton = firstSetPoint.findViewById(R.id.lower_set_point_button);
        raiseFirstSetPointButton = firstSetPoint.findViewById(R.id.raise_set_point_button);
        secondSetPointText = secondSetPoint.findViewById(R.id.set_point_value);
        lowerSecondSetPointButton = secondSetPoint.findViewById(R.id.lower_set_point_button);
        raiseSecondSetPointButton = secondSetPoint.findViewById(R.id.raise_set_point_button);
    }

    /**
     * Dims the heat buttons to 0.54 alpha instead of disabling them, so taps still reach the
     * model, which decides whether a step happens. For example, if canHeatSetPointMove(UP_ONE) is
     * false, the raise button looks faded but stays clickable.
     */
    private void enableDisableHeatSetPointButton() {
        if (equipment.canHeatSetPointMove(Direction.UP_ONE)) {
            raiseFirstSetPointButton.setAlpha(1.0f);
        } else {
            raiseFirstSetPointButton.setAlpha(0.54f);
        }

        if (equipment.canHeatSetPointMove(Direction.DOWN_ONE)) {
            lowerFirstSetPointButton.setAlpha(1.0f);
        } else {
            lowerFirstSetPointButton.setAlpha(0.54f);
        }
    }

    /**
     * Same dimming as the heat buttons, applied to the cool panel's buttons using
     * canCoolSetPointMove.
     */
    private void enableDisableCoolSetPointButton() {
        if (equipment.canCoolSetPointMove(Direction.UP_ONE)) {
            raiseSecondSetPointButton.setAlpha(1.0f);
        } else {
            raiseSecondSetPointButton.setAlpha(0.54f);
        }

        if (equipment.canCoolSetPointMove(Direction.DOWN_ONE)) {
            lowerSecondSetPointButton.setAlpha(1.0f);
        } else {
            lowerSecondSetPointButton.setAlpha(0.54f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the mode picker only when the equipment lists at least one possible mode; otherwise a
     * tap does nothing.
     */
    @OnClick(R.id.hvac_change_mode)
    public void onChangeModeClick() {

        List<Mode> possibleModes = null;
        if(equipment!=null && equipment.getPossibleModes()!=null){
            possibleModes = equipment.getPossibleModes();
        }

        if(possibleModes == null || possibleModes.isEmpty()){
            return;
        }
        analyticsSink.trackEvent("HVAC", "View HVAC Modes");
        firebaseHelper.checkAnalytics("View_HVAC_Modes",hvacChangeMode.getText().toString());
        startActivity(ChangeModeActivity.newIntent(getActivity(), equipment));
    }

    @OnClick(R.id.hvac_schedule_row)
    public void onScheduleClick() {
        analyticsSink.trackEvent("HVAC", "View Schedule");
        firebaseHelper.checkAnalytics("View_Schedule",scheduleStatusText.getText().toString());
        startActivity(ScheduleActivity.newIntent(getActivity(), locationId, equipmentId,
                tempDisplayUnit, false));
    }

    @OnClick(R.id.hvac_settings)
    public void onSettingsClick() {
        analyticsSink.trackEvent("HVAC", "View HVAC Settings");
        firebaseHelper.checkAnalytics("View_HVAC_Settings",hvacSetting.getText().toString());
        // Passes 0 as the equipment id when equipment is not yet loaded, and uses REQUEST_SETTINGS
        // as the request code.
        startActivityForResult(HvacSettingsActivity.newIntent(
                getActivity(), (equipment != null) ? equipment.getId() : 0, false),
                REQUEST_SETTINGS);
    }

    @OnClick(R.id.zone_mode_row)
    public void onExploreZoneClick() {
        analyticsSink.trackEvent("HVAC", "View HVAC Settings");
        firebaseHelper.checkAnalytics("View_Zone","From_Hvac_Detail");
        // Opens the zone screen for this equipment with 0 as its first argument; the row is only
        // enabled when a zone is connected.
        startActivity(HvacZoneActivity.newInstance(getActivity(), 0, equipment.getId()));

    }

    /**
     * Redraws the whole screen from equipment in a set order: heat panel, cool panel, fan override
     * of the first panel, OFF handling, readings, schedule row, zones and finally the guide. A
     * mode that includes both heating and cooling shows both panels, and each visible panel gets
     * its listeners rewired on every update.
     */
    @Override
    protected void onEquipmentUpdated() {
        final Hvac.HvacMode hvacMode = equipment.getHvacMode();
        modelNameTextView.setText(equipment.getModelName());
        // Both sizes are reset to 60 dip on each update because the fan branch shrinks the first
        // panel to 40; without this, switching from fan-only to heating would keep the small text.
        firstSetPointText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60);
        secondSetPointText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60);
        // Listeners are set again on each update because fan-only mode puts different listeners on
        // the same first-panel buttons.
        if (hvacMode.includesHeating()) {
            firstSetPoint.setVisibility(View.VISIBLE);
            ((TextView) firstSetPoint.findViewById(R.id.set_point_label))
                    .setText(getString(hvacMode.equals(Hvac.HvacMode.EMERGENCY_HEAT) ?
                            R.string.emergency_heat : R.string.heating));
            firstSetPointText.setTextColor(getResources().getColor(R.color.galrero_red));
            lowerFirstSetPointButton.setOnClickListener(view -> moveHeatSetPointWithDelay(Direction.DOWN_ONE));
            raiseFirstSetPointButton.setOnClickListener(view -> moveHeatSetPointWithDelay(Direction.UP_ONE));
            // The long-press handlers return true, which consumes the press so the ordinary click
            // does not also fire on release.
            lowerFirstSetPointButton.setOnLongClickListener(view -> longPressSetPointForHeat(Direction.DOWN_ONE));
            raiseFirstSetPointButton.setOnLongClickListener(view -> longPressSetPointForHeat(Direction.UP_ONE));
            onSetPointsUpdated();
        } else {
            firstSetPoint.setVisibility(View.GONE);
        }
        if (hvacMode.includesCooling()) {
            secondSetPoint.setVisibility(View.VISIBLE);
            ((TextView) secondSetPoint.findViewById(R.id.set_point_label))
                    .setText(R.string.cooling);
            secondSetPointText.setTextColor(getResources().getColor(R.color.galrero_cool_temp_blue));
            lowerSecondSetPointButton.setOnClickListener(view -> moveCoolSetPointWithDelay(Direction.DOWN_ONE));
            raiseSecondSetPointButton.setOnClickListener(view -> moveCoolSetPointWithDelay(Direction.UP_ONE));
            lowerSecondSetPointButton.setOnLongClickListener(view -> longPressSetPointForCool(Direction.DOWN_ONE));
            raiseSecondSetPointButton.setOnLongClickListener(view -> longPressSetPointForCool(Direction.UP_ONE));
            onSetPointsUpdated();
        } else {
            secondSetPoint.setVisibility(View.GONE);
        }
        // Fan-only mode takes over the first panel, so it runs after the heating branch and
        // overwrites its label, colour, size and listeners.
        if (hvacMode.equals(Hvac.HvacMode.FAN_ONLY)) {
            firstSetPoint.setVisibility(View.VISIBLE);
            ((TextView) firstSetPoint.findViewById(R.id.set_point_label))
                    .setText(Hvac.HvacMode.FAN_ONLY.getPrettyName());
            firstSetPointText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
            firstSetPointText.setTextColor(getResources().getColor(R.color.galrero_gray));
            lowerFirstSetPointButton.setOnClickListener(view -> moveFanSetPoint(Direction.DOWN_ONE));
            raiseFirstSetPointButton.setOnClickListener(view -> moveFanSetPoint(Direction.UP_ONE));
            // Returning false leaves the long press unconsumed, so holding a fan button ends in
            // one normal click instead of repeated steps.
            lowerFirstSetPointButton.setOnLongClickListener(view -> false);
            raiseFirstSetPointButton.setOnLongClickListener(view -> false);
            onFanModeUpdated();
            // Fan modes are fetched on every fan-only update; until they arrive, possibleFanModes
            // may be null, and then moveFanSetPoint and onFanSetPointUpdated do nothing. The
            // subscription ends at PAUSE.
            locationsManager.fetchFanModesForEquipment(equipment.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(fanModes -> {
                        equipment.setPossibleFanModes(fanModes);
                        onFanModeUpdated();
                    }, this::handleError);
        }
        if (hvacMode.equals(Hvac.HvacMode.OFF)) {
            offMessageView.setVisibility(View.VISIBLE);
            hvacSetPointLayout.setVisibility(View.GONE);
        } else {
            offMessageView.setVisibility(View.GONE);
            hvacSetPointLayout.setVisibility(View.VISIBLE);
        }
        // The schedule row and its action button are disabled in OFF and FAN_ONLY modes, as
        // schedule actions are not offered there.
        if (hvacMode.equals(Hvac.HvacMode.OFF) || hvacMode.equals(Hvac.HvacMode.FAN_ONLY)) {
            rootView.setEnabled(false);
            resumeScheduleButton.setEnabled(false);
        } else {
            rootView.setEnabled(true);
            resumeScheduleButton.setEnabled(true);
        }
        // Outdoor and indoor readings use the account's display unit, while the set points in
        // onSetPointsUpdated use tempDisplayUnit.
        TemperatureUnit displayUnit = pellaRelAccountManager.getDisplayUnit();
        outsideTempText.setText(String.format("%d\u00B0",
                equipment.getOutdoorTemperatureForUnit(displayUnit)));
        insideTempText.setText(String.format("%d\u00B0",
                equipment.getIndoorTemperatureForUnit(displayUnit)));
        // Humidity is shown as a whole percentage, for example 45.7 becomes "45%" because intValue
        // truncates; a null reading hides the view.
        if (equipment.getIndoorHumidity() != null) {
            humidityText.setText(String.format(Locale.getDefault(), "%d%%",
                    equipment.getIndoorHumidity().intValue()));
        } else {

            humidityText.setVisibility(View.GONE);

        }
        fanStatusTextView.setText(equipment.getFanSpeed());
        hvacModeImageView.setImageResource(hvacMode.getDrawableResId());
        showOverriddenState();
        inUseIndicatorView.setVisibility(equipment.isInUse() ? View.VISIBLE : View.GONE);

        // The zone row is shown when the equipment has zone entries, and enabled only if at least
        // one of them reports isConnected; for example, three zones all disconnected show a
        // visible but disabled row.
        if(equipment.getZoneEquipmentList()!=null && !equipment.getZoneEquipmentList().isEmpty()){
            if(equipment.getZoneEquipmentList().size() > 0){
                zoneModeRow.setEnabled(false);
                for (int i = 0; i < equipment.getZoneEquipmentList().size(); i++) {
                    if(equipment.getZoneEquipmentList().get(i).isConnected()){
                        zoneModeRow.setEnabled(true);
                    }
                }
                zoneModeRow.setVisibility(View.VISIBLE);
            } else {
                zoneModeRow.setVisibility(View.GONE);
            }
        } else {
            zoneModeRow.setVisibility(View.GONE);
        }

        //Check if it is called from initial or after update
        if (!isShowCaseViewAlready)
            presentShowcaseSequence();
    }

    /**
     * Called after a successful set point or fan change. Outside fan-only mode it marks the local
     * model overridden, so a unit that was following its schedule switches the row to the
     * overridden state with a Resume button without waiting for a reload.
     */
    private void hasOverriddenSchedule() {
        if (!equipment.getHvacMode().equals(Hvac.HvacMode.FAN_ONLY)) {
            equipment.setScheduleOverridden(true);
        }
        showOverriddenState();
    }

    /**
     * The fan mode name is written both into the first panel and into the fan status line, so the
     * two stay in step after each change.
     */
    private void onFanModeUpdated() {
        firstSetPointText.setText(equipment.getFanMode().getName());
        fanStatusTextView.setText(equipment.getFanMode().getName());
        onFanSetPointUpdated();
    }

    /**
     * Dims the fan buttons by the model's rules, but only once the possible fan modes are known;
     * before that, their alpha is left as it was.
     */
    private void onFanSetPointUpdated() {
        if (equipment.getPossibleFanModes() != null) {
            if (!equipment.getRules().
                    canMoveFanMode(equipment.getFanMode(), Direction.UP_ONE)) {
                raiseFirstSetPointButton.setAlpha(0.54f);
            } else {
                raiseFirstSetPointButton.setAlpha(1.0f);
            }
            if (!equipment.getRules()
                    .canMoveFanMode(equipment.getFanMode(), Direction.DOWN_ONE)) {
                lowerFirstSetPointButton.setAlpha(0.54f);
            } else {
                lowerFirstSetPointButton.setAlpha(1.0f);
            }
        }
    }

    /**
     * Writes both set point texts even when one panel is hidden, each with a leading space and a
     * degree sign. Button dimming is refreshed only for the sides the current mode includes.
     */
    private void onSetPointsUpdated() {
        if (equipment.getHvacMode().includesHeating()) {
            enableDisableHeatSetPointButton();
        }
        if (equipment.getHvacMode().includesCooling()) {
            enableDisableCoolSetPointButton();
        }
        firstSetPointText.setText(String.format(Locale.getDefault(), " %d\u00B0",
                equipment.getHeatSetPointForUnit(tempDisplayUnit)));
        secondSetPointText.setText(String.format(Locale.getDefault(), " %d\u00B0",
                equipment.getCoolSetPointForUnit(tempDisplayUnit)));
    }

    /**
     * Repeats cool steps while the finger stays down: the first step comes 100 ms after the long
     * press, then one every 200 ms. Holding for one second, for example, gives steps at 100, 300,
     * 500, 700 and 900 ms. The task runs on the Timer's own thread, so each step goes through
     * moveCoolSetPointWithDelay, which posts the work to the main thread. The task cancels the
     * timer once neither cool button is pressed.
     */
    private boolean longPressSetPointForCool(Direction direction) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!lowerSecondSetPointButton.isPressed() && !raiseSecondSetPointButton.isPressed()) {
                    timer.cancel();
                } else {
                    moveCoolSetPointWithDelay(direction);
                }
            }
        }, 100, 200); // REPEAT EVERY 200 MS THE SPEED
        return true;
    }


    /**
     * Each call moves the local cool set point one step, redraws, and restarts the 1000 ms
     * countdown. For taps at 0, 400 and 800 ms, the first two countdowns are removed and a single
     * send goes out at 1800 ms carrying the final value.
     */
    private void moveCoolSetPointWithDelay(final Direction direction) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                analyticsSink.trackEvent("HVAC", (direction == Direction.DOWN_ONE ? "Decrease" :
                        "Increase") + " HVAC Cool Set Point ");
                firebaseHelper.checkAnalytics("Hvac_Cool_Set_Point", direction == Direction.DOWN_ONE ? "Decrease" : "Increase");
                equipment.moveCoolSetPoint(direction, equipment.getHvacMode());
                onSetPointsUpdated();
                if ((setPointHandler != null) && (runnableSetPointForCool != null)) {
                    setPointHandler.removeCallbacks(runnableSetPointForCool);
                }
                analyticsSink.trackEvent("Water Heater", (direction == Direction.UP_ONE
                        ? "Increase" : "Decrease") + " Water Heater Set Point");
                // The flag is set just before posting, so onPause can tell that this change has
                // not been sent yet.
                coolSetPointPending = true;
                setPointHandler.postDelayed(runnableSetPointForCool, setPointTimeOut);
            }
        });
    }

    /**
     * Sends the equipment's current cooling set point. On success it marks the schedule
     * overridden; the subscription ends at PAUSE, so a result arriving after pause is dropped.
     */
    private void moveCoolSetPoint() {
        locationsManager.updateCoolingSetPoint(equipment)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(schedule -> hasOverriddenSchedule(), this::handleEquipmentError);
    }

    /**
     * Heat counterpart of longPressSetPointForCool, with the same 100 ms start and 200 ms repeat;
     * it checks the heat panel's buttons.
     */
    private boolean longPressSetPointForHeat(final Direction direction) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!lowerFirstSetPointButton.isPressed() && !raiseFirstSetPointButton.isPressed()) {
                    timer.cancel();
                } else {
                    moveHeatSetPointWithDelay(direction);
                }
            }
        }, 100, 200); // REPEAT EVERY 200 MS THE SPEED
        return true;
    }

    /**
     * Heat counterpart of moveCoolSetPointWithDelay; for each burst of taps, only the value
     * present when the last 1000 ms countdown ends is sent.
     */
    private void moveHeatSetPointWithDelay(final Direction direction) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                analyticsSink.trackEvent("HVAC",
                        (direction == Direction.DOWN_ONE ? "Decrease" : "Increase") + " HVAC Heat Set Point ");
                firebaseHelper.checkAnalytics("Hvac_Heat_Set_Point", direction == Direction.DOWN_ONE ? "Decrease" : "Increase");
                equipment.moveHeatSetPoint(direction, equipment.getHvacMode());
                onSetPointsUpdated();
                if ((setPointHandler != null) && (runnableSetPointForHeat != null)) {
                    setPointHandler.removeCallbacks(runnableSetPointForHeat);
                }
                analyticsSink.trackEvent("Water Heater", (direction == Direction.UP_ONE
                        ? "Increase" : "Decrease") + " Water Heater Set Point");
                heatSetPointPending = true;
                setPointHandler.postDelayed(runnableSetPointForHeat, setPointTimeOut);
            }
        });
    }

    /**
     * Sends the equipment's current heating set point. Success marks the schedule overridden; the
     * result is dropped after PAUSE.
     */
    private void moveHeatSetPoint() {
        locationsManager.updateHeatingSetPoint(equipment).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(schedule -> hasOverriddenSchedule(), this::handleEquipmentError);
    }

    /**
     * Steps the fan mode through the fetched list and sends each step at once, with no countdown.
     * Limits are checked by comparing names with the list's first and last entries. For example,
     * with Low, Medium and High and the current mode High, UP_ONE returns without tracking a
     * change.
     */
    private void moveFanSetPoint(Direction direction) {
        analyticsSink.trackEvent("HVAC",
                (direction == Direction.DOWN_ONE ? "Decrease" : "Increase") + " HVAC Fan Set Point ");
        firebaseHelper.checkAnalytics("HVAC_Fan_Set_Point", direction == Direction.DOWN_ONE ? "Decrease" : "Increase");
        if (direction == Direction.UP_ONE && equipment.getPossibleFanModes() != null && equipment.getFanMode().getName().equalsIgnoreCase(equipment.getPossibleFanModes().get(equipment.getPossibleFanModes().size() - 1).getName())) {
            return;
        } else if (direction == Direction.DOWN_ONE && equipment.getPossibleFanModes() != null && equipment.getFanMode().getName().equalsIgnoreCase(equipment.getPossibleFanModes().get(0).getName())) {
            return;
        }
        // Before the fan modes have been fetched, a tap records analytics but changes nothing.
        if(equipment.getPossibleFanModes() != null) {
            final String fanMode = equipment.moveFanMode(direction).getName();
            onFanModeUpdated();
            locationsManager.setFanMode(equipment, fanMode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(schedule -> hasOverriddenSchedule(), this::handleEquipmentError);
        }
    }

    /**
     * Sets the schedule row from two model flags: following and overridden shows Resume, following
     * alone shows the following state, and not following shows Follow. The progress spinner is
     * hidden first, so a redraw after a schedule action also ends the spinner that action showed.
     */
    private void showOverriddenState() {
        if (scheduleActionProgress.getVisibility() == View.VISIBLE) {
            scheduleActionProgress.setVisibility(View.GONE);
        }
        if (equipment.isFollowingSchedule() && equipment.isScheduleOverridden()) {
            rootView.setVisibility(View.VISIBLE);
            scheduleMessageText.setVisibility(View.VISIBLE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_overridden);
            scheduleStatusText.setText(R.string.schedule_status_overridden);
            // With no override end date the message line is hidden; otherwise it shows the end
            // time formatted with Const.TIME_FORMAT.
            if (equipment.getScheduleOverrideUntilDate() != null) {
                String formattedDate =
                        Const.TIME_FORMAT.format(equipment.getScheduleOverrideUntilDate());
                scheduleMessageText.setText(
                        String.format(getString(R.string.schedule_status_until_format),
                                formattedDate));
            } else {
                scheduleMessageText.setText("");
                scheduleMessageText.setVisibility(View.GONE);
            }
            resumeScheduleButton.setVisibility(View.VISIBLE);
            resumeScheduleButton.setText(R.string.resume);
            // Resume hides the button, shows the spinner and asks the server to resume. Each
            // emitted item sets the status text; on completion the equipment is reloaded 1500 ms
            // later, and that reload redraws this row from the server's state.
            resumeScheduleButton.setOnClickListener(view -> {
                analyticsSink.trackEvent("HVAC", "Resume Schedule");
                firebaseHelper.checkAnalytics("Resume_Schedule",resumeScheduleButton.getText().toString());
                resumeScheduleButton.setVisibility(View.GONE);
                scheduleActionProgress.setVisibility(View.VISIBLE);
                locationsManager.resumeSchedule(equipment.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(schedule -> {
                                    scheduleStatusText.setText(R.string.following_schedule);
                                }, this::handleError,
                                () -> {
                                    updateUIHandler = new Handler();
                                    updateUIHandler.postDelayed(updateUIRunnable, 1500);
                                });
            });
        } else if (equipment.isFollowingSchedule() && !equipment.isScheduleOverridden()) {
            rootView.setVisibility(View.VISIBLE);
            resumeScheduleButton.setVisibility(View.GONE);
            scheduleMessageText.setText("");
            scheduleMessageText.setVisibility(View.GONE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_following);
            scheduleStatusText.setText(R.string.following_schedule);
        } else if (!equipment.isFollowingSchedule()) {
            rootView.setVisibility(View.VISIBLE);
            scheduleMessageText.setText("");
            scheduleMessageText.setVisibility(View.GONE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_notfollowing);
            scheduleStatusText.setText(R.string.not_following_schedule);
            resumeScheduleButton.setText(R.string.follow);
            resumeScheduleButton.setVisibility(View.VISIBLE);
            // Follow saves the followSchedules option as true and hides the spinner when the
            // response arrives; the row itself is left unchanged here.
            resumeScheduleButton.setOnClickListener(view -> {
                analyticsSink.trackEvent("HVAC", "Follow Schedule");
                firebaseHelper.checkAnalytics("Follow_Schedule",resumeScheduleButton.getText().toString());
                resumeScheduleButton.setVisibility(View.GONE);
                scheduleActionProgress.setVisibility(View.VISIBLE);
                hvacOptionsManager
                        .saveOption(equipmentId,
                                new SaveOptionRequest<>("followSchedules",
                                        true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe(response -> {
                                    scheduleActionProgress.setVisibility(View.GONE);
                                },
                                this::handleError);
            });
        } else {
            rootView.setVisibility(View.VISIBLE);
            resumeScheduleButton.setVisibility(View.GONE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_following);
            scheduleStatusText.setText(R.string.following_schedule);
            scheduleMessageText.setText("");
            scheduleMessageText.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the equipment through the base class; the new data reaches the screen through
     * onEquipmentUpdated.
     */
    private void updateUI() {
        loadEquipment();
    }

    /**
     * Stops all pending work tied to the visible screen. A debounced set point change not yet sent
     * when the fragment pauses is sent at once instead, without the lifecycle binding.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The guide views are removed and the flag cleared, so the next update after resuming
        // starts the guide again.
        removeShowCaseView();
        isShowCaseViewAlready = false;
        if ((updateUIHandler != null) && (updateUIRunnable != null)) {
            updateUIHandler.removeCallbacks(updateUIRunnable);
        }
        // Queued sends are removed before the pending flags are read, so a delayed runnable cannot
        // send the same value again after the direct send below.
        if (runnableSetPointForHeat != null) {
            setPointHandler.removeCallbacks(runnableSetPointForHeat);
        }
        if (runnableSetPointForCool != null) {
            setPointHandler.removeCallbacks(runnableSetPointForCool);
        }
        if (heatSetPointPending) {
            heatSetPointPending = false;
            // This send is not bound to the lifecycle, so it runs on after the pause; its result
            // and any error are ignored.
            locationsManager.updateHeatingSetPoint(equipment).subscribe((result) -> {}, (error) -> {});
        }
        if (coolSetPointPending) {
            coolSetPointPending = false;
            locationsManager.updateCoolingSetPoint(equipment).subscribe((result) -> {}, (error) -> {});
        }
        // Stops any long-press repetition, so no further steps are posted while the fragment is
        // paused.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Guide views are held in fields so removeShowCaseView can take them off the window on the
     * next start or on pause.
     */
    private MaterialShowcaseView showcaseViewRaiseButton;
    private MaterialShowcaseView showcaseViewRaiseFanSpeedButton;
    private MaterialShowcaseView showcaseViewLowerButton;
    private MaterialShowcaseView showcaseViewLowerFanSpeedButton;
    private MaterialShowcaseView showcaseViewModeButton;
    private MaterialShowcaseView showcaseViewHVACRaiseButton;
    private MaterialShowcaseView showcaseViewHVACLowerButton;
    private MaterialShowcaseView showcaseViewCoolingRaiseButton;
    private MaterialShowcaseView showcaseViewCoolingLowerButton;
    private MaterialShowcaseView showcaseViewScheduleButton;
    private MaterialShowcaseView showcaseViewHVACSettings;

    /**
     * Builds the guide for the current mode: the set point or fan buttons first, then the zone row
     * if shown, and last the mode row, schedule row and settings. The flag is set before anything
     * else, so a refresh during setup does not start a second sequence. The sequence comes from
     * OverlayGuideUtil using the equipment's subtype.
     */
    private void presentShowcaseSequence() {
        isShowCaseViewAlready = true;
        removeShowCaseView();

        String equipmentSubType = equipment.getSubType();
        final MaterialShowcaseSequence sequence = OverlayGuideUtil.getShowCaseSequence(getActivity(), equipmentSubType);

        if (!equipment.getHvacMode().equals(Hvac.HvacMode.OFF)) {
            if (raiseFirstSetPointButton.getVisibility() == View.VISIBLE && (equipment.getHvacMode().equals(Hvac.HvacMode.HEATING)) || (equipment.getHvacMode().equals(Hvac.HvacMode.EMERGENCY_HEAT))) {
                showcaseViewRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseFirstSetPointButton, getString(R.string.showcase_increase_setpoint));
                showcaseViewLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerFirstSetPointButton, getString(R.string.showcase_decrease_setpoint));
                sequence.addSequenceItem(showcaseViewRaiseButton);
                sequence.addSequenceItem(showcaseViewLowerButton);
            } else if (raiseFirstSetPointButton.getVisibility() == View.VISIBLE && equipment.getHvacMode().equals(Hvac.HvacMode.COOLING)) {
                showcaseViewRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseSecondSetPointButton, getString(R.string.showcase_increase_setpoint));
                showcaseViewLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerSecondSetPointButton, getString(R.string.showcase_decrease_setpoint));
                sequence.addSequenceItem(showcaseViewRaiseButton);
                sequence.addSequenceItem(showcaseViewLowerButton);
            } else if (equipment.getHvacMode().equals(Hvac.HvacMode.FAN_ONLY)) {
                showcaseViewRaiseFanSpeedButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseFirstSetPointButton, getString(R.string.showcase_increase_fan_speed));
                showcaseViewLowerFanSpeedButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerFirstSetPointButton, getString(R.string.showcase_decrease_fan_speed));
                sequence.addSequenceItem(showcaseViewRaiseFanSpeedButton);
                sequence.addSequenceItem(showcaseViewLowerFanSpeedButton);
            } else if (equipment.getHvacMode().equals(Hvac.HvacMode.AUTO)) {
                showcaseViewRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseFirstSetPointButton, getString(R.string.showcase_increase_heat_setpoint));
                showcaseViewLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerFirstSetPointButton, getString(R.string.showcase_decrease_heat_setpoint));
                showcaseViewHVACRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseSecondSetPointButton, getString(R.string.showcase_hvac_increate_cool_point));
                showcaseViewHVACLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerSecondSetPointButton, getString(R.string.showcase_hvac_decrease_cool_point));
                sequence.addSequenceItem(showcaseViewRaiseButton);
                sequence.addSequenceItem(showcaseViewLowerButton);
                sequence.addSequenceItem(showcaseViewHVACRaiseButton);
                sequence.addSequenceItem(showcaseViewHVACLowerButton);

            }
        }

        // The zone step depends on the visibility that onEquipmentUpdated set just before this
        // call.
        if((zoneModeRow != null) && (zoneModeRow.getVisibility() == View.VISIBLE)) {
            showcaseViewExploreZone = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), zoneModeRow, getString(R.string.showcase_explore_zone));
            sequence.addSequenceItem(showcaseViewExploreZone);
        }

        showcaseViewModeButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), hvacModeRowLayout, getString(R.string.showcase_hvac_mode));
        showcaseViewScheduleButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), rootView, getString(R.string.showcase_hvac_schedule));
        showcaseViewHVACSettings = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), hvacSetting, getString(R.string.showcase_hvac_setting));
        sequence.addSequenceItem(showcaseViewModeButton);
        sequence.addSequenceItem(showcaseViewScheduleButton);
        sequence.addSequenceItem(showcaseViewHVACSettings);
        sequence.start();
    }

    /**
     * Takes off the window each guide view that exists and is still visible; views that were never
     * created stay null and are skipped.
     */
    private void removeShowCaseView() {
        if (showcaseViewRaiseFanSpeedButton != null && showcaseViewRaiseFanSpeedButton.getVisibility() == View.VISIBLE) {
            showcaseViewRaiseFanSpeedButton.removeFromWindow();
        }
        if (showcaseViewLowerButton != null && showcaseViewLowerButton.getVisibility() == View.VISIBLE) {
            showcaseViewLowerButton.removeFromWindow();
        }
        if (showcaseViewRaiseButton != null && showcaseViewRaiseButton.getVisibility() == View.VISIBLE) {
            showcaseViewRaiseButton.removeFromWindow();
        }
        if (showcaseViewLowerFanSpeedButton != null && showcaseViewLowerFanSpeedButton.getVisibility() == View.VISIBLE) {
            showcaseViewLowerFanSpeedButton.removeFromWindow();
        }
        if (showcaseViewHVACRaiseButton != null && showcaseViewHVACRaiseButton.getVisibility() == View.VISIBLE) {
            showcaseViewHVACRaiseButton.removeFromWindow();
        }
        if (showcaseViewHVACLowerButton != null && showcaseViewHVACLowerButton.getVisibility() == View.VISIBLE) {
            showcaseViewHVACLowerButton.removeFromWindow();
        }
        if (showcaseViewCoolingRaiseButton != null && showcaseViewCoolingRaiseButton.getVisibility() == View.VISIBLE) {
            showcaseViewCoolingRaiseButton.removeFromWindow();
        }
        if (showcaseViewCoolingLowerButton != null && showcaseViewCoolingLowerButton.getVisibility() == View.VISIBLE) {
            showcaseViewCoolingLowerButton.removeFromWindow();
        }
        if (showcaseViewModeButton != null && showcaseViewModeButton.getVisibility() == View.VISIBLE) {
            showcaseViewModeButton.removeFromWindow();
        }
        if (showcaseViewHVACSettings != null && showcaseViewHVACSettings.getVisibility() == View.VISIBLE) {
            showcaseViewHVACSettings.removeFromWindow();
        }
        if (showcaseViewScheduleButton != null && showcaseViewScheduleButton.getVisibility() == View.VISIBLE) {
            showcaseViewScheduleButton.removeFromWindow();
        }
    }
}

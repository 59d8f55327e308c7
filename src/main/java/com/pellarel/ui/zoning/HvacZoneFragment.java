/*
 * Shows one HVAC zone: its heat, cool or fan controls, indoor readings and schedule state. It lets
 * the user step set points and fan mode, and it plays a one-time guide overlay over the controls.
 * newInstance packs a zone id and an Hvac into the arguments. onViewCreated finds the matching
 * zone in the Hvac's zone list and converts it to the display unit. equipmentUpdate then builds
 * the screen for the current mode. A set-point tap changes the local Zone, redraws, and restarts a
 * one-second debounce, so only the last value of a burst reaches the server. A successful send
 * marks the schedule overridden. updateData swaps in fresh Hvac data, and onPause cancels every
 * queued callback and sends any debounced change at once.
 */
package com.pellarel.ui.zoning;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.Zone;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.equipment.HvacSettingsActivity;
import com.pellarel.ui.equipment.HvacZoneActivity;
import com.pellarel.ui.schedule.ScheduleActivity;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.OverlayGuideUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.Serializable;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * HvacZoneFragment: Hvac zone view
 */

public class HvacZoneFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the zone id; onViewCreated reads it back into
     * zoneId.
     */
    private static final String ZONE_DETAIL = "ZONE_DETAIL";
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Both debounce runnables are queued here and removed on every new tap and in
     * onPause.
     */
    private Handler setPointHandler = new Handler();
    /**
     * Argument key for the serialized Hvac passed to newInstance.
     */
    private static final String EXTRA_HVAC = "EXTRA_HVAC";

    /**
     * Used for heat and cool set-point updates, fan-mode fetch and change, and resuming the
     * schedule.
     */
    @Inject
    public LocationsManager locationsManager;
    /**
     * Used here only to save the followSchedules option when the user taps Follow.
     */
    @Inject
    HvacOptionsManager hvacOptionsManager;
    /**
     * Supplies the display temperature unit used when reading the zone and formatting every
     * temperature.
     */
    @Inject
    PellaRelAccountManager pellaRelAccountManager;
    @Inject
    FirebaseHelper firebaseHelper;

    @BindView(R.id.fragment_zone_in_use_indicator_view)
    protected LinearLayout inUseIndicatorView;
    @BindView(R.id.tv_zone_name)
    protected TextView tvZoneName;

    @BindView(R.id.hvac_mode_info_textview)
    protected TextView hvacModeInfoTextView;
    @BindView(R.id.hvac_schedule_row)
    protected View rootView;
    /**
     * Debounce delay in milliseconds. Each tap removes the queued send and posts it again, so taps
     * 300 ms apart produce one send 1000 ms after the last tap.
     */
    private int setPointTimeOut = 1000;
    @BindView(R.id.hvac_schedule_icon)
    protected ImageView scheduleIcon;
    @BindView(R.id.hvac_schedule_status)
    protected TextView scheduleStatusText;
    @BindView(R.id.hvac_schedule_message)
    protected TextView scheduleMessageText;
    @BindView(R.id.hvac_schedule_action)
    protected Button resumeScheduleButton;
    @BindView(R.id.hvac_resume_progress)
    protected ProgressBar scheduleActionProgress;
    @BindView(R.id.zone_set_point_heat)
    protected View zoneHeatSetPoint;
    @BindView(R.id.zone_set_point_cool)
    protected View zoneCoolSetPoint;
    @BindView(R.id.zone_set_point_fan)
    protected View zoneFanSetPoint;
    @BindView(R.id.zone_off_message)
    protected TextView zoneOffMessage;
    @BindView(R.id.zone_set_point_layout)
    protected LinearLayout zoneSetPointLayout;
    @BindView(R.id.zone_fan_status)
    protected TextView zoneFanStatus;
    @BindView(R.id.zone_humidity)
    protected TextView zoneHumidity;
    @BindView(R.id.zoe_inside_temp)
    protected TextView zoneInsideTemp;
    @BindView(R.id.zone_outside_temp)
    protected TextView zoneOutsideTemp;
    @BindView(R.id.zone_settings)
    protected TextView zoneSettings;

    /**
     * The three set-point views share child ids, so these references are looked up inside each
     * container in onViewCreated rather than bound directly.
     */
    private TextView zoneFanSetPointValueText;
    private TextView fanSetPointLable;
    private TextView zoneHeatSetPointValueText;
    private TextView zoneCoolSetPointValueText;
    private TextView heatSetPointLable;
    private TextView coolSetPointLable;

    private ImageView lowerHeatSetPointButton;
    private ImageView raiseHeatSetPointButton;
    private ImageView lowerCoolSetPointButton;
    private ImageView raiseCoolSetPointButton;
    private ImageView lowerFanSetPointButton;
    private ImageView raiseFanSetPointButton;
    /**
     * Created anew on every equipmentUpdate to post RunnableShowCaseView; onPause removes that
     * runnable from the handler currently stored here.
     */
    private Handler showCaseViewHandler;
    /**
     * Latched to true by setUserVisibleHint the first time this page is visible, and never reset.
     */
    private boolean mUserSeen = false;
    /**
     * Set in onViewCreated; together with mUserSeen it must be true before the overlay is built.
     */
    private boolean mViewCreated = false;
    /**
     * Repeat timer for long presses, shared by the heat and cool buttons, so starting a long press
     * on one cancels any running repeat on the other.
     */
    private Timer timer;
    /**
     * True from a heat tap until the debounce runnable runs or onPause flushes the change;
     * sendPendingSetPoints reads it.
     */
    private boolean heatSetPointPending = false;
    private boolean coolSetPointPending = false;
    /**
     * Identifier passed to OverlayGuideUtil when the guide sequence is built, equal to this
     * class's simple name.
     */
    private String SHOWCASE_ID = HvacZoneFragment.class.getSimpleName();
    private MaterialShowcaseView showcaseViewRaiseButtonHeat, showcaseViewLowerButtonHeat,
            showcaseViewLowerFanSpeedButton, showcaseViewRaiseFanSpeedButton,
            showcaseViewScheduleButton, showcaseViewHVACSettings, showcaseViewHVACRaiseButton, showcaseViewHVACLowerButton, showcaseViewCoolingRaiseButton, showcaseViewCoolingLowerButton;



    /**
     * Debounced heat send. The flag is cleared before sending so a later onPause does not send the
     * same value again.
     */
    private final Runnable runnableSetPointForHeat = new Runnable() {
        @Override
        public void run() {
            heatSetPointPending = false;
            moveHeatSetPoint();
        }
    };
    /**
     * Cool counterpart of runnableSetPointForHeat, with the same flag-then-send order.
     */
    private final Runnable runnableSetPointForCool = new Runnable() {
        @Override
        public void run() {
            coolSetPointPending = false;
            moveCoolSetPoint();
        }
    };

    /**
     * Queued by equipmentUpdate; it does nothing unless the page has been seen and its view
     * exists.
     */
    private final Runnable RunnableShowCaseView = new Runnable() {
        @Override
        public void run() {
            if (mUserSeen && mViewCreated)
                presentShowcaseSequence();
        }
    };

    /**
     * Builds the guide only when the zone at the activity's current page position has this
     * fragment's zone id, so fragments kept alive for other pages stay quiet. Older overlays are
     * removed first. The mode picks the buttons: AUTO gets heat then cool, HEATING and
     * EMERGENCY_HEAT get heat, COOLING gets cool, and FAN_ONLY gets fan. Each of these sequences
     * then ends with the schedule row and settings.
     */
    private void presentShowcaseSequence() {
        // An empty zone list or a negative position skips the guide entirely. The cast assumes the
        // host is HvacZoneActivity.
        if (getActivity() != null && hvac.getZoneEquipmentList().size() > 0 && (((HvacZoneActivity) getActivity()).getCurrentPosition()) >= 0) {
            if (hvac.getZoneEquipmentList().get(((HvacZoneActivity) getActivity()).getCurrentPosition()).getId().intValue() == zone.getId()) {
                // Clears overlays from an earlier run before adding new items to the sequence.
                removeShowCaseView();
                MaterialShowcaseSequence sequence = OverlayGuideUtil.getShowCaseSequence(getActivity(), SHOWCASE_ID);
                // increase temp
                if (hvac.getHvacMode().equals(Hvac.HvacMode.AUTO)) {
                    // In AUTO both set-point pairs are visible, so the sequence covers heat raise,
                    // heat lower, cool raise and cool lower, in that order.
                    showcaseViewRaiseButtonHeat = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseHeatSetPointButton, getString(R.string.showcase_increase_setpoint_zone));
                    sequence.addSequenceItem(showcaseViewRaiseButtonHeat);
                    showcaseViewLowerButtonHeat = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerHeatSetPointButton, getString(R.string.showcase_decrease_setpoint_zone));
                    sequence.addSequenceItem(showcaseViewLowerButtonHeat);
                    showcaseViewHVACRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseCoolSetPointButton, getString(R.string.showcase_hvac_increate_cool_point_zone));
                    showcaseViewHVACLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerCoolSetPointButton, getString(R.string.showcase_hvac_decrease_cool_point_zone));
                    sequence.addSequenceItem(showcaseViewHVACRaiseButton);
                    sequence.addSequenceItem(showcaseViewHVACLowerButton);
                } else if (hvac.getHvacMode().equals(Hvac.HvacMode.HEATING) ||
                        hvac.getHvacMode().equals(Hvac.HvacMode.EMERGENCY_HEAT)) {
                    showcaseViewRaiseButtonHeat = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseHeatSetPointButton, getString(R.string.showcase_increase_setpoint_zone));
                    sequence.addSequenceItem(showcaseViewRaiseButtonHeat);
                    showcaseViewLowerButtonHeat = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerHeatSetPointButton, getString(R.string.showcase_decrease_setpoint_zone));
                    sequence.addSequenceItem(showcaseViewLowerButtonHeat);
                } else if (hvac.getHvacMode().equals(Hvac.HvacMode.COOLING)) {
                    showcaseViewCoolingRaiseButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseCoolSetPointButton, getString(R.string.showcase_increase_setpoint_zone));
                    showcaseViewCoolingLowerButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerCoolSetPointButton, getString(R.string.showcase_decrease_setpoint_zone));
                    sequence.addSequenceItem(showcaseViewCoolingRaiseButton);
                    sequence.addSequenceItem(showcaseViewCoolingLowerButton);

                } else {
                    // Any other mode, such as OFF, adds no control items, so the sequence has only
                    // the schedule and settings steps.
                    if (hvac.getHvacMode().equals(Hvac.HvacMode.FAN_ONLY)) {
                        showcaseViewRaiseFanSpeedButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), raiseFanSetPointButton, getString(R.string.showcase_increase_fan_speed));
                        sequence.addSequenceItem(showcaseViewRaiseFanSpeedButton);
                        showcaseViewLowerFanSpeedButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), lowerFanSetPointButton, getString(R.string.showcase_decrease_fan_speed));
                        sequence.addSequenceItem(showcaseViewLowerFanSpeedButton);
                    }


                }

                // schedule
                showcaseViewScheduleButton = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), rootView, getString(R.string.showcase_hvac_schedule_zone));
                // The schedule row (rootView) and the settings link close every sequence that gets
                // this far.
                showcaseViewHVACSettings = OverlayGuideUtil.getNewMaterialSHovaseView(getActivity(), zoneSettings, getString(R.string.showcase_hvac_setting));
                sequence.addSequenceItem(showcaseViewScheduleButton);
                sequence.addSequenceItem(showcaseViewHVACSettings);
                // Starts the queued items one after another, in the order they were added.
                sequence.start();
            }
        }
    }

    /**
     * Removes only overlays that were created and are still visible. It is called before a new
     * sequence is built and in onPause.
     */
    private void removeShowCaseView() {
        if (showcaseViewRaiseFanSpeedButton != null && showcaseViewRaiseFanSpeedButton.getVisibility() == View.VISIBLE)
            showcaseViewRaiseFanSpeedButton.removeFromWindow();
        if (showcaseViewLowerButtonHeat != null && showcaseViewLowerButtonHeat.getVisibility() == View.VISIBLE)
            showcaseViewLowerButtonHeat.removeFromWindow();
        if (showcaseViewRaiseButtonHeat != null && showcaseViewRaiseButtonHeat.getVisibility() == View.VISIBLE)
            showcaseViewRaiseButtonHeat.removeFromWindow();
        if (showcaseViewLowerFanSpeedButton != null && showcaseViewLowerFanSpeedButton.getVisibility() == View.VISIBLE)
            showcaseViewLowerFanSpeedButton.removeFromWindow();
        if (showcaseViewHVACRaiseButton != null && showcaseViewHVACRaiseButton.getVisibility() == View.VISIBLE)
            showcaseViewHVACRaiseButton.removeFromWindow();
        if (showcaseViewHVACLowerButton != null && showcaseViewHVACLowerButton.getVisibility() == View.VISIBLE)
            showcaseViewHVACLowerButton.removeFromWindow();
        if (showcaseViewCoolingRaiseButton != null && showcaseViewCoolingRaiseButton.getVisibility() == View.VISIBLE)
            showcaseViewCoolingRaiseButton.removeFromWindow();
        if (showcaseViewCoolingLowerButton != null && showcaseViewCoolingLowerButton.getVisibility() == View.VISIBLE)
            showcaseViewCoolingLowerButton.removeFromWindow();
        if (showcaseViewHVACSettings != null && showcaseViewHVACSettings.getVisibility() == View.VISIBLE)
            showcaseViewHVACSettings.removeFromWindow();
        if (showcaseViewScheduleButton != null && showcaseViewScheduleButton.getVisibility() == View.VISIBLE)
            showcaseViewScheduleButton.removeFromWindow();

    }


    /**
     * Latest Hvac snapshot. Its mode drives which controls are shown, and its zone list is
     * searched by zoneId.
     */
    private Hvac hvac;
    /**
     * The zone shown here, read for the display unit. Set-point and fan steps mutate it locally
     * before it is sent.
     */
    private Zone zone;
    /**
     * Zero until onViewCreated reads the argument; both zone lookups compare against it.
     */
    private int zoneId = 0;
    /**
     * Created only after a resume-schedule call completes, to delay the reload.
     */
    private Handler updateUIHandler;
    /**
     * Asks the host activity to reload equipment.
     */
    private Runnable updateUIRunnable = new Runnable() {
        public void run() {
            updateUI();
        }
    };

    /**
     * Arguments are the only way the zone id and Hvac reach the fragment, so they survive the
     * framework re-creating it.
     */
    public static HvacZoneFragment newInstance(int zoneId, Hvac hvac) {
        HvacZoneFragment fragment = new HvacZoneFragment();
        Bundle args = new Bundle();
        args.putInt(ZONE_DETAIL, zoneId);
        args.putSerializable(EXTRA_HVAC, hvac);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the Hvac and looks for the zone with the same id. Only a match refreshes the zone
     * and redraws the screen. With no match, hvac is new but zone and the screen keep their
     * previous values.
     */
    public void updateData(Hvac hvac) {
        this.hvac = hvac;
        for (int i = 0; i < hvac.getZoneEquipmentList().size(); i++) {
            if (hvac.getZoneEquipmentList().get(i).getId().intValue() == zoneId) {
                zone = hvac.getZoneEquipmentList().get(i).getZoneData(pellaRelAccountManager.getDisplayUnit());
                equipmentUpdate();
                break;
            }
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so state must come
     * from the arguments set in newInstance.
     */
    public HvacZoneFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected managers are set before any later
        // lifecycle callback uses them.
        PellaRelApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Without this the framework would not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getResources().getString(R.string.zone_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hvac_zone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each set-point container holds a value, a label and lower/raise buttons with the same
        // ids, so each is searched separately.
        zoneHeatSetPointValueText = (TextView) zoneHeatSetPoint.findViewById(R.id.set_point_value);
        lowerHeatSetPointButton = (ImageView) zoneHeatSetPoint.findViewById(R.id.lower_set_point_button);
        raiseHeatSetPointButton = (ImageView) zoneHeatSetPoint.findViewById(R.id.raise_set_point_button);
        heatSetPointLable = (TextView) zoneHeatSetPoint.findViewById(R.id.set_point_label);

        zoneCoolSetPointValueText = (TextView) zoneCoolSetPoint.findViewById(R.id.set_point_value);
        lowerCoolSetPointButton = (ImageView) zoneCoolSetPoint.findViewById(R.id.lower_set_point_button);
        raiseCoolSetPointButton = (ImageView) zoneCoolSetPoint.findViewById(R.id.raise_set_point_button);
        coolSetPointLable = (TextView) zoneCoolSetPoint.findViewById(R.id.set_point_label);

        zoneFanSetPointValueText = (TextView) zoneFanSetPoint.findViewById(R.id.set_point_value);
        lowerFanSetPointButton = (ImageView) zoneFanSetPoint.findViewById(R.id.lower_set_point_button);
        raiseFanSetPointButton = (ImageView) zoneFanSetPoint.findViewById(R.id.raise_set_point_button);
        fanSetPointLable = (TextView) zoneFanSetPoint.findViewById(R.id.set_point_label);



        // Sizes are given in dip, not sp, so the large set-point numbers ignore the user's
        // font-scale setting.
        zoneHeatSetPointValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 56);
        zoneCoolSetPointValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 56);
        zoneFanSetPointValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
        // Marked before equipmentUpdate posts the guide runnable, so the runnable's check can
        // pass.
        mViewCreated = true;
        // The loop stops at the first zone whose id equals zoneId and converts it to the account's
        // display unit.
        if (getArguments() != null) {
            zoneId = getArguments().getInt(ZONE_DETAIL);
            hvac = (Hvac) getArguments().getSerializable(EXTRA_HVAC);
            for (int i = 0; i < hvac.getZoneEquipmentList().size(); i++) {
                if (hvac.getZoneEquipmentList().get(i).getId().intValue() == zoneId) {
                    zone = hvac.getZoneEquipmentList().get(i).getZoneData(pellaRelAccountManager.getDisplayUnit());
                    break;
                }
            }
            equipmentUpdate();
        }
    }

    /**
     * Rebuilds the screen for the current mode. Listeners are set again on every call, replacing
     * earlier ones. Heating modes show the heat control, cooling modes the cool control, and
     * FAN_ONLY the fan control; OFF hides the whole set-point area. It ends by posting the guide
     * runnable.
     */
    private void equipmentUpdate() {
        setTitle(getResources().getString(R.string.zone_title));
        tvZoneName.setText(zone.getName());
        Hvac.HvacMode mode = hvac.getHvacMode();
        // Tap makes one debounced step; long press starts the repeat timer instead.
        if (mode.includesHeating()) {
            zoneHeatSetPoint.setVisibility(View.VISIBLE);
            heatSetPointLable.setText(getString(R.string.heat_label_zoning));
            zoneHeatSetPointValueText.setTextColor(getResources().getColor(R.color.galrero_red));
            lowerHeatSetPointButton.setOnClickListener(v -> {
                moveHeatSetPointWithDelay(Direction.DOWN_ONE);
            });
            raiseHeatSetPointButton.setOnClickListener(v -> {
                moveHeatSetPointWithDelay(Direction.UP_ONE);
            });
            lowerHeatSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPointForHeat(Direction.DOWN_ONE);
            });

            raiseHeatSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPointForHeat(Direction.UP_ONE);
            });
            // Also called from the cooling block, so in a mode with both heat and cool the values
            // are redrawn twice with the same result.
            onSetPointsUpdated();
        } else {
            zoneHeatSetPoint.setVisibility(View.GONE);
        }

        if (mode.includesCooling()) {
            zoneCoolSetPoint.setVisibility(View.VISIBLE);
            coolSetPointLable.setText(R.string.cooling );
            zoneCoolSetPointValueText.setTextColor(getResources().getColor(R.color.galrero_cool_temp_blue));
            lowerCoolSetPointButton.setOnClickListener(v -> {
                moveCoolSetPointWithDelay(Direction.DOWN_ONE);
            });
            raiseCoolSetPointButton.setOnClickListener(v -> {
                moveCoolSetPointWithDelay(Direction.UP_ONE);
            });
            lowerCoolSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPointForCool(Direction.DOWN_ONE);

            });

            raiseCoolSetPointButton.setOnLongClickListener(v -> {
                return longPressSetPointForCool(Direction.UP_ONE);
            });
            onSetPointsUpdated();
        } else {
            zoneCoolSetPoint.setVisibility(View.GONE);
        }


        // Fan taps send at once with no debounce. Because the long-click listeners return false,
        // the press is not consumed and a release still counts as one tap.
        if (mode.equals(Hvac.HvacMode.FAN_ONLY)) {
            zoneFanSetPoint.setVisibility(View.VISIBLE);
            fanSetPointLable.setText(Hvac.HvacMode.FAN_ONLY.getPrettyName());
            zoneFanSetPointValueText.setTextColor(getResources().getColor(R.color.galrero_gray));
            lowerFanSetPointButton.setOnClickListener(v -> {
                moveFanSetPoint(Direction.DOWN_ONE);
            });
            raiseFanSetPointButton.setOnClickListener(v -> {
                moveFanSetPoint(Direction.UP_ONE);
            });
            lowerFanSetPointButton.setOnLongClickListener(v -> {
                return false;
            });

            raiseFanSetPointButton.setOnLongClickListener(v -> {
                return false;
            });
            // Shows the current fan mode straight away. While getPossibleFanModes() returns null,
            // moveFanSetPoint ignores taps and button dimming is skipped.
            onFanModeUpdated();
            // Loads the allowed fan modes for this zone, stores them on the zone and redraws. The
            // subscription is dropped when the fragment pauses.
            locationsManager.fetchFanModesForEquipment(zoneId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe((result) -> {
                        zone.setPossibleFanModes(result);
                        onFanModeUpdated();
                    }, this::handleError);
        }else {
            zoneFanSetPoint.setVisibility(View.GONE);
        }


        // In OFF only the off message is visible; every other mode shows the set-point area.
        if (mode.equals(Hvac.HvacMode.OFF)) {
            zoneOffMessage.setVisibility(View.VISIBLE);
            zoneSetPointLayout.setVisibility(View.GONE);
        } else {
            zoneOffMessage.setVisibility(View.GONE);
            zoneSetPointLayout.setVisibility(View.VISIBLE);
        }

        // The schedule row and its action button are disabled in OFF and FAN_ONLY, and enabled in
        // every other mode.
        if (mode.equals(Hvac.HvacMode.OFF) || mode.equals(Hvac.HvacMode.FAN_ONLY)) {
            rootView.setEnabled(false);
            resumeScheduleButton.setEnabled(false);
        } else {
            rootView.setEnabled(true);
            resumeScheduleButton.setEnabled(true);

        }

        final TemperatureUnit unit = pellaRelAccountManager.getDisplayUnit();
        // The integer percent is followed by a literal percent sign, so 45 shows as "45%".
        zoneHumidity.setText(String.format(Locale.getDefault(), "%d%%", zone.getIndoorHumidityPercentage().intValue()));
        zoneInsideTemp.setText(String.format(Locale.getDefault(), "%d°", zone.getIndoorTemperatureForUnit(unit)));
        // Replaced by the fan-mode name whenever onFanModeUpdated runs.
        zoneFanStatus.setText(zone.getFanSpeed(mode));

        // The in-use indicator is shown only while the zone reports it is in use.
        inUseIndicatorView.setVisibility(zone.isInUse() ? View.VISIBLE : View.GONE);
        showOverriddenState();
        updateMode();
        // A new handler each call; posting defers the guide to a later message on this thread's
        // looper instead of building it inside this method.
        showCaseViewHandler = new Handler();
        showCaseViewHandler.post(RunnableShowCaseView);
    }

    /**
     * Sets the mode icon next to the mode text. EMERGENCY_HEAT also relabels the heat control;
     * this runs after the heat block above, so that label replaces the one set there.
     */
    private void updateMode() {
        if (hvac.getHvacMode().equals(Hvac.HvacMode.HEATING))
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_heat, 0, 0, 0);
        else if (hvac.getHvacMode().equals(Hvac.HvacMode.EMERGENCY_HEAT)) {
            heatSetPointLable.setText(R.string.emergency_heat_label_zoning);
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_emergency_heat, 0, 0, 0);
        } else if (hvac.getHvacMode().equals(Hvac.HvacMode.COOLING)) {
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_cool, 0, 0, 0);
        } else if (hvac.getHvacMode().equals(Hvac.HvacMode.AUTO)) {
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_auto, 0, 0, 0);
        } else if (hvac.getHvacMode().equals(Hvac.HvacMode.FAN_ONLY)) {
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gfx_fan_only, 0, 0, 0);
        } else if (hvac.getHvacMode().equals(Hvac.HvacMode.OFF)) {
            hvacModeInfoTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mode_off, 0, 0, 0);
        }
    }

    /**
     * Only latches mUserSeen; it does not post the guide, which waits for the next
     * equipmentUpdate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!mUserSeen && isVisibleToUser) {
            mUserSeen = true;
        }
    }

    /**
     * Cancels any running repeat and starts a new timer: the first tick at 100 ms, then every 200
     * ms. Each tick while either cool button is still pressed queues one step, so a one-second
     * hold gives ticks at 100, 300, 500, 700 and 900 ms, which is five steps. The first tick after
     * release cancels the timer. Returning true consumes the long press, so releasing does not add
     * a tap.
     */
    private boolean longPressSetPointForCool(Direction direction) {
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread; moveCoolSetPointWithDelay moves the work onto
                // the main thread.
                if (lowerCoolSetPointButton.isPressed() || raiseCoolSetPointButton.isPressed()) {
                    moveCoolSetPointWithDelay(direction);
                } else {
                    timer.cancel();
                }
            }
        }, 100, 200);
        return true;
    }

    /**
     * Posts to the main looper so calls from the timer thread change the zone and views on the
     * main thread. Each step updates the model and redraws first. Then it replaces any queued send
     * with a new one a full setPointTimeOut later and marks the change pending.
     */
    private void moveCoolSetPointWithDelay(final Direction direction) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                zone.moveCoolSetPoint(direction, hvac.getHvacMode());
                onSetPointsUpdated();
                if (setPointHandler != null && runnableSetPointForCool != null)
                    setPointHandler.removeCallbacks(runnableSetPointForCool);
                firebaseHelper.checkAnalytics("Hvac_Zone_Cool_Set_Point", direction == Direction.UP_ONE ? "Increase" : "Decrease");
                coolSetPointPending = true;
                setPointHandler.postDelayed(runnableSetPointForCool, setPointTimeOut);
            }
        });
    }

    /**
     * Heat version of longPressSetPointForCool, with the same 100 ms delay and 200 ms period.
     * Either heat button being pressed keeps it repeating.
     */
    private boolean longPressSetPointForHeat(Direction direction) {
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (lowerHeatSetPointButton.isPressed() || raiseHeatSetPointButton.isPressed()) {
                    moveHeatSetPointWithDelay(direction);
                } else {
                    timer.cancel();
                }
            }
        }, 100, 200);
        return true;
    }

    /**
     * Heat version of moveCoolSetPointWithDelay: it changes and redraws at once, and the send
     * happens only after a pause of setPointTimeOut.
     */
    private void moveHeatSetPointWithDelay(final Direction direction) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                zone.moveHeatSetPoint(direction, hvac.getHvacMode());
                onSetPointsUpdated();
                if (setPointHandler != null && runnableSetPointForHeat != null)
                    setPointHandler.removeCallbacks(runnableSetPointForHeat);
                analyticsSink.trackEvent("Water Heater", (direction == Direction.UP_ONE ? "Increase" : "Decrease") + " Water Heater Set Point");
                firebaseHelper.checkAnalytics("Hvac_Zone_Heat_Set_Point", direction == Direction.UP_ONE ? "Increase" : "Decrease");
                heatSetPointPending = true;
                setPointHandler.postDelayed(runnableSetPointForHeat, setPointTimeOut);
            }
        });
    }

    /**
     * Sends the zone's current heat set point, which after a burst of taps is the final value. On
     * success the schedule row switches to overridden. The call is dropped on pause;
     * sendPendingSetPoints covers a change still queued at that point.
     */
    private void moveHeatSetPoint() {
        locationsManager
                .updateHeatingSetPointZone(zone)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe((result) -> {
                    hasOverriddenSchedule();
                }, this::handleError);
    }

    /**
     * Cool counterpart of moveHeatSetPoint.
     */
    private void moveCoolSetPoint() {
        locationsManager
                .updateCoolingSetPointZone(zone)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe((result) -> {
                    hasOverriddenSchedule();
                }, this::handleError);
    }

    /**
     * The analytics event is logged before the edge checks, so it fires even when the tap changes
     * nothing. Edges compare names case-insensitively with the first and last possible modes. With
     * modes Low, Medium and High and current "high", UP returns early. A valid step changes the
     * zone, redraws, and sends the new mode at once.
     */
    private void moveFanSetPoint(Direction direction) {
        firebaseHelper.checkAnalytics("Hvac_Zone_Fan_Set_Point", direction == Direction.UP_ONE ? "Increase" : "Decrease");
        if (direction == Direction.UP_ONE && zone.getPossibleFanModes() != null && zone.getFanMode().getName().equalsIgnoreCase(zone.getPossibleFanModes().get(zone.getPossibleFanModes().size() - 1).getName())) {
            return;
        } else if (direction == Direction.DOWN_ONE && zone.getPossibleFanModes() != null && zone.getFanMode().getName().equalsIgnoreCase(zone.getPossibleFanModes().get(0).getName())) {
            return;
        }

        if (zone.getPossibleFanModes() != null) {
            final String newFanMode = zone.moveFanMode(direction).getName();
            onFanModeUpdated();
            locationsManager.setFanMode(zone, newFanMode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe((result) -> {
                        hasOverriddenSchedule();
                    }, this::handleError);
        }


    }

    /**
     * The big fan value and the fan-status line both show the mode name.
     */
    private void onFanModeUpdated() {
        zoneFanSetPointValueText.setText(zone.getFanMode().getName());
        zoneFanStatus.setText(zone.getFanMode().getName());

        onFanSetPointUpdated();
    }

    /**
     * Dims a fan button to 0.54 alpha when the zone's rules forbid a step that way. This is only
     * visual: the button stays clickable, and moveFanSetPoint does its own edge check.
     */
    private void onFanSetPointUpdated() {
        if (zone.getPossibleFanModes() != null) {
            if (!zone.getRules().canMoveFanMode(zone.getFanMode(), Direction.UP_ONE))
                raiseFanSetPointButton.setAlpha(0.54f);
            else
                raiseFanSetPointButton.setAlpha(1f);

            if (!zone.getRules().canMoveFanMode(zone.getFanMode(), Direction.DOWN_ONE))
                lowerFanSetPointButton.setAlpha(0.54f);
            else
                lowerFanSetPointButton.setAlpha(1f);
        }
    }

    /**
     * Dimming is updated only for the controls the mode includes. Both values are still formatted
     * as a space, the number and a degree sign in the display unit, even when a control is hidden.
     */
    private void onSetPointsUpdated() {
        if (hvac.getHvacMode().includesHeating())
            enableDisableHeatSetPointButton();
        if (hvac.getHvacMode().includesCooling())
            enableDisableCoolSetPointButton();

        zoneHeatSetPointValueText.setText(String.format(Locale.getDefault(),
                " %d°", zone.getHeatSetPointForUnit(pellaRelAccountManager.getDisplayUnit())));
        zoneCoolSetPointValueText.setText(String.format(Locale.getDefault(),
                " %d°", zone.getCoolSetPointForUnit(pellaRelAccountManager.getDisplayUnit())));
    }


    /**
     * Full alpha when the heat set point can still move that way, 0.54 otherwise; the click
     * listeners stay attached either way.
     */
    private void enableDisableHeatSetPointButton() {
        if (zone.canHeatSetPointMove(Direction.UP_ONE)) {
            raiseHeatSetPointButton.setAlpha(1f);
        } else {
            raiseHeatSetPointButton.setAlpha(0.54f);

        }

        if (zone.canHeatSetPointMove(Direction.DOWN_ONE)) {
            lowerHeatSetPointButton.setAlpha(1f);
        } else {
            lowerHeatSetPointButton.setAlpha(0.54f);
        }
    }

    /**
     * Same dimming rule for the cool buttons, using canCoolSetPointMove.
     */
    private void enableDisableCoolSetPointButton() {
        if (zone.canCoolSetPointMove(Direction.UP_ONE)) {
            raiseCoolSetPointButton.setAlpha(1f);
        } else {
            raiseCoolSetPointButton.setAlpha(0.54f);

        }

        if (zone.canCoolSetPointMove(Direction.DOWN_ONE)) {
            lowerCoolSetPointButton.setAlpha(1f);
        } else {
            lowerCoolSetPointButton.setAlpha(0.54f);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the zone menu with the edit item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.zone_menu, menu);
    }

    /**
     * Edit opens ConfigureZoneFragment with the whole zone list and request code 2001. Because the
     * activity starts it, the result is delivered to the activity. Edit returns true even when the
     * guard blocks it; home acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_edit:
                if (zone != null && hvac != null && zone.getId() != 0) {
                    firebaseHelper.checkAnalytics("View_Rename_Zone_Screen", "View_Rename_Zone_Screen");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ConfigureZoneFragment.ARGS_CONFIGURE_ZONE, (Serializable) hvac.getZoneEquipmentList());
                    getActivity().startActivityForResult(intentFactory.newIntent(getActivity(), ConfigureZoneFragment.class, bundle), 2001);
                }
                return true;
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }

        return false;
    }

    /**
     * Reloads through the activity and does nothing once the fragment is detached.
     */
    private void updateUI() {
        if (getActivity() != null)
            ((HvacZoneActivity) getActivity()).loadEquipment();
    }

    /**
     * Sends a set point still waiting in its one-second debounce without the lifecycle binding,
     * so leaving the screen does not drop it.
     */
    private void sendPendingSetPoints() {
        // Each flag is cleared before sending. These calls have no lifecycle binding or
        // main-thread observer, so they outlive the pause, and their results and errors are
        // ignored.
        if (heatSetPointPending) {
            heatSetPointPending = false;
            locationsManager.updateHeatingSetPointZone(zone).subscribe((result) -> {}, (error) -> {});
        }
        if (coolSetPointPending) {
            coolSetPointPending = false;
            locationsManager.updateCoolingSetPointZone(zone).subscribe((result) -> {}, (error) -> {});
        }
    }

    /**
     * Stops every pending callback and the repeat timer. A set-point change still waiting in its
     * one-second debounce when the fragment pauses is sent at once instead.
     */
    @Override
    public void onPause() {
        // The queued debounce runnables are removed before sendPendingSetPoints, so a pending
        // change goes out once, now, rather than again when a runnable would have fired.
        super.onPause();
        removeShowCaseView();
        if (updateUIHandler != null && updateUIRunnable != null)
            updateUIHandler.removeCallbacks(updateUIRunnable);

        if (runnableSetPointForHeat != null)
            setPointHandler.removeCallbacks(runnableSetPointForHeat);

        if (runnableSetPointForCool != null)
            setPointHandler.removeCallbacks(runnableSetPointForCool);
        sendPendingSetPoints();

        // Removed from the handler created by the latest equipmentUpdate.
        if (RunnableShowCaseView != null)
            showCaseViewHandler.removeCallbacks(RunnableShowCaseView);

        // Stops any long-press repeat so no more steps are queued after the pause.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Called after a set-point or fan change succeeds. Outside FAN_ONLY (and with a known mode)
     * the zone is marked overridden locally, and the schedule row is redrawn either way.
     */
    private void hasOverriddenSchedule() {
        if (hvac.getHvacMode() != null && !hvac.getHvacMode().equals(Hvac.HvacMode.FAN_ONLY))
            zone.setScheduleOverridden(true);
        showOverriddenState();
    }

    /**
     * Redraws the schedule row from two zone flags and hides any spinner left from an earlier
     * action. Following and overridden shows a Resume button, with an "until" time when the zone
     * has one. Following and not overridden shows plain status. Not following shows a Follow
     * button that saves followSchedules as true.
     */
    private void showOverriddenState() {

        if (scheduleActionProgress.getVisibility() == View.VISIBLE)
            scheduleActionProgress.setVisibility(View.GONE);

        if (zone.isFollowingSchedule() && zone.isScheduleOverridden()) {
            rootView.setVisibility(View.VISIBLE);
            scheduleMessageText.setVisibility(View.VISIBLE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_overridden);
            scheduleStatusText.setText(R.string.schedule_status_overridden);
            if (zone.getScheduleOverrideUntilDate() != null) {
                // Formatted with the shared TIME_FORMAT and placed into the localized "until"
                // text.
                String time = Const.TIME_FORMAT.format(zone.getScheduleOverrideUntilDate());
                scheduleMessageText.setText(String.format(getString(R.string.schedule_status_until_format), time));
            } else {
                scheduleMessageText.setText("");
                scheduleMessageText.setVisibility(View.GONE);
            }
            resumeScheduleButton.setVisibility(View.VISIBLE);
            resumeScheduleButton.setText(R.string.resume);
            // Swaps the button for a spinner. On each result the status reads following. On
            // completion the activity reloads after 1500 ms, so the next data replaces this local
            // view. Errors go to handleError.
            resumeScheduleButton.setOnClickListener(view -> {
                analyticsSink.trackEvent("HVAC", "Resume Schedule");
                firebaseHelper.checkAnalytics("Schedule_Action", resumeScheduleButton.getText().toString());
                resumeScheduleButton.setVisibility(View.GONE);
                scheduleActionProgress.setVisibility(View.VISIBLE);
                locationsManager
                        .resumeSchedule(zone.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe((result) -> {
                            scheduleStatusText.setText(R.string.following_schedule);
                        }, this::handleError, () -> {
                            updateUIHandler = new Handler();
                            updateUIHandler.postDelayed(updateUIRunnable, 1500);
                        });
            });
        } else if (zone.isFollowingSchedule() && !zone.isScheduleOverridden()) {
            rootView.setVisibility(View.VISIBLE);
            resumeScheduleButton.setVisibility(View.GONE);
            scheduleMessageText.setText("");
            scheduleMessageText.setVisibility(View.GONE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_following);
            scheduleStatusText.setText(R.string.following_schedule);
        } else if (!zone.isFollowingSchedule()) {
            rootView.setVisibility(View.VISIBLE);

            scheduleMessageText.setText("");
            scheduleMessageText.setVisibility(View.GONE);
            scheduleIcon.setImageResource(R.drawable.icon_schedule_notfollowing);
            scheduleStatusText.setText(R.string.not_following_schedule);
            resumeScheduleButton.setText(R.string.follow);
            resumeScheduleButton.setVisibility(View.VISIBLE);
            // Saves the option and hides the spinner on success. The status text and zone flags
            // stay as they are until new data arrives.
            resumeScheduleButton.setOnClickListener(view -> {
                analyticsSink.trackEvent("HVAC", "Follow Schedule");
                firebaseHelper.checkAnalytics("Schedule_Action", resumeScheduleButton.getText().toString());
                resumeScheduleButton.setVisibility(View.GONE);
                scheduleActionProgress.setVisibility(View.VISIBLE);
                hvacOptionsManager
                        .saveOption(zone.getId(), new SaveOptionRequest<>("followSchedules", true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                        .subscribe((str) -> {
                            scheduleActionProgress.setVisibility(View.GONE);
                        }, this::handleError);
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
     * Opens the zone schedule in zoning mode with the location, zone id and display unit. In OFF
     * and FAN_ONLY equipmentUpdate disables this row, and a disabled view gets no clicks.
     */
    @OnClick(R.id.hvac_schedule_row)
    public void onScheduleClick() {
        if (zone != null && hvac != null && zone.getId() != 0) {
            firebaseHelper.checkAnalytics("View_Zone_Schedule", "View_Zone_Schedule");
            startActivity(ScheduleActivity.newIntent(getActivity(),
                    hvac.getLocationId(),
                    zone.getId(),
                    pellaRelAccountManager.getDisplayUnit(),
                    true /* zoning */));
        }
    }

    /**
     * Opens the zone's HVAC settings, guarded like the schedule click by a loaded zone and Hvac
     * and a non-zero zone id.
     */
    @OnClick(R.id.zone_settings)
    public void onSettingsClick() {
        if (zone != null && hvac != null && zone.getId() != 0) {
            firebaseHelper.checkAnalytics("View_Zone_Settings", "View_Zone_Settings");
            startActivity(HvacSettingsActivity.newIntent(getActivity(), zone.getId(), true));
        }
    }

}

/*
 * Shows a water heater's combustion and tank health as two coloured bars, each with a round
 * marker, along with lifetime cycle and runtime counts, status text and optional service-action
 * text. The heater arrives as a serialized argument from newInstance and is read in onViewCreated.
 * After that, init builds both bars with createCustomProgress and registers layout listeners.
 * Those listeners wait until the bars have a measured width, then place one marker per bar using
 * getLeftMarginForIndicator and generateRoundCircle, coloured by getCombustionModeColor or
 * getTankModeColor. The isCombustionViewAdded and isTankViewAdded flags are set inside
 * generateRoundCircle, and they stop repeated layout passes from adding more markers.
 */
package com.pellarel.ui.orion;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.ui.BaseFragment;

/**
 * System Health screen
 */
public class SystemHealthFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    public final static String TAG = "SystemHealthFragment";

    /**
     * Key under which newInstance stores the heater and onViewCreated reads it back, so both must
     * use this same value.
     */
    private static String ARGS_ORION_WATER_HEATER = "ARGS_ORION_WATER_HEATER";

    /**
     * Receives the generated combustion bar, and its first child is what getLeftMarginForIndicator
     * measures.
     */
    @BindView(R.id.combustion_progress_layout)
    protected LinearLayout combustionProgressLayout;

    @BindView(R.id.tank_progress_layout)
    protected LinearLayout tankProgressLayout;

    /**
     * Markers go into these indicator layouts rather than into the bars, and each marker's left
     * margin sets its horizontal position.
     */
    @BindView(R.id.tank_progress_indicator_layout)
    protected LinearLayout tankProgressIndicatorLayout;

    @BindView(R.id.combustion_progress_indicator_layout)
    protected LinearLayout combustionProgressbarIndicator;

    @BindView(R.id.life_time_heating_cycle_text_view)
    protected TextView lifeTimeHeatingCycleTextView;

    @BindView(R.id.life_time_run_time_text_view)
    protected TextView lifeTimeRunTimeTextView;

    @BindView(R.id.combustion_technical_service_text_view)
    protected TextView combustionTechnicalServiceTextView;

    @BindView(R.id.tank_technical_service_text_view)
    protected TextView tankTechnicalServiceTextView;

    @BindView(R.id.combustion_status_text)
    protected TextView combustionStatusTextView;

    @BindView(R.id.tank_status_text)
    protected TextView tankStatusTextView;

    /**
     * Stays null when no arguments were supplied, in which case init fills nothing.
     */
    private OrionWaterHeater orionWaterHeater;

    /**
     * Create system health instance with the given arguments
     */
    public static SystemHealthFragment newInstance(final OrionWaterHeater orionWaterHeater) {
        SystemHealthFragment systemHealthFragment = new SystemHealthFragment();

        Bundle args = new Bundle();
        // Putting the heater in the arguments bundle lets the fragment be recreated with the same
        // heater, and it requires the heater to be Serializable.
        args.putSerializable(ARGS_ORION_WATER_HEATER, orionWaterHeater);
        systemHealthFragment.setArguments(args);

        return systemHealthFragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getToolbar().setBackgroundResource(R.color.galrero_blue);

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setTitle(getString(R.string.system_health));
        super.onCreate(savedInstanceState);

        PellaRelApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_system_health, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the heater stays null and init returns at once.
        if (getArguments() != null) {
            orionWaterHeater = (OrionWaterHeater) getArguments()
                    .getSerializable(ARGS_ORION_WATER_HEATER);
        }

        // init reads and writes the bound view fields, so they must already be set when this runs.
        init();
    }

    /**
     * Initial setup for this fragment
     */
    private void init() {
        // With no heater, every view keeps the defaults from the layout file.
        if (orionWaterHeater == null) {
            return;
        }

        // Fixed segment weights: combustion is red 55, orange 25, green 20, and tank is red 5,
        // orange 25, green 70, each set summing to 100.
        createCustomProgress(combustionProgressLayout, 55f, 25f, 20f);
        createCustomProgress(tankProgressLayout, 5f, 25f, 70f);

        // A layout listener is used because getWidth returns 0 before the first layout; it is
        // never removed, so it runs on every layout pass and only the flag stops a second marker
        // being added.
        combustionProgressLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isCombustionViewAdded) {
                            // The margin comes back in pixels, goes through
                            // Const.convertPixelsToDp and is truncated to int; generateRoundCircle
                            // then turns it back into pixels with Const.convertDpToPixel.
                            final View view = generateRoundCircle((int) Const.convertPixelsToDp(getLeftMarginForIndicator(
                                    combustionProgressLayout,
                                    orionWaterHeater.getCombustionHealthPercentage()), getActivity()), SYSTEM_HEALTH_TYPE.COMBUSTION, getCombustionModeColor());
                            combustionProgressbarIndicator.addView(view);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // Tapping the marker shows the raw combustion percentage
                                    // formatted into the combustion_health_percentage string.
                                    new AlertDialog.Builder(getActivity())
                                            .setMessage(String.format(getString(R.string.combustion_health_percentage), String.valueOf(orionWaterHeater.getCombustionHealthPercentage())))
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                                dialog.dismiss();
                                            }).setCancelable(true).show();
                                }
                            });
                        }

                    }
                });


        tankProgressLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Mirrors the combustion listener for the tank bar, using the tank flag,
                        // percentage and colour.
                        if (!isTankViewAdded) {
                            final View view = generateRoundCircle((int) Const.convertPixelsToDp(getLeftMarginForIndicator(
                                    tankProgressLayout,
                                    orionWaterHeater.getTankHealthPercentage()), getActivity()), SYSTEM_HEALTH_TYPE.TANK, getTankModeColor());
                            tankProgressIndicatorLayout.addView(view);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    new AlertDialog.Builder(getActivity())
                                            .setMessage(String.format(getString(R.string.tank_health_percentage), String.valueOf(orionWaterHeater.getTankHealthPercentage())))
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                                dialog.dismiss();
                                            }).setCancelable(true).show();
                                }
                            });

                        }
                    }
                });


        // Lifetime counts are shown as the raw value followed by a space and the unit string.
        lifeTimeHeatingCycleTextView.setText(orionWaterHeater.getSuccessfullIgnition() + " " +
                getString(R.string.unit_cycles));

        lifeTimeRunTimeTextView.setText(orionWaterHeater.getLifeTimeBlowerRuntime() + " " +
                getString(R.string.unit_hours));

        combustionStatusTextView.setText(orionWaterHeater.getCombustionHealthStatus());

        tankStatusTextView.setText(orionWaterHeater.getTankHealthStatus());

        // A null or whitespace-only action hides the service text, so its click handler is only
        // reachable when there is text to show.
        if (orionWaterHeater.getCombustionHealthAction() != null && orionWaterHeater.getCombustionHealthAction().trim().length() > 0) {
            combustionTechnicalServiceTextView.setVisibility(View.VISIBLE);
            combustionTechnicalServiceTextView.setText(orionWaterHeater.getCombustionHealthAction());
        } else {
            combustionTechnicalServiceTextView.setVisibility(View.GONE);
        }

        if (orionWaterHeater.getTankHealthAction() != null && orionWaterHeater.getTankHealthAction().trim().length() > 0) {
            tankTechnicalServiceTextView.setVisibility(View.VISIBLE);
            tankTechnicalServiceTextView.setText(orionWaterHeater.getTankHealthAction());
        } else {
            tankTechnicalServiceTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Wired through the generated view binding with a debouncing click listener; the dialog shows
     * the same action text as the label.
     */
    @OnClick(R.id.combustion_technical_service_text_view)
    public void onCombustionTechnicalServiceClicked() {
        new AlertDialog.Builder(getActivity())
                .setMessage(orionWaterHeater.getCombustionHealthAction())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();

                }).setCancelable(true).show();
    }

    @OnClick(R.id.tank_technical_service_text_view)
    public void onTankTechnicalServiceClicked() {
        new AlertDialog.Builder(getActivity())
                .setMessage(orionWaterHeater.getTankHealthAction())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();

                }).setCancelable(true)
                .show();
    }


    /**
     * Converts a 0–100 percentage into a left offset in pixels across the bar's built container,
     * and returns -1 when createCustomProgress has not added it yet.
     */
    private float getLeftMarginForIndicator(final LinearLayout progressLayout,
                                            final double progressValue) {

        // The first child is the container that createCustomProgress adds, and its width spans all
        // five segments.
        if (progressLayout.getChildAt(0) == null) {
            return -1;
        }
        final LinearLayout progressItem = (LinearLayout) progressLayout.getChildAt(0);

        float margin;

        // Above 10% the indicator is shifted back by its own width
        if (progressValue == 0) {
            // Zero maps straight to a zero margin, so the marker sits at the left edge.
            margin = (float) progressValue;
        } else if (progressValue <= 10) {
            // Small values are not shifted back; for example, 5% of a 600 px bar gives 30 px.
            margin = (float) (progressValue * progressItem.getWidth() / 100);
        } else {
            // For example, 50% of a 600 px bar gives 300 px, minus the pixel size of 20dp, which
            // is the marker's own width from generateRoundCircle.
            margin = (float) (progressValue * progressItem.getWidth() / 100) - (int) Const.convertDpToPixel(20, getActivity());
        }

        return margin;
    }

    /**
     * Set in generateRoundCircle and checked in the layout listener, so each bar gets at most one
     * marker per fragment instance.
     */
    private boolean isCombustionViewAdded = false;

    private boolean isTankViewAdded = false;

    /**
     * Tells generateRoundCircle which added-flag to set.
     */
    private enum SYSTEM_HEALTH_TYPE {
        COMBUSTION,
        TANK
    }


    /**
     * Create custom progress indicator for system health
     * The progress has three modes
     * <p>
     * 1. Alarm
     * 2. Alert
     * 3. Good
     */

    private void createCustomProgress(LinearLayout progressLayout, final float alarmModePercentage,
                                      final float alertModePercentage,
                                      final float goodModePercentage) {

        // Progress Container
        LinearLayout progressContainer = new LinearLayout(getActivity());
        // The container takes the full width and a layout weight of 100 within the bar layout
        // passed in.
        LinearLayout.LayoutParams progressContainerLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        100.0f
                );
        progressContainer.setLayoutParams(progressContainerLayoutParams);

        // First Progess View
        LinearLayout progressViewFirst = new LinearLayout(getActivity());
        progressViewFirst.setBackgroundColor(Color.parseColor(Const.getHaxColor(R.color.galrero_red, getActivity())));
        // Zero width plus a weight lets the LinearLayout hand out the leftover width by weight,
        // and every segment is 10dp tall.
        LinearLayout.LayoutParams progressViewFirstLayoutParams =
                new LinearLayout.LayoutParams(
                        0,
                        (int) Const.convertDpToPixel(10, getActivity()),
                        alarmModePercentage
                );
        progressViewFirst.setLayoutParams(progressViewFirstLayoutParams);

        // First Gradient Progress View
        FrameLayout progressViewFirstGradient = new FrameLayout(getActivity());
        // A fixed 10dp square blends red into orange so the two coloured segments meet without a
        // hard edge.
        GradientDrawable gdFirst = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(Const.getHaxColor(R.color.galrero_red, getActivity())),
                        Color.parseColor(Const.getHaxColor(R.color.alert_orange, getActivity()))});

        progressViewFirstGradient.setBackground(gdFirst);
        FrameLayout.LayoutParams progressViewFirsrGradientLayoutParams =
                new FrameLayout.LayoutParams(
                        (int) Const.convertDpToPixel(10, getActivity()),
                        (int) Const.convertDpToPixel(10, getActivity())
                );
        progressViewFirstGradient.setLayoutParams(progressViewFirsrGradientLayoutParams);

        // Second Progess View
        LinearLayout progressViewSecond = new LinearLayout(getActivity());
        progressViewSecond.setBackgroundColor(Color.parseColor(Const.getHaxColor(R.color.alert_orange, getActivity())));
        LinearLayout.LayoutParams progressViewSecondLayoutParams =
                new LinearLayout.LayoutParams(
                        0,
                        (int) Const.convertDpToPixel(10, getActivity()),
                        alertModePercentage
                );
        progressViewSecond.setLayoutParams(progressViewSecondLayoutParams);

        // Second Gradient Progress View
        FrameLayout progressViewSecondGradient = new FrameLayout(getActivity());
        // Same 10dp blend, this time from orange into green.
        GradientDrawable gdSecond = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(Const.getHaxColor(R.color.alert_orange, getActivity())),
                        Color.parseColor(Const.getHaxColor(R.color.galrero_green, getActivity()))});

        progressViewSecondGradient.setBackground(gdSecond);
        FrameLayout.LayoutParams progressViewSecondGradientLayoutParams =
                new FrameLayout.LayoutParams(
                        (int) Const.convertDpToPixel(10, getActivity()),
                        (int) Const.convertDpToPixel(10, getActivity())
                );
        progressViewSecondGradient.setLayoutParams(progressViewSecondGradientLayoutParams);

        // Third Progess View
        LinearLayout progressViewThird = new LinearLayout(getActivity());
        progressViewThird.setBackgroundColor(Color.parseColor(Const.getHaxColor(R.color.galrero_green, getActivity())));
        LinearLayout.LayoutParams progressViewThirdLayoutParams =
                new LinearLayout.LayoutParams(
                        0,
                        (int) Const.convertDpToPixel(10, getActivity()),
                        goodModePercentage
                );
        progressViewThird.setLayoutParams(progressViewThirdLayoutParams);


        // Add child views
        progressContainer.addView(progressViewFirst);
        // Child order gives red, red-to-orange, orange, orange-to-green, green from left to right.
        // The two blends take fixed width, so with 600 px left over the combustion weights give
        // red 330, orange 150 and green 120 px.
        progressContainer.addView(progressViewFirstGradient);
        progressContainer.addView(progressViewSecond);
        progressContainer.addView(progressViewSecondGradient);
        progressContainer.addView(progressViewThird);

        // Add to progressLayout
        progressLayout.addView(progressContainer);
    }

    /**
     * Builds the 20dp marker with a 1dp white stroke and the given colour resource, offsets it by
     * marginLeft, and marks that bar's marker as added.
     */
    private View generateRoundCircle(final int marginLeft, final SYSTEM_HEALTH_TYPE systemHealthType, @ColorRes int indicatorColorRes) {
        /**
         * Add round circle to indicate progress
         */

        final FrameLayout progressViewFirstGradient = new FrameLayout(getActivity());

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // Eight radii give an x and y value for each of the four corners; 120dp is far more than
        // half the 20dp size, so the square draws as a circle.
        gd.setCornerRadii(new float[]{Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity()),
                Const.convertDpToPixel(120, getActivity())});

        gd.setColor(Color.parseColor(Const.getHaxColor(indicatorColorRes, getActivity())));
        gd.setStroke((int) Const.convertDpToPixel(1, getActivity()), Color.parseColor(Const.getHaxColor(R.color.white, getActivity())));


        progressViewFirstGradient.setBackground(gd);

        LinearLayout.LayoutParams progressViewFirsrGradientLayoutParams =
                new LinearLayout.LayoutParams(
                        (int) Const.convertDpToPixel(20, getActivity()),
                        (int) Const.convertDpToPixel(20, getActivity())
                );

        // marginLeft is treated as dp here and turned into pixels for the margin.
        progressViewFirsrGradientLayoutParams.leftMargin = (int) Const.convertDpToPixel(marginLeft, getActivity());

        progressViewFirstGradient.setLayoutParams(progressViewFirsrGradientLayoutParams);

        // The flag is set while the view is created, so it is already true the next time that
        // bar's layout listener runs.
        if (systemHealthType == SYSTEM_HEALTH_TYPE.COMBUSTION) {
            isCombustionViewAdded = true;
        } else if (systemHealthType == SYSTEM_HEALTH_TYPE.TANK) {
            isTankViewAdded = true;
        }

        return progressViewFirstGradient;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Every item returns true, so the menu event is consumed, and home finishes the whole
        // activity.
        final int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.save, menu);
    }

    /**
     * Maps the combustion colour code to a colour resource, ignoring case: "red" gives
     * galrero_red, "yellow" gives alert_orange, and "green", a blank code or any other value gives
     * galrero_green.
     */
    private int getCombustionModeColor() {

        // The starting value is never returned, because every branch below assigns a resource.
        int resid = -1;

        if (orionWaterHeater != null && orionWaterHeater.getCombustionHealthColorCode().toString().trim().length() > 0) {
            if (orionWaterHeater.getCombustionHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_OFF_GREEN.getName())) {
                resid = R.color.galrero_green;
            } else if (orionWaterHeater.getCombustionHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_ALARM_RED.getName())) {
                resid = R.color.galrero_red;
            } else if (orionWaterHeater.getCombustionHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_ALERT_YELLOW.getName())) {
                resid = R.color.alert_orange;
            } else {
                resid = R.color.galrero_green;
            }
        } else {
            resid = R.color.galrero_green;
        }

        return resid;
    }


    /**
     * Same mapping as getCombustionModeColor, applied to the tank colour code.
     */
    public int getTankModeColor() {

        int resid = -1;

        if (orionWaterHeater != null && orionWaterHeater.getTankHealthColorCode().toString().trim().length() > 0) {
            if (orionWaterHeater.getTankHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_OFF_GREEN.getName())) {
                resid = R.color.galrero_green;
            } else if (orionWaterHeater.getTankHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_ALARM_RED.getName())) {
                resid = R.color.galrero_red;
            } else if (orionWaterHeater.getTankHealthColorCode().toString().equalsIgnoreCase(Mode.MODE_ALERT_YELLOW.getName())) {
                resid = R.color.alert_orange;
            } else {
                resid = R.color.galrero_green;
            }
        } else {
            resid = R.color.galrero_green;
        }

        return resid;
    }


    /**
     * Colour codes from the heater are matched against these names with equalsIgnoreCase, so "RED"
     * and "red" both select the red mode.
     */
    public enum Mode {
        MODE_OFF_GREEN("green"),
        MODE_ALERT_YELLOW("yellow"),
        MODE_ALARM_RED("red");
        private String name;

        Mode(final String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

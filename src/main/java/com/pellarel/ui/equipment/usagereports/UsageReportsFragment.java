/*
 * Shows water and energy usage reports for one Equipment item as swipeable charts with a text
 * summary. onResume loads UsageData through LocationsManager, or onViewCreated parses it from a
 * JSON asset when FAKE_IT is set, and both paths end in onUsageDataReceived. adjustLayout then
 * decides which of the water and energy radio buttons stay visible, picks one, and calls setupUI,
 * which builds the chart ViewPager whose page position maps to a UsageChartScale. After that,
 * radio changes swap the report and colour inside the existing adapter, and page changes switch
 * the scale used for the summary text. usageData, selectedScale and selectedUsageType are the
 * state these paths share. When neither report can be shown, a dialog appears and its result
 * finishes the activity.
 */
package com.pellarel.ui.equipment.usagereports;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.UsageData;
import com.pellarel.models.entities.UsageReport;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.BasicDialogFragment;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class UsageReportsFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = UsageReportsFragment.class.getSimpleName();
    private static final String ARGS_EQUIPMENT = "ARGS_EQUIPMENT";

    /**
     * Request code the no-usage dialog is targeted with; onActivityResult finishes the activity
     * for it whatever the result code.
     */
    public static final int REQUEST_NO_USAGE_DIALOG = 1234;

    @BindView(R.id.fragment_usage_reports_usage_report_type_textView) protected TextView usageReportTypeTextView;
    @BindView(R.id.fragment_usage_reports_usage_report_content_textView) protected TextView usageReportContentTextView;
    @BindView(R.id.fragment_usage_reports_chart_tab_layout) protected TabLayout chartTabLayout;
    @BindView(R.id.fragment_usage_reports_chart_view_pager) protected ViewPager chartViewPager;
    @BindView(R.id.fragment_usage_reports_graph_type) protected RadioGroup graphTypeRadioGroup;
    @BindView(R.id.fragment_usage_report_water) protected RadioButton waterReportRadioButton;
    @BindView(R.id.fragment_usage_report_energy) protected RadioButton energyReportRadioButton;

    @Inject protected LocationsManager locationsManager;

    private Equipment equipment;
    /**
     * Last loaded data; onCheckedChanged reads it without a null check, so it must be set before
     * the radio listener is attached.
     */
    private UsageData usageData;
    /**
     * True once data arrived for the current view, which stops onResume from loading again;
     * onViewCreated clears it so a new view loads afresh.
     */
    private boolean usageDataReceived;

    /**
     * Starts at DAY to match the pager's first page; onPageSelected updates it, and
     * updateUsageReportText uses its index to pick the subtitle.
     */
    private UsageChartScale selectedScale = UsageChartScale.DAY;

    /**
     * Id of the checked radio button; updateUsageReportText shows the water label only for the
     * water id and the energy label for any other value.
     */
    @IdRes private int selectedUsageType = R.id.fragment_usage_report_water;
    private int waterColor;
    private int energyColor;

    @NonNull
    public static UsageReportsFragment newInstance(@NonNull Equipment equipment) {
        UsageReportsFragment fragment = new UsageReportsFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_EQUIPMENT, equipment);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onResume first uses locationsManager.
        PellaRelApplication.getComponent().inject(this);

        getActivity().setTitle(R.string.usage_reports);

        //Get colors...
        waterColor = ResourcesCompat.getColor(getResources(), R.color.water_usage, getActivity().getTheme());
        energyColor = ResourcesCompat.getColor(getResources(), R.color.energy_usage, getActivity().getTheme());

        // The arguments bundle is kept when the fragment is re-created, so equipment is restored
        // from it as well.
        equipment = (Equipment) getArguments().getSerializable(ARGS_EQUIPMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usage_reports, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With FAKE_IT set, the data is parsed with Jackson from a JSON asset and shown at once,
        // and onResume skips the network load. A parse failure only prints the trace, so nothing
        // is shown.
        if (PellaRelApplication.FAKE_IT) {
            ObjectMapper om = new ObjectMapper();

            try {
                usageData = om.readValue(Const.readFileFromAssets("UsageReport.json", getActivity()), UsageData.class);
                onUsageDataReceived(usageData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A new view has no chart yet; onResume loads the data for it.
            usageDataReceived = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without equipment there is no id to query, so nothing is loaded and no progress is
        // shown. The load ends at PAUSE, so a load that a pause cut short runs again here.
        if (PellaRelApplication.FAKE_IT || usageDataReceived || equipment == null) {
            return;
        }

        showBlockingProgress();
        // doOnUnsubscribe dismisses the blocking progress however the subscription ends: on
        // success, on error or when it is cut at PAUSE.
        locationsManager.getUsageData(equipment.getId())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe(dismissBlockingProgressAction())
            .compose(RxLifecycle.<UsageData, FragmentEvent>bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(this::onUsageDataReceived,
                this::handleError
            );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

            // The result comes back under the request code that showNoUsageDataDialog set, so the
            // screen closes once that dialog is done.
            case REQUEST_NO_USAGE_DIALOG:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The id is stored first so the text update picks the right label. Each case swaps the
        // report and colour in the existing adapter rather than building a new one, so
        // selectedScale still applies to the new report.
        selectedUsageType = checkedId;
        switch (checkedId) {
            case R.id.fragment_usage_report_water:
                Log.d(TAG, "Selected water: " + getResources().getResourceName(checkedId));

                updatePagerAdapters(usageData.getWaterUsage(), waterColor);
                updateUsageReportText(usageData.getWaterUsage());
                break;

            case R.id.fragment_usage_report_energy:
                Log.d(TAG, "Selected energy: " + getResources().getResourceName(checkedId));

                updatePagerAdapters(usageData.getEnergyUsage(), energyColor);
                updateUsageReportText(usageData.getEnergyUsage());
                break;

            default:
                Log.w(TAG, "Unhandled option selected for graph type: " + getResources().getResourceName(checkedId));
                break;
        }
    }

    private void updateUsageReportText(UsageReport usageReport) {
        int typeStringResource = R.string.usage_report_type_energy;
        if (selectedUsageType == R.id.fragment_usage_report_water) {
            typeStringResource = R.string.usage_report_type_water;
        }
        usageReportTypeTextView.setText(typeStringResource);

        // Details are indexed by scale: DAY reads entry 0, MONTH entry 1 and YEAR entry 2, so the
        // list needs an entry for every scale that is selected.
        String currentPeriodText = usageReport.getReportOverview().getUsageReportDetails().get(selectedScale.getChartAdapterIndex()).getSubtitle();

        // Setting a certain segment of this String to be bold to make it stand out...
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(currentPeriodText);
        // Bolds the text between "used " and " of". For example, in "You used 120 gallons of
        // water", start is 4, the span runs from 9 to 20, and "120 gallons" is bold.
        int start = currentPeriodText.indexOf("used ");
        int end = currentPeriodText.indexOf(" of");
        // This check keeps the span's end at or after its start; if either marker is missing or "
        // of" comes first, the text is shown plain.
        if (start != -1 && end >= start + "used ".length()) {
            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), start + "used ".length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        usageReportContentTextView.setText(spannableBuilder);
    }

    private void onUsageDataReceived(UsageData data) {
        Log.d(TAG, "onUsageDataReceived: " + data);

        usageData = data;
        usageDataReceived = true;
        adjustLayout();
    }

    private void adjustLayout() {
        // The listener is detached so that check() below doesn't call onCheckedChanged, which
        // would run updatePagerAdapters before setupUI has given the pager an adapter.
        graphTypeRadioGroup.setOnCheckedChangeListener(null);

        // A report counts only when it is present and isDisplayable(); null usageData counts as
        // neither.
        boolean hasWater = usageData != null && usageData.getWaterUsage() != null && usageData.getWaterUsage().isDisplayable();
        boolean hasEnergy = usageData != null && usageData.getEnergyUsage() != null && usageData.getEnergyUsage().isDisplayable();

        // Water is the default choice and is replaced below only when water can't be shown.
        UsageReport selectedReport = usageData != null ? usageData.getWaterUsage() : null;
        int selectedId = R.id.fragment_usage_report_water;
        int selectedColor = waterColor;

        /*
            If we have neither water nor energy data, there is nothing to show, so we tell the user and
            finish once the dialog is dismissed.
         */

        if (!hasWater && !hasEnergy) {
            showNoUsageDataDialog();
            return;

            /*
                If we have no water data but energy data, we show the energy data instead.
             */
        } else if (!hasWater) {
            waterReportRadioButton.setVisibility(View.GONE);
            selectedReport = usageData.getEnergyUsage();
            selectedColor = energyColor;
            selectedId = R.id.fragment_usage_report_energy;
            // selectedUsageType is set here because check() fires no listener now, and setupUI's
            // text update needs it to pick the energy label.
            selectedUsageType = selectedId;
        } else {
            waterReportRadioButton.setVisibility(View.VISIBLE);
        }

        if (!hasEnergy) {
            // When water is displayable but energy isn't, hiding energy leaves water as the only
            // button.
            energyReportRadioButton.setVisibility(View.GONE);
        }

        graphTypeRadioGroup.check(selectedId);
        setupUI(selectedReport, selectedColor);

        // The listener is reattached only after setupUI, so user selections always find an adapter
        // on the pager.
        graphTypeRadioGroup.setOnCheckedChangeListener(this);
    }

    private void showNoUsageDataDialog() {
        BasicDialogFragment dialogFragment = BasicDialogFragment.newInstance(getString(R.string.no_usage_data_title),
            getString(R.string.no_usage_data_message));
        // The target fragment and request code are what onActivityResult matches in order to
        // finish the activity.
        dialogFragment.setTargetFragment(this, REQUEST_NO_USAGE_DIALOG);
        dialogFragment.show(getFragmentManager(), "no usage data tag");
    }

    private void updatePagerAdapters(UsageReport usageReport, int color) {
        // Casts the adapter that setupUI created, so setupUI must have run first or getAdapter
        // returns null.
        UsageChartFragmentPagerAdapter adapter = (UsageChartFragmentPagerAdapter) chartViewPager.getAdapter();
        adapter.setUsageReport(usageReport);
        adapter.setColor(color);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from adjustLayout on every data arrival; each call sets a new adapter on the pager,
     * replacing the earlier chart pages.
     */
    private void setupUI(UsageReport wateUsage, @ColorInt int color) {
        Log.d(TAG, "setupUI: " + wateUsage.getUnit());

        // The summary text is filled from the given report at the current selectedScale before the
        // pager is rebuilt.
        updateUsageReportText(wateUsage);

        UsageChartFragmentPagerAdapter adapter = new UsageChartFragmentPagerAdapter(getChildFragmentManager(),
            getResources(),
            wateUsage,
            color);

        // Set the adapter info to the ViewPager
        chartViewPager.setAdapter(adapter);
        // Keeps the tab indicator following swipes.
        chartViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(chartTabLayout));
        chartViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position is the scale's chart index, so page 1 selects MONTH. The text
                // is refreshed from the adapter's current report, which follows any water or
                // energy swap.
                selectedScale = UsageChartScale.fromChartAdapterIndex(position);
                UsageChartFragmentPagerAdapter adapter = (UsageChartFragmentPagerAdapter) chartViewPager.getAdapter();
                updateUsageReportText(adapter.getUsageReport());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Add the tabs to the TabLayout
        chartTabLayout.setupWithViewPager(chartViewPager, true);
    }
}

/*
 * Shows a popup over a tapped bar with its value and label, and keeps the popup on screen near the
 * edges. The constructor inflates the given layout through MarkerView and looks up the two text
 * views. refreshContent reads the Map.Entry that UsageChartFragment.setData attaches to each bar,
 * writes the value with two decimals plus the unit, and shows the key as the date. getXOffset and
 * getYOffset shift the popup relative to the touch point based on the display size.
 */
package com.pellarel.ui.equipment.usagereports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellarel.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Chart marker that shows up when the chart is selected
 */
@SuppressLint("ViewConstructor")
public class UsageChartMarker extends MarkerView {

    //region Properties (Views)
    private TextView usageTextView;
    private TextView datetextView;
    //endregion

    //region Properties
    private Context context;
    private String unit;
    //endregion

    /**
     * "Constructor" that setups up the marker
     */
    public UsageChartMarker (Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        usageTextView = (TextView) findViewById(R.id.usage_textView);
        datetextView = (TextView) findViewById(R.id.date_textView);
        this.context = context;
        this.unit = unit;
    }

    //region Overridden Methods
    @Override
    public void refreshContent (Entry e, Highlight highlight) {
        // The cast works only for entries whose data is a Map.Entry<String, Double>, as setData
        // creates; any other data throws ClassCastException.
        Map.Entry<String, Double> entryData = (Map.Entry<String, Double>) e.getData();
        String dateString = entryData.getKey();
        Double value = entryData.getValue();

        // The pattern always gives two decimals: 3.456 becomes "3.46" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("0.00");

        // Setup usageTextView
        usageTextView.setText(df.format(value) + " " + unit);
        usageTextView.setTypeface(null, Typeface.BOLD);

        // Setup dateTextView
        datetextView.setText(dateString);
    }

    @Override
    public int getXOffset(float xpos) {
        // Within 50 px of the left edge the popup starts at the touch point, so it does not run
        // off the left side.
        if (xpos < 50) {
            return 0;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Within 50 px of the right edge the popup ends at the touch point; elsewhere it is
        // centred. For example, a 200 px wide marker at x 500 on a 1080 px screen is shifted by
        // -100.
        if (metrics.widthPixels - xpos < 50) {
            return -getWidth();
        } else if (metrics.widthPixels - xpos < 0) {
            return -getWidth();
        } else {
            return - (getWidth() / 2);
        }
    }

    @Override
    public int getYOffset(float ypos) {
        if (ypos < 50) {
            return 0;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // Vertical placement follows the horizontal rule but uses the marker width for the shift:
        // near the bottom it moves up a full width, and elsewhere a quarter width.
        if (metrics.heightPixels - ypos < 50) {
            return -getWidth();
        } else if (metrics.heightPixels - ypos < 0) {
            return -getWidth();
        } else {
            return - (getWidth() / 4);
        }
    }

    //endregion
}

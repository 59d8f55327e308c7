/*
 * Draws the chart's x-axis labels, and splits any label that contains an underscore into two lines
 * at the same x.
 */
package com.galrero.pellarel.views.custom.usageReport;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * Null or empty labels draw nothing. For "Mon_12", "Mon" is drawn at y and "12" one text
     * height plus 10 units lower, and any pieces after the second are dropped. "Mon_" splits into
     * one piece, so the second draw throws into the catch after "Mon" is drawn.
     */
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null || formattedLabel.isEmpty()) return;
        try {
            if (formattedLabel.contains("_")) {
                String[] xAxises = formattedLabel.split("_");
                Utils.drawXAxisValue(c, xAxises[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
                Utils.drawXAxisValue(c, xAxises[1], x, y+mAxisLabelPaint.getTextSize()+10, mAxisLabelPaint, anchor, angleDegrees);
            } else {
                Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

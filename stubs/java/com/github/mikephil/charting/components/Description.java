// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's description text.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private MPPointF position;

    public Description() {
        // Raw 8 here; MPAndroidChart converts 8 dp to pixels.
        mTextSize = 8f;
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public void setPosition(float x, float y) { position = MPPointF.getInstance(x, y); }

    public MPPointF getPosition() { return position; }
}

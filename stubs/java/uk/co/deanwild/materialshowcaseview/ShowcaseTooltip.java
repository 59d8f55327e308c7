// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): a text bubble shown
// beside the showcased view.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class ShowcaseTooltip {
    final TextView view;
    private final GradientDrawable bubble = new GradientDrawable();
    int arrowHeight;

    private ShowcaseTooltip(Context context) {
        view = new TextView(context);
        bubble.setColor(Color.WHITE);
        view.setBackground(bubble);
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip corner(int corner) {
        bubble.setCornerRadius(corner);
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        view.setTextColor(textColor);
        return this;
    }

    public ShowcaseTooltip textSize(int unit, float textSize) {
        view.setTextSize(unit, textSize);
        return this;
    }

    public ShowcaseTooltip padding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * The height is stored but no arrow is drawn in this stub, unlike the library's tooltip, whose
     * bubble has an arrow pointing at the target.
     */
    public ShowcaseTooltip arrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public ShowcaseTooltip setTextGravity(int gravity) {
        view.setGravity(gravity);
        return this;
    }

    public ShowcaseTooltip text(String text) {
        view.setText(text);
        return this;
    }
}

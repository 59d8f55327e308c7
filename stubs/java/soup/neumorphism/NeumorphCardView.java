// Stand-in for neumorphism (soup.neumorphism): a card drawn as a plain rounded, stroked frame.
package soup.neumorphism;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private ColorStateList strokeColor;

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the library's XML attributes and draws no shadows; the 12dp radius and white fill
     * are fixed here.
     */
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(12 * density);
        background.setColor(Color.WHITE);
        setBackground(background);
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        float density = getResources().getDisplayMetrics().density;
        background.setStroke(Math.round(density), strokeColor);
    }
}

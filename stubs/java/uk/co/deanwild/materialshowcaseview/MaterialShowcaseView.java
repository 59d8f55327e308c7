// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): a mask over the window
// with a hole around the target view, its text and an optional tooltip; a touch dismisses it.
package uk.co.deanwild.materialshowcaseview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS = "material_showcaseview_prefs";
    static final String STATUS = "status_";
    static final int FINISHED = -1;

    interface DismissListener {
        void onShowcaseDismissed(MaterialShowcaseView showcaseView);
    }

    private final Paint erase = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect hole = new Rect();
    private final TextView contentView;
    private View target;
    private int maskColour = Color.parseColor("#dd335075");
    private boolean rectangle;
    private int shapePadding = 10;
    private boolean dismissOnTouch;
    private long delay;
    private ShowcaseTooltip tooltip;
    private int tooltipMargin;
    private DismissListener dismissListener;

    private MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        erase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void resetAll(Context context) {
        prefs(context).edit().clear().apply();
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The view appears after the delay with no fade-in, and a touch removes it at once, unlike the
     * library, which animates both.
     */
    void show(Activity activity) {
        postDelayedOn(activity, () -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            layoutAroundTarget();
        });
    }

    private void postDelayedOn(Activity activity, Runnable action) {
        activity.getWindow().getDecorView().postDelayed(action, delay);
    }

    private void layoutAroundTarget() {
        if (target == null) return;
        int[] location = new int[2];
        target.getLocationInWindow(location);
        hole.set(location[0] - shapePadding, location[1] - shapePadding,
                location[0] + target.getWidth() + shapePadding, location[1] + target.getHeight() + shapePadding);
        // The text goes into the larger free space, below or above the target.
        boolean below = hole.centerY() < getRootView().getHeight() / 2;
        View bubble = tooltip != null ? tooltip.view : null;
        if (bubble != null && bubble.getParent() == null) {
            addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        int y = below ? hole.bottom + tooltipMargin : Math.max(0, hole.top - tooltipMargin - 200);
        if (bubble != null) {
            bubble.setX(Math.max(0, hole.left));
            bubble.setY(y);
            y += below ? 200 : -200;
        }
        contentView.setY(Math.max(0, y));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColour);
        if (target == null) return;
        if (rectangle) {
            canvas.drawRect(hole, erase);
        } else {
            canvas.drawCircle(hole.exactCenterX(), hole.exactCenterY(),
                    Math.max(hole.width(), hole.height()) / 2f, erase);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            removeFromWindow();
            if (dismissListener != null) dismissListener.onShowcaseDismissed(this);
        }
        return true;
    }

    public void removeFromWindow() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) { showcaseView.target = target; return this; }

        public Builder setDismissOnTouch(boolean dismissOnTouch) { showcaseView.dismissOnTouch = dismissOnTouch; return this; }

        public Builder setContentText(CharSequence text) { showcaseView.contentView.setText(text); return this; }

        public Builder setContentTextColor(int textColour) { showcaseView.contentView.setTextColor(textColour); return this; }

        /**
         * This stub ignores the colour and has no dismiss button at all, so touch is the only way
         * out; the library colours the text of its dismiss button here.
         */
        public Builder setDismissTextColor(int dismissTextColour) { return this; }

        public Builder setMaskColour(int maskColour) { showcaseView.maskColour = maskColour; return this; }

        public Builder setShapePadding(int padding) { showcaseView.shapePadding = padding; return this; }

        public Builder setToolTip(ShowcaseTooltip tooltip) { showcaseView.tooltip = tooltip; return this; }

        public Builder setTooltipMargin(int margin) { showcaseView.tooltipMargin = margin; return this; }

        public Builder withRectangleShape() { showcaseView.rectangle = true; return this; }

        public Builder withCircleShape() { showcaseView.rectangle = false; return this; }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}

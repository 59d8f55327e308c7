/*
 * RecyclerView decoration that reserves a gap of decorationSize pixels under each item and draws a
 * coloured line in that gap between items. getItemOffsets makes the space and onDraw paints into
 * it, so both must use the same size. The short constructor falls back to the default divider
 * height and colour resources.
 */
package com.pellarel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pellarel.R;

public class SimpleItemDecorator extends RecyclerView.ItemDecoration {

    private static final String TAG = SimpleItemDecorator.class.getSimpleName();
    private int decorationSize;
    private Paint dividerPaint;

    public SimpleItemDecorator(Context context, @DimenRes int dimen, @ColorRes int color) {
        // getDimension returns pixels as a float, and the cast truncates, so a 1.5 px dimension
        // gives a 1 px gap.
        decorationSize = (int) context.getResources().getDimension(dimen);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke width equals the gap size, so the painted line fills the reserved space rather
        // than a hairline.
        dividerPaint.setStrokeWidth(decorationSize);
        dividerPaint.setColor(ContextCompat.getColor(context, color));
    }

    public SimpleItemDecorator(Context context) {
        this(context, R.dimen.decorator_default_list_divider_height, R.color.galrero_blue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Extends the bottom offset by decorationSize for every item, including the last, so the
        // last item also gets a gap below it.
        outRect.set(outRect.left, outRect.top, outRect.right, outRect.bottom + decorationSize);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();

        // Stops one short of childCount, so no line is drawn after the last attached child; with 5
        // children, lines go under indexes 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which is where the gap added in
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + decorationSize;
            canvas.drawLine(parent.getPaddingLeft(), top, parent.getWidth() + parent.getPaddingRight(), bottom, dividerPaint);
        }
    }
}

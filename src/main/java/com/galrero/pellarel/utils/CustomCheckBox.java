/*
 * A checkbox that applies a bundled font resource as its typeface. The two constructors that take
 * attributes call init after the superclass has built the view.
 */
package com.galrero.pellarel.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.galrero.pellarel.R;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCheckBox(Context context) {
        super(context);
    }


    /**
     * setTypeface reads getContext(), so it can only run after super() has bound the context.
     */
    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(),R.font.source_sans_pro_regular));
    }
}

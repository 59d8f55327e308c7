/*
 * Binds the water heater detail layout: mapBindings collects its views into a 19-slot array, and
 * the private constructor casts each slot and passes it to the superclass in a fixed order. Dirty
 * flags drive the rebind cycle. The constructor calls invalidateAll to mark a rebind pending, and
 * executeBindings only clears the flags, because no expression in this layout reads a variable.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.econetconsumerandroid.R;

public class FragmentWaterHeaterDetailBindingImpl extends FragmentWaterHeaterDetailBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 18; slots 0 and 1 are not listed, so mapBindings must
        // find those views another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setpointButton, 2);
        // This id and the one in slot 6 come from the pellarel R class; the rest come from the
        // imported R.
        sViewsWithIds.put(com.galrero.pellarel.R.id.toolbarWaterHeaterLayout, 3);
        sViewsWithIds.put(R.id.lyWarnings, 4);
        sViewsWithIds.put(R.id.whDetailDynamicListRecyclerViewBanner, 5);
        sViewsWithIds.put(com.galrero.pellarel.R.id.setPointLayout, 6);
        sViewsWithIds.put(R.id.whDetailDynamicListRecyclerViewTop, 7);
        sViewsWithIds.put(R.id.hvacDetailSetPointLayout, 8);
        sViewsWithIds.put(R.id.fragmentWaterHeaterHeatingTo, 9);
        sViewsWithIds.put(R.id.fragmentWaterHeaterSetPointText, 10);
        sViewsWithIds.put(R.id.hvacDetailDisconnectedText, 11);
        sViewsWithIds.put(R.id.whDetailDynamicListRecyclerViewBottom, 12);
        sViewsWithIds.put(R.id.hvacDetailLayout, 13);
        sViewsWithIds.put(R.id.waterHeaterDetailSliderLayout, 14);
        sViewsWithIds.put(R.id.dotted_line, 15);
        sViewsWithIds.put(R.id.dotted_grey_line, 16);
        sViewsWithIds.put(R.id.waterHeaterSeekBar, 17);
        sViewsWithIds.put(R.id.bottomLayoutWH, 18);
    }

    public FragmentWaterHeaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18, which keeps every cast in the private constructor
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWaterHeaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange has nothing to report; the
        // argument order must match the superclass parameters, or a view lands in the wrong field
        // or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.galrero.pellarel.custom_views.DottedLineView) bindings[16]
            , (com.galrero.pellarel.custom_views.DottedLineView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.galrero.pellarel.custom_views.sliderView.widget.VerticalSeekBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.waterHeaterDetailLayout.setTag(null);
        this.waterHeaterDetailSetPointButtonLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (7 == variableId) {
            setWaterHeaterDetailFragment((com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterHeaterDetailFragment(@Nullable com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment WaterHeaterDetailFragment) {
        // Stores the reference without touching mDirtyFlags, since executeBindings reads no
        // variable.
        this.mWaterHeaterDetailFragment = WaterHeaterDetailFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

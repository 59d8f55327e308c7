/*
 * Builds the concrete water-heater binding. A static table assigns each view id a slot, and
 * mapBindings fills an array of 15 views from the root. The private constructor casts each slot
 * into the matching base-class field. There are no variables or observed fields, so binding work
 * reduces to setting and clearing one dirty flag.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentDetailWaterHeaterBindingImpl extends FragmentDetailWaterHeaterBinding  {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must agree with the casts below. For example, whBannerList maps to 3, which
        // becomes the RecyclerView argument. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventOptOut, 1);
        sViewsWithIds.put(R.id.whWarningsList, 2);
        sViewsWithIds.put(R.id.whBannerList, 3);
        sViewsWithIds.put(R.id.whScrollView, 4);
        sViewsWithIds.put(R.id.whAppbarLogo, 5);
        sViewsWithIds.put(R.id.whWheelContainer, 6);
        sViewsWithIds.put(R.id.whWheelHeating, 7);
        sViewsWithIds.put(R.id.whWheelOff, 8);
        sViewsWithIds.put(R.id.whControlButtons, 9);
        sViewsWithIds.put(R.id.buttonWhAvailableWater, 10);
        sViewsWithIds.put(R.id.buttonWhMode, 11);
        sViewsWithIds.put(R.id.buttonWhStatus, 12);
        sViewsWithIds.put(R.id.whBottomMenu, 13);
        sViewsWithIds.put(R.id.overlay, 14);
    }

    public FragmentDetailWaterHeaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14 for the overlay, so slots 0 through 14 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailWaterHeaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; onFieldChange therefore has nothing to react to.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitControlStatusButton) bindings[10]
            , (com.galrero.pellarel.views.custom.UIKitControlButton) bindings[11]
            , (com.galrero.pellarel.views.custom.UIKitControlStatusButton) bindings[12]
            , (com.galrero.pellarel.views.custom.EventOptOutCard) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galrero.pellarel.views.custom.UIKitBottomControlBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (com.galrero.pellarel.views.custom.WarningList) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider) bindings[7]
            , (com.galrero.pellarel.views.custom.wheel.WheelOffSlider) bindings[8]
            );
        // Drops the layout-recognition tag from the root once the views are mapped.
        this.whDetailContainer.setTag(null);
        // Links this binding to the root view for later lookup from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1, marking exactly one pending pass and
        // scheduling it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set although nothing is
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set so the binding reports pending work from the moment it is constructed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for fragment_detail_hvac. The static map gives each view id a slot
 * number, and mapBindings walks the root view to fill an array by those slots. The private
 * constructor casts each slot to its field type. The layout binds no variables and watches no
 * fields, so the dirty-flag methods only track whether one empty rebind pass is still pending.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentDetailHvacBindingImpl extends FragmentDetailHvacBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the indexes cast in the private constructor. For example,
        // appbar_logo maps to 3, so bindings[3] becomes appbarLogo. Slot 0 is left out because
        // mapBindings gives it to the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventOptOut, 1);
        sViewsWithIds.put(R.id.hvacScrollView, 2);
        sViewsWithIds.put(R.id.appbar_logo, 3);
        sViewsWithIds.put(R.id.hvacWheelContainer, 4);
        sViewsWithIds.put(R.id.hvacDetailDynamicListRecyclerViewTop, 5);
        sViewsWithIds.put(R.id.hvacDetailDynamicListRecyclerViewBottomOld, 6);
        sViewsWithIds.put(R.id.hvacWheelHeating, 7);
        sViewsWithIds.put(R.id.hvacWheelCooling, 8);
        sViewsWithIds.put(R.id.hvacWheelAutoCombo, 9);
        sViewsWithIds.put(R.id.hvacWheelFanOnly, 10);
        sViewsWithIds.put(R.id.hvacWheelOff, 11);
        sViewsWithIds.put(R.id.control_buttons, 12);
        sViewsWithIds.put(R.id.button_control_fan_speed, 13);
        sViewsWithIds.put(R.id.button_control_humidity, 14);
        sViewsWithIds.put(R.id.button_control_mode, 15);
        sViewsWithIds.put(R.id.bottom_menu, 16);
        sViewsWithIds.put(R.id.overlay, 17);
    }

    public FragmentDetailHvacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 through 17; a larger slot in the map would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDetailHvacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never asked about any observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.galrero.pellarel.views.custom.UIKitBottomControlBar) bindings[16]
            , (com.galrero.pellarel.views.custom.UIKitControlButton) bindings[13]
            , (com.galrero.pellarel.views.custom.UIKitControlButton) bindings[14]
            , (com.galrero.pellarel.views.custom.UIKitControlButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.galrero.pellarel.views.custom.EventOptOutCard) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider) bindings[8]
            , (com.galrero.pellarel.views.custom.wheel.WheelFanOnlySlider) bindings[10]
            , (com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider) bindings[7]
            , (com.galrero.pellarel.views.custom.wheel.WheelOffSlider) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            );
        // Clears the tag the library uses to recognise the layout root, now that mapping is done.
        this.layoutHvacDetailContainer.setTag(null);
        // Associates this binding with the root view so later lookups of that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags, and replaces it with 1 so
        // one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this binding because the flags may be changed from another thread while a
        // rebind is being scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later runs executeBindings and clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take bound values, so executing only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so the binding reads as pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

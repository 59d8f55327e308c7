/*
 * Builds the energy-savings binding by walking the view tree once and filling a 12-slot array.
 * Slot 0 holds the root ConstraintLayout, and slots 1 to 11 hold the views listed in
 * sViewsWithIds. The private constructor hands those slots to the abstract parent in the parent's
 * parameter order and then schedules a first rebind. No variables or observed fields exist, so a
 * rebind only clears the single dirty bit that hasPendingBindings checks.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentEnergySavingsBindingImpl extends FragmentEnergySavingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means no nested layout bindings are created.
        sIncludes = null;
        // Each id maps to a distinct slot below the array size of 12 that is passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationHolder, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.locationSelectionTxt, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.deviceName, 5);
        sViewsWithIds.put(R.id.locationCity, 6);
        sViewsWithIds.put(R.id.locationDivider, 7);
        sViewsWithIds.put(R.id.rgPrograms, 8);
        sViewsWithIds.put(R.id.myPrograms, 9);
        sViewsWithIds.put(R.id.explore, 10);
        sViewsWithIds.put(R.id.program_frame, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnergySavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 12 entries: the root in slot 0 plus the 11 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnergySavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the observed-field count. The casts follow parameter order, not
        // slot order; for example, arrow comes first but sits in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) lets bind() later map this
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so running the bindings only resets the dirty flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

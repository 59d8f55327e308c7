/*
 * Builds the pre_schedule_event_item binding by gathering its six id-carrying views in one walk of
 * the tree and passing them, reordered, to the base constructor. Nothing is bound to expressions,
 * so invalidateAll only sets the dirty flag and executeBindings only clears it.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class PreScheduleEventItemBindingImpl extends PreScheduleEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 for locationNamePreSchedule to 6 for preScheduleEventDivider; slot 0 is
        // the root, so 7 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationNamePreSchedule, 1);
        sViewsWithIds.put(R.id.startTimeText, 2);
        sViewsWithIds.put(R.id.endTimeText, 3);
        sViewsWithIds.put(R.id.deviceStateText, 4);
        sViewsWithIds.put(R.id.imgDeletePreScheduleConfig, 5);
        sViewsWithIds.put(R.id.preScheduleEventDivider, 6);
    }

    public PreScheduleEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreScheduleEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots onto alphabetical parameters: deviceStateText comes from slot 4, endTimeText
        // from 3 and locationNamePreSchedule from 1. Editing either order alone would hand a field
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, whose plain tag was cleared just above; the root
        // must be a LinearLayout, or the cast before this line fails.
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call returns true, whatever the id.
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
            // Resets the flag that hasPendingBindings reads; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

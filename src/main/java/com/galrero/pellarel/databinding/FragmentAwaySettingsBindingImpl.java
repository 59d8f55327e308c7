/*
 * Completes FragmentAwaySettingsBinding for a layout that contains an included layout. mapBindings
 * creates the child binding in slot 1 and puts the RecyclerView in slot 2. This binding then
 * passes invalidation, lifecycle owner and pending checks on to the child, and runs the child's
 * pass inside its own. Two dirty bits are used: invalidateAll sets 0x2, and onFieldChange sets 0x1
 * when local field 0 reports a change to all its properties.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentAwaySettingsBindingImpl extends FragmentAwaySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 3, the same count passed to mapBindings, so include data exists for every slot
        // index.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Says that the view in slot 0, the root, includes settings_textview_right_arrow, and that
        // its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"settings_textview_right_arrow"},
            new int[] {1},
            new int[] {com.galrero.pellarel.R.layout.settings_textview_right_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id entry; the included layout is found through sIncludes.
        sViewsWithIds.put(R.id.locationsContainer, 2);
    }

    public FragmentAwaySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAwaySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding that this binding has one local field slot, index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks the child as contained by this binding, so it is refreshed through this binding
        // rather than on its own.
        setContainedBinding(this.geofencingSettings);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout is cast and its tag cleared, but no field keeps it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2, and the
        // child is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, not 0x1, because bit 0x1 belongs to the local-field change in
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling, so the coming pass finds both bindings dirty.
        geofencingSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked even when this binding's own bits are 0. For example, with flags 0 and the child
        // still dirty, the method returns true.
        if (geofencingSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner as this binding, so both observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        geofencingSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change, BR._all, counts; a change to a single named property
                // leaves the bits as they are and returns false.
                if (fieldId == com.galrero.pellarel.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits in one step, whichever of them was set.
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass as part of this one, after this binding's own bits are
        // cleared.
        executeBindingsOn(geofencingSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the geofencing radius layout. The constructor walks the root's hierarchy
 * into an array indexed by the slot numbers in sViewsWithIds, hands slots 1 to 3 to the parent's
 * public fields and keeps slot 0 as the root ConstraintLayout. The layout declares no variables
 * and observes no fields, so the dirty flag only records that one pass is pending and
 * executeBindings simply clears it.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentGeofencingRadiusBindingImpl extends FragmentGeofencingRadiusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, with slot 0 reserved for the root; for
        // example, radiusBar is found under its id and stored at bindings[2].
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.radiusMap, 1);
            sViewsWithIds.put(R.id.radiusBar, 2);
            sViewsWithIds.put(R.id.radiusDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGeofencingRadiusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots means the root plus the three views with ids; with sIncludes null, there are
        // no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeofencingRadiusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never routed a
        // field and returns false.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after its own tag is cleared, so a later bind on the
        // same view can return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has; setting it and requesting a rebind
                // schedules one executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts
            // with all bits set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id gets the answer true and no state changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete settings binding that stitches three included label rows and four id'd views into one
 * binding. It registers each row as a contained binding, so that binding's rebinds are driven
 * through this one. It also forwards invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings to all three rows. Bits 0 to 2 of the dirty flag record a change reported by a
 * row, and bit 3 records a full invalidation. No expressions of its own are evaluated.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrero.pellarel.BR;
import com.galrero.pellarel.R;

public class FragmentGeofencingSettingsBindingImpl extends FragmentGeofencingSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same eight slots as the bindings array. setIncludes with index 0 places the
        // three includes directly under the root, at slots 1, 2 and 3, each inflated from
        // settings_labeled_textview.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"settings_labeled_textview", "settings_labeled_textview", "settings_labeled_textview"},
            new int[] {1, 2, 3},
            new int[] {com.galrero.pellarel.R.layout.settings_labeled_textview,
                com.galrero.pellarel.R.layout.settings_labeled_textview,
                com.galrero.pellarel.R.layout.settings_labeled_textview});
        sViewsWithIds = new SparseIntArray();
            // Views found by id fill slots 4 to 7, after the root and the three includes.
            sViewsWithIds.put(R.id.geofencingToggle, 4);
            sViewsWithIds.put(R.id.homeAwayControls, 5);
            sViewsWithIds.put(R.id.homeAwayNoData, 6);
            sViewsWithIds.put(R.id.saveButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGeofencingSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, includes 1 to 3, and id'd views 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGeofencingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 lets the three row bindings be watched as local fields 0 to 2. Slot order
        // differs from parameter order: slot 3 becomes currentLocationLayout, slot 1
        // distanceUnitLayout and slot 2 geofencingRadiusLayout.
        super(bindingComponent, root, 3
            , (com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) bindings[3]
            , (com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) bindings[1]
            , (com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) bindings[2]
            , (com.galrero.pellarel.views.custom.SettingsSwitch) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[7]
            );
        // Registers each row as a child of this binding, so a row's rebind request is handled
        // through this binding's pass and is not scheduled on its own.
        setContainedBinding(this.currentLocationLayout);
        setContainedBinding(this.distanceUnitLayout);
        setContainedBinding(this.geofencingRadiusLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set here; the rows are invalidated directly instead of through
                // bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        distanceUnitLayout.invalidateAll();
        geofencingRadiusLayout.invalidateAll();
        currentLocationLayout.invalidateAll();
        // Rebind is requested after the children are invalidated, so the single pass sees all of
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; otherwise any one row with pending work
            // is enough to answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (distanceUnitLayout.hasPendingBindings()) {
            return true;
        }
        if (geofencingRadiusLayout.hasPendingBindings()) {
            return true;
        }
        if (currentLocationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each row, so their observation follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        distanceUnitLayout.setLifecycleOwner(lifecycleOwner);
        geofencingRadiusLayout.setLifecycleOwner(lifecycleOwner);
        currentLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order passed to the constructor: 0 is current location, 1 is
        // distance unit and 2 is radius; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentLocationLayout((com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) object, fieldId);
            case 1 :
                return onChangeDistanceUnitLayout((com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) object, fieldId);
            case 2 :
                return onChangeGeofencingRadiusLayout((com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLocationLayout(com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding CurrentLocationLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit and asks for a rebind; any other field
        // id returns false, so nothing is rescheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceUnitLayout(com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding DistanceUnitLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a distance-unit row reporting _all while the flags are 0 leaves
                    // them at 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeofencingRadiusLayout(com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding GeofencingRadiusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once and are never read to choose work; every row is
            // executed on each pass.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings as part of this pass, in the order distance unit,
        // radius, current location.
        executeBindingsOn(distanceUnitLayout);
        executeBindingsOn(geofencingRadiusLayout);
        executeBindingsOn(currentLocationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLocationLayout
        flag 1 (0x2L): distanceUnitLayout
        flag 2 (0x4L): geofencingRadiusLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

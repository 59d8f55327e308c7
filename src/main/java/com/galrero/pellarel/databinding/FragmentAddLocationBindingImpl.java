/*
 * Concrete binding for fragment_add_location with no variables or expressions. It resolves the
 * views through the sViewsWithIds table, passes them to the superclass and keeps the root
 * ScrollView. Its dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentAddLocationBindingImpl extends FragmentAddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addLocationIndicator, 1);
        sViewsWithIds.put(R.id.ivToolTipLocation, 2);
        sViewsWithIds.put(R.id.editLocationName, 3);
        sViewsWithIds.put(R.id.locationNameInput, 4);
        sViewsWithIds.put(R.id.changeAddressInputLayout, 5);
        sViewsWithIds.put(R.id.changeAddressEditText, 6);
        sViewsWithIds.put(R.id.changeStateInputLayout, 7);
        sViewsWithIds.put(R.id.changeStateEditText, 8);
        sViewsWithIds.put(R.id.changeCityInputLayout, 9);
        sViewsWithIds.put(R.id.changeCityEditText, 10);
        sViewsWithIds.put(R.id.zipInputLayout, 11);
        sViewsWithIds.put(R.id.inputZipCodeEdit, 12);
        sViewsWithIds.put(R.id.inputCountry, 13);
        sViewsWithIds.put(R.id.fl_or, 14);
        sViewsWithIds.put(R.id.addLocationExistingLoc, 15);
        sViewsWithIds.put(R.id.addLocationNextTxt, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root at index 0 plus the 16 views with ids at 1 to 16. mapBindings
        // fills them by walking the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table above. For example, addLocationExistingLoc is
        // registered at 15, so bindings[15] is cast to its TextView; reordering either side breaks
        // the casts. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.galrero.pellarel.views.custom.RawIndicator) bindings[1]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[16]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector) bindings[13]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no expressions to track
                // separately.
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
        boolean variableSet = true;
            // Returns true for any id, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the only work is clearing the flag; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the profile screen's views in an inflated tree and hands them to
 * FragmentYourProfileBinding. sViewsWithIds gives each id a slot from 1 to 7, and mapBindings
 * fills an eight-slot array from the tree. The private constructor casts each slot to its view
 * type and keeps the root ScrollView, slot 0, for itself. The dirty flag is set to 1 by
 * invalidateAll at the end of construction and zeroed by executeBindings.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding with no variables or observed fields; it only caches the views, so execution just clears
 * the dirty flag.
 */
public class FragmentYourProfileBindingImpl extends FragmentYourProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs an id with the bindings[] index the private constructor reads back;
        // changing a slot here means changing that index there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yourProfileLayout, 1);
        sViewsWithIds.put(R.id.yourProfileFirst, 2);
        sViewsWithIds.put(R.id.yourProfileEmail, 3);
        sViewsWithIds.put(R.id.yourProfilePhone, 4);
        sViewsWithIds.put(R.id.yourProfilePassword, 5);
        sViewsWithIds.put(R.id.yourProfileAddress, 6);
        sViewsWithIds.put(R.id.deleteProfile, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentYourProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentYourProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so the indexes jump: 7 delete, 6
        // address, 3 email, 2 first, 1 layout, 5 password, 4 phone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.galrero.pellarel.views.custom.UIKitDropdownTile) bindings[6]
            , (com.galrero.pellarel.views.custom.UIKitDropdownTile) bindings[3]
            , (com.galrero.pellarel.views.custom.UIKitDropdownTile) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galrero.pellarel.views.custom.UIKitDropdownTile) bindings[5]
            , (com.galrero.pellarel.views.custom.UIKitDropdownTile) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so a rebind scheduled here finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit set here; hasPendingBindings treats any nonzero value as
                // pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no variable to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the change-address binding from an inflated view: the library walks the tree into an
 * eight-slot array guided by the id table, and the constructor casts each slot into the base
 * class's fields. It then marks everything dirty and requests a rebind.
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
public class FragmentChangeAddressBindingImpl extends FragmentChangeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this table and slot 0 is kept for the root LinearLayout, which gives
        // the 8 slots requested below.
        sViewsWithIds.put(R.id.change_address_country_edit, 1);
        sViewsWithIds.put(R.id.change_address_street_edit, 2);
        sViewsWithIds.put(R.id.change_address_city_edit, 3);
        sViewsWithIds.put(R.id.change_address_state_edit, 4);
        sViewsWithIds.put(R.id.change_address_postal_code_edit, 5);
        sViewsWithIds.put(R.id.change_address_current_location, 6);
        sViewsWithIds.put(R.id.change_address_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indexes jump:
        // changeAddressButton comes first and takes bindings[7], and changeAddressCityEdit takes
        // bindings[3]. A wrong index throws a ClassCastException only when the types differ;
        // swapping two text inputs would not fail.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set after every field is assigned and the first rebind
        // finds the binding complete.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable is registered: 0 local fields were passed
        // up.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

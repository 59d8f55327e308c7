/*
 * Builds the location-edit binding from an inflated tree. The static table gives the twelve IDed
 * views slots 1 to 12 in the order listed, and mapBindings fills a thirteen-slot array whose slot
 * 0 is the root ScrollView. The constructor then reorders those slots into the parent's
 * alphabetical parameter list. There are no variables or observed fields, so binding work reduces
 * to setting and clearing one dirty bit.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentLocationSettingsEditBindingImpl extends FragmentLocationSettingsEditBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editLocationName, 1);
        sViewsWithIds.put(R.id.locationNameInput, 2);
        sViewsWithIds.put(R.id.changeAddressInputLayout, 3);
        sViewsWithIds.put(R.id.changeAddressEditText, 4);
        sViewsWithIds.put(R.id.inputCountry, 5);
        sViewsWithIds.put(R.id.changeStateInputLayout, 6);
        sViewsWithIds.put(R.id.changeStateEditText, 7);
        sViewsWithIds.put(R.id.changeCityInputLayout, 8);
        sViewsWithIds.put(R.id.changeCityEditText, 9);
        sViewsWithIds.put(R.id.zipInputLayout, 10);
        sViewsWithIds.put(R.id.inputZipCodeEdit, 11);
        sViewsWithIds.put(R.id.saveButton, 12);
    }

    public FragmentLocationSettingsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is slot 0 plus the twelve IDs. It must stay one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLocationSettingsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view. For example, changeAddressEditText is first in the
        // parent's list but is slot 4 per sViewsWithIds. The root ScrollView in slot 0 goes
        // eleventh, as locationScrollView.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector) bindings[5]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[11]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // No separate mboundView0 field exists here because the root is already exposed as
        // locationScrollView. Its tag is cleared before setRootTag stores the binding on the root.
        this.locationScrollView.setTag(null);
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
        // Returns true for any id without storing anything; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset here, since there are no expressions to evaluate, and
            // hasPendingBindings turns false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the update-password layout. It turns one walk of the root view into the
 * seven view fields of its parent: a static id-to-index table drives mapBindings, and the
 * constructor casts each slot to its view type. The layout binds no variables, so the only state
 * is a dirty flag. The constructor sets the flag through invalidateAll, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids take 1 to 7 and mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updatePasswordCurrentPasswordLayout, 1);
        sViewsWithIds.put(R.id.updatePasswordCurrentPasswordEdt, 2);
        sViewsWithIds.put(R.id.updatePasswordNewPasswordLayout, 3);
        sViewsWithIds.put(R.id.updatePasswordNewPasswordEdt, 4);
        sViewsWithIds.put(R.id.updatePasswordConfirmPasswordLayout, 5);
        sViewsWithIds.put(R.id.updatePasswordConfirmPasswordEdt, 6);
        sViewsWithIds.put(R.id.updatePasswordButton, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because every parent field
        // is filled from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order and the parameter order differ: for example,
        // updatePasswordConfirmPasswordEdt sits at slot 6 but is the second view argument, so an
        // edit to either the table or this list must keep the two matched.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[7]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The root is a ScrollView; a root of any other type fails this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so that the first queued pass belongs to a binding already
        // attached to its root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this instance's lock in every method that touches it.
        synchronized(this) {
                // The value 1 is the single bit this binding uses to mean that everything needs
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since there are no variable fields here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a field change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is the whole bind pass, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

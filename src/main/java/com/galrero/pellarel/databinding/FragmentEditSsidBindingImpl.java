/*
 * Builds the fragment_edit_ssid binding together with the child binding of an included
 * settings_labeled_textview layout. mapBindings creates that child in slot 1, and the constructor
 * stores it in ssidSecurityType. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the child, so both stay in step. Change events from the
 * child come in through onFieldChange and set a dirty bit here.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentEditSsidBindingImpl extends FragmentEditSsidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 9 slots; setIncludes on slot 0 says the root holds one include of
        // settings_labeled_textview whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"settings_labeled_textview"},
            new int[] {1},
            new int[] {R.layout.settings_labeled_textview});
        // Ids start at 2 because slots 0 and 1 are taken by the root and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ssidNameInputLayout, 2);
        sViewsWithIds.put(R.id.ssidNameEdit, 3);
        sViewsWithIds.put(R.id.ssidUserNameInputLayout, 4);
        sViewsWithIds.put(R.id.ssidUserNameEdit, 5);
        sViewsWithIds.put(R.id.ssidPasswordInputLayout, 6);
        sViewsWithIds.put(R.id.ssidPasswordEdit, 7);
        sViewsWithIds.put(R.id.editSSIDSave, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditSsidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditSsidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the included binding, watched as local field 0;
        // each cast index must match its id's slot, e.g. editSSIDSave at 8.
        super(bindingComponent, root, 1
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[8]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) bindings[1]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests goes through
        // this parent.
        setContainedBinding(this.ssidSecurityType);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for a change reported by the included
                // binding, and either bit makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        ssidSecurityType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // 0.
        if (ssidSecurityType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        ssidSecurityType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored and returns
                // false.
                return onChangeSsidSecurityType((com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSsidSecurityType(com.galrero.pellarel.databinding.SettingsLabeledTextviewBinding SsidSecurityType, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other field
            // ids return false and change nothing.
            case 0: {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child is executed in the same pass, so its views
        // update along with this binding.
        executeBindingsOn(ssidSecurityType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fragment_choose_account_validation_type, which has no variables; its only live work is
 * passing invalidation, lifecycle and rebinds to the included toolbar header. The public
 * constructor runs mapBindings once into an 11-slot array: the root LinearLayout at 0, the header
 * binding at 1 and nine id'd views at 2 to 10. The private constructor casts those slots into the
 * base fields. mDirtyFlags uses bit 0x2 for invalidateAll and bit 0x1 for a header change.
 * executeBindings clears both and then runs the header's own pass.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding with no variables; the included header sits in slot 1 under the root, the id'd views follow.
 */
public class FragmentChooseAccountValidationTypeBindingImpl extends FragmentChooseAccountValidationTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, one include and nine id'd views. This must match the 11 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include hangs under the root (index 0), takes slot 1 and is inflated from
        // uikit_toolbar_header_support.
        sIncludes.setIncludes(0, 
            new String[] {"uikit_toolbar_header_support"},
            new int[] {1},
            new int[] {R.layout.uikit_toolbar_header_support});
        // Each id is mapped to the slot that the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        // The email_editText id fills slot 3, which becomes the emailEditText field.
        sViewsWithIds.put(R.id.email_editText, 3);
        // Slot 4 is the email switch and slot 7 the phone switch.
        sViewsWithIds.put(R.id.emailValidationType, 4);
        sViewsWithIds.put(R.id.phoneNumberEditText, 5);
        sViewsWithIds.put(R.id.phoneNumberInputLayout, 6);
        sViewsWithIds.put(R.id.phoneValidationType, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.validateLaterText, 9);
        sViewsWithIds.put(R.id.warning, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChooseAccountValidationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the super call first, so mapBindings runs in this this(...) call and its
        // array is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAccountValidationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match sViewsWithIds. Slots 4 and 7 are both AccountValidationTypeSwitch, so
        // swapping those two numbers would still compile but would swap emailValidationType and
        // phoneValidationType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[3]
            , (com.galrero.pellarel.views.custom.AccountValidationTypeSwitch) bindings[4]
            , (com.galrero.pellarel.views.custom.PhoneNumberEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.galrero.pellarel.views.custom.AccountValidationTypeSwitch) bindings[7]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[8]
            , (UikitToolbarHeaderSupportBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the toolbar's container, so a rebind that the toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapBindings tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit, separate from the toolbar-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's views are not covered by this binding's flags, so the toolbar is
        // invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit left set means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this return true even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that whatever the toolbar observes follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((UikitToolbarHeaderSupportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(UikitToolbarHeaderSupportBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing in 0x1 keeps a pending 0x2 from invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change during the pass sets a bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // No views of this layout are written; only the toolbar's pending bindings run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fragment_change_phone_number, which declares no variables, so its only live work is
 * forwarding to the included toolbar header. The public constructor walks the view tree once with
 * mapBindings into a 5-slot array: the root at 0, the header binding at 1 and the id'd views at 2
 * to 4. The private constructor then casts those slots into the base-class fields. mDirtyFlags
 * tracks pending work: invalidateAll sets bit 0x2, a change reported by the header sets bit 0x1,
 * and executeBindings clears both before running the header. Invalidation and the lifecycle owner
 * are passed down so the header refreshes together with this binding.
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
public class FragmentChangePhoneNumberBindingImpl extends FragmentChangePhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total, and the size must match the 5 that is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs under the view at index 0 (the root), takes slot 1 and is inflated
        // from uikit_toolbar_header_support.
        sIncludes.setIncludes(0, 
            new String[] {"uikit_toolbar_header_support"},
            new int[] {1},
            new int[] {R.layout.uikit_toolbar_header_support});
        // Maps each view id to the slot where mapBindings stores it; the private constructor reads
        // exactly these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changePhoneNewPhoneNumberEdit, 2);
        sViewsWithIds.put(R.id.changePhoneNewPhoneNumberLayout, 3);
        sViewsWithIds.put(R.id.changePhoneNumberButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the super call to come first, so the array from mapBindings is computed in
        // this this(...) call and handed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the header. Arguments follow the base constructor's
        // order rather than slot order, which is why slot 1 (the header) comes last.
        super(bindingComponent, root, 1
            , (com.galrero.pellarel.views.custom.PhoneNumberEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[4]
            , (UikitToolbarHeaderSupportBinding) bindings[1]
            );
        // Makes this binding the header's container, so a rebind that the header requests goes
        // through this binding.
        setContainedBinding(this.toolbarChangePhoneNumber);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root, which is how a later bind() call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit and is kept apart from 0x1, which marks a
                // header change.
                mDirtyFlags = 0x2L;
        }
        // This binding's flags do not cover the header's views, so the header is invalidated on
        // its own.
        toolbarChangePhoneNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarChangePhoneNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that whatever the header observes follows the same lifecycle owner.
        toolbarChangePhoneNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarChangePhoneNumber((UikitToolbarHeaderSupportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarChangePhoneNumber(UikitToolbarHeaderSupportBinding ToolbarChangePhoneNumber, int fieldId) {
        // Field id 0 is the whole-object change, and only that marks this binding dirty; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // No views of this layout are written; the only work is to run the header's pending
        // bindings.
        executeBindingsOn(toolbarChangePhoneNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

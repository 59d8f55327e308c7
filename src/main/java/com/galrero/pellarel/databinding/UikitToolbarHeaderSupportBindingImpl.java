/*
 * Concrete binding for uikit_toolbar_header_support. mapBindings gathers the root and five tagged
 * views into a six-slot array, and the private constructor casts the slots into the parent's
 * fields. It tracks neither variables nor observed fields, leaving mDirtyFlags, guarded by
 * synchronized(this), as its only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class UikitToolbarHeaderSupportBindingImpl extends UikitToolbarHeaderSupportBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View id to array slot. Slot 0 is the root, so these begin at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderBack, 1);
        sViewsWithIds.put(R.id.includeHeaderTitle, 2);
        sViewsWithIds.put(R.id.supportIcon, 3);
        sViewsWithIds.put(R.id.titleStartGuideline, 4);
        sViewsWithIds.put(R.id.titleEndGuideline, 5);
    }

    public UikitToolbarHeaderSupportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids. It must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UikitToolbarHeaderSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 3 becomes supportIcon, slot 5
        // becomes titleEndGuideline, and slot 0 (the root) becomes includeHeaderTop.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.includeHeaderTop.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all ones from its initializer. invalidateAll changes it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so it returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to run, each rebind only resets the flags to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

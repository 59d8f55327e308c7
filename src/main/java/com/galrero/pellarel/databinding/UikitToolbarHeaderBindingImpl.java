/*
 * Concrete binding for uikit_toolbar_header. mapBindings collects the root and five tagged views
 * into a six-slot array, and the private constructor casts them into the parent's fields. With no
 * variables or observed fields, the only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class UikitToolbarHeaderBindingImpl extends UikitToolbarHeaderBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View id to array slot. Slot 0 is taken by the root, so the numbering begins at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderBack, 1);
        sViewsWithIds.put(R.id.includeHeaderTitle, 2);
        sViewsWithIds.put(R.id.includeHeaderSkip, 3);
        sViewsWithIds.put(R.id.titleStartGuideline, 4);
        sViewsWithIds.put(R.id.titleEndGuideline, 5);
    }

    public UikitToolbarHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five mapped ids. It must stay one more than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UikitToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Slot 3 becomes
        // includeHeaderSkip and slot 2 becomes includeHeaderTitle, while slot 0 (the root) becomes
        // includeHeaderTop.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.includeHeaderTop.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. invalidateAll sets it to 0x1
        // and schedules the first rebind.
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
        // There is no variable to store, so every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to run, a rebind only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

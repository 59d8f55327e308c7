/*
 * Concrete binding for uikit_toolbar_header_locations. mapBindings fills a seven-slot array with
 * the root and six tagged views, and the private constructor casts the slots into the parent's
 * fields. No variables or observed fields exist, so mDirtyFlags is the only state, read and
 * written under synchronized(this). invalidateAll sets it and requests a rebind, executeBindings
 * zeroes it, and hasPendingBindings tests it for nonzero.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class UikitToolbarHeaderLocationsBindingImpl extends UikitToolbarHeaderLocationsBinding {

    /**
     * mapBindings receives no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View id to array slot. Slot 0 belongs to the root, so the mapping starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderBack, 1);
        sViewsWithIds.put(R.id.includeHeaderTitle, 2);
        sViewsWithIds.put(R.id.includeTrashIcon, 3);
        sViewsWithIds.put(R.id.includePencilIcon, 4);
        sViewsWithIds.put(R.id.titleStartGuideline, 5);
        sViewsWithIds.put(R.id.titleEndGuideline, 6);
    }

    public UikitToolbarHeaderLocationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals the root plus the six mapped ids. It must stay one above the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UikitToolbarHeaderLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 4 becomes includePencilIcon and slot
        // 3 becomes includeTrashIcon. Slot 6 becomes titleEndGuideline and slot 5 becomes
        // titleStartGuideline.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.includeHeaderTop.setTag(null);
        setRootTag(root);
        // The initializer has left mDirtyFlags all ones. invalidateAll sets it to 0x1 and requests
        // the first rebind.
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
        // No variables exist here, so each id is simply reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind just clears the flags.
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the fragment_terms_conditions binding. It walks the inflated tree into a seven-slot array
 * and hands every slot to the parent, with the root as locationHolder. It then tags the root with
 * this binding. Rebinding is tracked by one dirty flag that invalidateAll sets and executeBindings
 * clears. No variables or observable fields take part.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentTermsConditionsBindingImpl extends FragmentTermsConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the id'd views, and slot 0 is the root.
        sViewsWithIds.put(R.id.svTermsConditions, 1);
        sViewsWithIds.put(R.id.programLogoView, 2);
        sViewsWithIds.put(R.id.programLogo, 3);
        sViewsWithIds.put(R.id.wvTermsConditions, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.btnIAgree, 6);
    }

    public FragmentTermsConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot (6) plus one. Adding a view raises it and needs another
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnIAgree's id maps to 6, so bindings[6] becomes btnIAgree.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root for later
        // lookups.
        this.locationHolder.setTag(null);
        setRootTag(root);
        // Sets the flag so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it immediately, so repeated calls merge.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the right-arrow-with-image binding. The root FrameLayout takes slot 0 and is kept
 * privately, and the ConstraintLayout, value text and icon take slots 1 to 3. The views are passed
 * to the parent in field-name order. A single dirty bit is set on construction and by
 * invalidateAll, and cleared by each pass.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Static layout with no variables; binding passes only clear the dirty flag.
 */
public class SettingsTextviewRightArrowImageBindingImpl extends SettingsTextviewRightArrowImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here rightArrowView is a mapped child at 1, unlike settings_textview_right_arrow, where
        // it is the root and has no entry.
        sViewsWithIds.put(R.id.rightArrowView, 1);
        sViewsWithIds.put(R.id.settingValue, 2);
        sViewsWithIds.put(R.id.company_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SettingsTextviewRightArrowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsTextviewRightArrowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: company_icon is mapped at 3 but passed first, then bindings[1]
        // as rightArrowView and bindings[2] as settingValue.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a FrameLayout, so casting it to ConstraintLayout here would fail at runtime.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding sets.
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
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

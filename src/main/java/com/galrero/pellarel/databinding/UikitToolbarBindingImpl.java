/*
 * Concrete binding for uikit_toolbar. The public constructor has mapBindings walk the root view
 * and place eight views into an array, using the slot numbers in sViewsWithIds. The private
 * constructor then casts each slot into the matching field of UikitToolbarBinding. No variables or
 * observable fields are tracked, so the only state is mDirtyFlags, guarded by synchronized(this).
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

public class UikitToolbarBindingImpl extends UikitToolbarBinding {

    /**
     * mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderBack, 1);
        sViewsWithIds.put(R.id.includeHeaderTitle, 2);
        sViewsWithIds.put(R.id.includeHeaderSkip, 3);
        sViewsWithIds.put(R.id.titleStartGuideline, 4);
        sViewsWithIds.put(R.id.titleEndGuideline, 5);
        sViewsWithIds.put(R.id.includeHeaderFirstButton, 6);
        sViewsWithIds.put(R.id.includeHeaderSecondButton, 7);
    }

    public UikitToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids mapped above. It must stay one above
        // the highest slot number, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UikitToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order. Slot 0, the root, becomes includeHeaderTop;
        // slot 6 becomes includeHeaderFirstButton; slot 5 becomes titleEndGuideline. The 0 is the
        // local field count, because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        // Clears the root's plain tag, then setRootTag records this binding on the root view so it
        // can be found from that view.
        this.includeHeaderTop.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags is all ones here.
        // invalidateAll lowers it to 0x1 and schedules the first rebind.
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
        // There are no variables to hold, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete fragment_contractor binding by locating the layout's views and the nested
 * settings_textview_right_arrow binding in one walk from the root. It forwards invalidation,
 * pending-work checks and the lifecycle owner to that nested binding. The layout holds no
 * variables, so a binding pass only clears this binding's dirty flags and runs the nested
 * binding's pending work. Changes reported by the nested binding arrive through onFieldChange as
 * local field 0 and set a dirty bit here.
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
 * Static layout with no variables; the included bindings are driven from this one.
 */
public class FragmentContractorBindingImpl extends FragmentContractorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots, matching the count given to mapBindings: 0 is the root FrameLayout,
        // 1 the inner LinearLayout, 2 the included binding and 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 1; its binding goes to slot 2 and is created
        // from R.layout.settings_textview_right_arrow.
        sIncludes.setIncludes(1, 
            new String[] {"settings_textview_right_arrow"},
            new int[] {2},
            new int[] {R.layout.settings_textview_right_arrow});
        // Maps each view id to its slot in the array that mapBindings fills; slots must stay below
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contractorRecycleView, 3);
        sViewsWithIds.put(R.id.itemAddContractor, 4);
        sViewsWithIds.put(R.id.numberPhone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns six entries laid out as sIncludes and
        // sViewsWithIds describe; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing manageAccess. The casts reorder
        // slots into the parent's parameter order, for example slot 3 to the RecyclerView and slot
        // 0 to the root FrameLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers manageAccess as a child of this binding, so it is treated as part of this
        // binding.
        setContainedBinding(this.manageAccess);
        // Clears the root's tag now that the binding holds a direct reference to that view.
        this.fragmentContractor.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The field initializer has just set every flag bit; this narrows the flags to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and stays separate from bit 0x1, which
                // onChangeManageAccess sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so its views are rebound in the same pass.
        manageAccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (manageAccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so every id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested binding follows the same lifecycle as this one.
        manageAccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is manageAccess, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeManageAccess((com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManageAccess(com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding ManageAccess, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 0x1 and returns true; any other fieldId leaves the flags
            // unchanged and returns false.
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
            // The flags are cleared under the lock before the nested pass, so a change reported
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work whichever bits were set.
        executeBindingsOn(manageAccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the fragment_signup_program binding. It scans the inflated tree once, hands the views it
 * finds to the abstract parent, and tags the root so the binding can be recovered from it. The
 * layout binds no variables or expressions, so the rebind cycle tracks a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No observable fields are registered: the local
 * field count is 0 and onFieldChange answers false.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentSignupProgramBindingImpl extends FragmentSignupProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to descend into.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 20 are listed here, and
        // slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.programLogoView, 1);
        sViewsWithIds.put(R.id.programLogo, 2);
        sViewsWithIds.put(R.id.dividerLogo, 3);
        sViewsWithIds.put(R.id.tvProductInfo, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvProductNameValue, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvLocationValue, 8);
        sViewsWithIds.put(R.id.tvSerial, 9);
        sViewsWithIds.put(R.id.tvSerialValue, 10);
        sViewsWithIds.put(R.id.dividerProductInfo, 11);
        sViewsWithIds.put(R.id.tvCustomerInfo, 12);
        sViewsWithIds.put(R.id.tvCustomerName, 13);
        sViewsWithIds.put(R.id.tvCustomerAddress, 14);
        sViewsWithIds.put(R.id.tvCustomerPhone, 15);
        sViewsWithIds.put(R.id.tvCustomerEmail, 16);
        sViewsWithIds.put(R.id.dividerCustomerInfo, 17);
        sViewsWithIds.put(R.id.cbAllow, 18);
        sViewsWithIds.put(R.id.cbDescAllow, 19);
        sViewsWithIds.put(R.id.btnContinue, 20);
    }

    public FragmentSignupProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must exceed the highest slot in sViewsWithIds, which is 20. Adding a view needs a
        // new slot, a larger count and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSignupProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by number. For example, btnContinue's id maps to 20, so
        // bindings[20] becomes btnContinue, and the root in bindings[0] becomes locationHolder.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root container's plain tag. setRootTag then records this binding on the root
        // so later lookups from that view return it.
        this.locationHolder.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction or invalidateAll until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

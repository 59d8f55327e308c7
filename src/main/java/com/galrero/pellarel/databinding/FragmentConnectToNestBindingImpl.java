/*
 * Concrete binding for the connect screen. The constructor maps the inflated tree into a
 * seven-slot array, passes the typed views to FragmentConnectToNestBinding and prepares one click
 * callback for connectNest. Pending work is tracked in mDirtyFlags, a bit mask guarded by
 * synchronized(this): invalidateAll sets 0x2, the fragment setter ORs in 0x1, and executeBindings
 * copies and clears the mask before acting. A click on connectNest reaches
 * _internalCallbackOnClick, which calls connectNestClick on the stored fragment only when one has
 * been set.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrero.pellarel.generated.callback.OnClickListener;
import com.galrero.econetconsumerandroid.R;

public class FragmentConnectToNestBindingImpl extends FragmentConnectToNestBinding implements com.galrero.pellarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_status, 2);
        sViewsWithIds.put(R.id.nest_list_container, 3);
        sViewsWithIds.put(R.id.no_nest_location_label, 4);
        sViewsWithIds.put(R.id.nest_location_headers, 5);
        sViewsWithIds.put(R.id.nestPairingLocationsRecycler, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private final View.OnClickListener mCallback3;

    public FragmentConnectToNestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six views, matching indexes 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectToNestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views read from slots 0 and 1, then setRootTag attaches this
        // binding to root.
        this.connectNest.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Leaves only 0x2 set, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setConnectToNestFragment((com.galrero.pellarel.view.nest.ConnectToNestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectToNestFragment(@Nullable com.galrero.pellarel.view.nest.ConnectToNestFragment ConnectToNestFragment) {
        // Stored before the flag is raised, so the rebind reads the new value. Because
        // executeBindings tests only 0x2, setting a fragment does not re-attach the listener; the
        // click path reads this field when the click happens.
        this.mConnectToNestFragment = ConnectToNestFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so flags raised while binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrero.pellarel.view.nest.ConnectToNestFragment connectToNestFragment = mConnectToNestFragment;

        // Example: after the constructor the mask is 0x2, so the listener is set. A later
        // setConnectToNestFragment leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.connectNest.setOnClickListener(mCallback3);
        }
    }
    /**
     * Reached from mCallback3, the only callback here, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrero.pellarel.view.nest.ConnectToNestFragment connectToNestFragment = mConnectToNestFragment;
        // connectToNestFragment != null
        boolean connectToNestFragmentJavaLangObjectNull = false;



        // The fragment stays null until the setter is called, so clicks before that do nothing.
        connectToNestFragmentJavaLangObjectNull = (connectToNestFragment) != (null);
        if (connectToNestFragmentJavaLangObjectNull) {




            connectToNestFragment.connectNestClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

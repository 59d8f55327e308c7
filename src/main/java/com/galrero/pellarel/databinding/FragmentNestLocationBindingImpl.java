/*
 * Concrete binding for the location screen. Its structure matches the other fragment bindings: the
 * tree is mapped into a four-slot array, the typed views go to FragmentNestLocationBinding, and
 * one click callback is prepared for changeLocation. mDirtyFlags, guarded by synchronized(this),
 * records pending work: 0x2 from invalidateAll, 0x1 from the fragment setter. executeBindings acts
 * only on 0x2, by attaching the listener. Clicks call changeLocation on the stored fragment when
 * one is present.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrero.pellarel.R;
import com.galrero.pellarel.generated.callback.OnClickListener;

public class FragmentNestLocationBindingImpl extends FragmentNestLocationBinding implements com.galrero.pellarel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from view ids. Slot 0, the ScrollView, and slot 1, changeLocation,
        // are read in the constructor and have their tags cleared.
        sViewsWithIds.put(R.id.nestInfo, 2);
        sViewsWithIds.put(R.id.nestLocationsRecyclerView, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private final View.OnClickListener mCallback8;

    public FragmentNestLocationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNestLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags on the slot 0 and slot 1 views, then attaches this binding to root.
        this.changeLocation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Leaves the mask at 0x2 so the first pass wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which executeBindings never reads anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is handled here. Other ids return false, and the same id is sent to
        // notifyPropertyChanged below.
        if (3 == variableId) {
            setNestLocationFragment((com.galrero.pellarel.view.nest.NestLocationsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNestLocationFragment(@Nullable com.galrero.pellarel.view.nest.NestLocationsFragment NestLocationFragment) {
        // Assigned before flagging, so a rebind sees the new fragment. The 0x1 bit alone triggers
        // no view update, because the click handler reads this field directly.
        this.mNestLocationFragment = NestLocationFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so later flags survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrero.pellarel.view.nest.NestLocationsFragment nestLocationFragment = mNestLocationFragment;

        // Example: the constructor leaves 0x2, so changeLocation gets mCallback8. A setter call
        // alone leaves 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changeLocation.setOnClickListener(mCallback8);
        }
    }
    /**
     * mCallback8 is the only callback, so sourceId is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrero.pellarel.view.nest.NestLocationsFragment nestLocationFragment = mNestLocationFragment;
        // nestLocationFragment != null
        boolean nestLocationFragmentJavaLangObjectNull = false;



        // Clicks made before a fragment is set are silently dropped.
        nestLocationFragmentJavaLangObjectNull = (nestLocationFragment) != (null);
        if (nestLocationFragmentJavaLangObjectNull) {




            nestLocationFragment.changeLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

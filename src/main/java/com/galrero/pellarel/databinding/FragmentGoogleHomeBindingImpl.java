/*
 * Concrete binding for the Google Home screen. Its constructor maps the root's hierarchy into
 * fourteen slots: slot 0 is the root ScrollView and slots 1 to 13 are the id'd views, which it
 * passes to the parent's fields. The layout declares no variables and observes nothing, so the one
 * dirty bit only marks a pending pass, and executeBindings clears it without touching any view.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentGoogleHomeBindingImpl extends FragmentGoogleHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            // Slot numbers follow the listed ids in order; for example, launch_google_home_app
            // goes to slot 13 and step1 to slot 5.
            sViewsWithIds.put(R.id.google_home_logo, 1);
            sViewsWithIds.put(R.id.header_text, 2);
            sViewsWithIds.put(R.id.steps_container, 3);
            sViewsWithIds.put(R.id.steps_to_flow, 4);
            sViewsWithIds.put(R.id.step1, 5);
            sViewsWithIds.put(R.id.step2, 6);
            sViewsWithIds.put(R.id.step3, 7);
            sViewsWithIds.put(R.id.step4, 8);
            sViewsWithIds.put(R.id.step5, 9);
            sViewsWithIds.put(R.id.step6, 10);
            sViewsWithIds.put(R.id.step7, 11);
            sViewsWithIds.put(R.id.step8, 12);
            sViewsWithIds.put(R.id.launch_google_home_app, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;

    public FragmentGoogleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the root plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: the button at slot 13 is the third argument, and the
        // container at slot 3 is the twelfth. The casts fail at construction if a slot holds a
        // different view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root here is a ScrollView, and it is kept in its own field rather than exposed.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and requesting a rebind schedules one empty
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags; it starts true because the field is
            // initialised with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id gets true with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

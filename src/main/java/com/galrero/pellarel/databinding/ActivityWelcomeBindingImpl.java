/*
 * Keeps the welcome layout and its included bottom-logo binding in step. Invalidation, pending
 * checks, the lifecycle owner and binding passes on this object are all passed on to the logo. The
 * logo is the one observed local field, id 0. A change on it sets bit 0x1, while a full
 * invalidation sets 0x2. mDirtyFlags is read and written only under the object's lock.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding with no variables; the included logo sits in slot 1 under the root, the id'd views follow.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The 0 names the root as the view that holds the include. The logo is inflated from
        // include_bottom_logo.
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_logo"},
            new int[] {1},
            new int[] {R.layout.include_bottom_logo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCloudVersions, 2);
        sViewsWithIds.put(R.id.createAccountText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the logo binding, appCloudVersions and createAccountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. appCloudVersions comes from slot 2, the logo from slot
        // 1 and the button from slot 3. Keep these indexes in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (IncludeBottomLogoBinding) bindings[1]
            , (com.galrero.pellarel.views.custom.UIKitRectangleButton) bindings[3]
            );
        // Registers this binding as the logo's container, so the logo's rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomLogo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind() on the same view returns this object.
        setRootTag(root);
        // Trace: mDirtyFlags goes from all ones to 0x2, and the logo is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, the logo's views would not be rebound after a full invalidation.
        bottomLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the logo makes this binding pending too.
        if (bottomLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the logo, so its observers follow the same lifecycle.
        bottomLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored for any id; the call always reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, in the constructor.
                return onChangeBottomLogo((IncludeBottomLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLogo(IncludeBottomLogoBinding BottomLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x2 becomes 0x3 once the logo reports field 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The logo's pending bindings run inside this pass, after the flags are cleared.
        executeBindingsOn(bottomLogo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

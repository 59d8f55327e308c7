/*
 * Binds activity_location_products and treats the toolbar from the included
 * uikit_toolbar_header_locations layout as a child binding. Invalidation, lifecycle owner and
 * pending-binding checks are passed on to the child, and each pass of this binding ends by running
 * the child's bindings. In the dirty flags, bit 0x1 records a toolbar change and bit 0x2 a full
 * invalidation.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrero.pellarel.R;

public class ActivityLocationProductsBindingImpl extends ActivityLocationProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The count 3 equals the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the view at index 0; its child binding, created from the listed
    // layout, is stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"uikit_toolbar_header_locations"},
        new int[] {1},
        new int[] {R.layout.uikit_toolbar_header_locations});
    sViewsWithIds = new SparseIntArray();
    // contentFrame is mapped to slot 2, which the constructor casts to FrameLayout.
    sViewsWithIds.put(R.id.contentFrame, 2);
  }

  public ActivityLocationProductsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityLocationProductsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 leaves room for the toolbar binding, which onFieldChange handles as
    // field 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (UikitToolbarHeaderLocationsBinding) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding the toolbar's container, so rebind requests from the child are routed
    // through this parent.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the whole binding as dirty; the toolbar is invalidated directly below instead of
      // through bit 0x1.
      mDirtyFlags = 0x2L;
    }
    // Refreshes the included header together with the parent, so the header cannot keep outdated
    // values after a full refresh.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass makes this binding pending too, even when its own flags are 0.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header receives the same lifecycle owner, so its observers start and stop with
    // this binding's.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, and it is the toolbar binding; other ids fall through to
        // false.
        return onChangeToolbar((UikitToolbarHeaderLocationsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(UikitToolbarHeaderLocationsBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 ORs in bit 0x1 and returns true so that a rebind follows: a flag of 0x2 becomes
      // 0x3. Any other field id leaves the flags unchanged and returns false.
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
      // The flags are reset before the child runs, so a change raised during the child's pass is
      // not wiped out.
      mDirtyFlags = 0;
    }
    // Executes the toolbar's pending bindings within this same pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

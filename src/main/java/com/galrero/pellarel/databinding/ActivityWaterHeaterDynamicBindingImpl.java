/*
 * Ties activity_water_heater_dynamic to its included uikit_toolbar_header binding, so the two
 * invalidate, report pending work and rebind together. mapBindings fills four slots: the root at
 * 0, the header binding at 1, and the views with ids at 2 and 3. The header is observed as local
 * field 0. A change reported on it sets bit 0x1, while invalidateAll sets 0x2 and passes the
 * invalidation on to the header. executeBindings clears both bits and then runs the header's
 * pending bindings in the same pass.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

public class ActivityWaterHeaterDynamicBindingImpl extends ActivityWaterHeaterDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The first 0 is the slot of the view that holds the include. The header's binding goes into
    // slot 1 and is inflated from uikit_toolbar_header.
    sIncludes.setIncludes(0,
        new String[] {"uikit_toolbar_header"},
        new int[] {1},
        new int[] {R.layout.uikit_toolbar_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingsNoDataText, 2);
    sViewsWithIds.put(R.id.waterHeaterDynamicListRecyclerView, 3);
  }

  public ActivityWaterHeaterDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the header binding, settingsNoDataText and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWaterHeaterDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 registers one observable local field. onFieldChange receives it as id 0, meaning the
    // header.
    super(bindingComponent, root, 1
        , (UikitToolbarHeaderBinding) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Marks this binding as the header's container, so rebind requests from the header are routed
    // through this binding.
    setContainedBinding(this.headerWaterHeader);
    setRootTag(root);
    // Lowers mDirtyFlags from all ones to 0x2 and invalidates the header as well, so both are
    // pending before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit above the header-change bit 0x1, so a full invalidation and a header change
      // stay separate.
      mDirtyFlags = 0x2L;
    }
    // Passes the invalidation on, so the header's views are refreshed in the same pass instead of
    // being left stale.
    headerWaterHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here too, even when this mDirtyFlags is 0.
    if (headerWaterHeader.hasPendingBindings()) {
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
    // Gives the header the same lifecycle owner, so its observers follow this layout's lifecycle.
    headerWaterHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, so any other id falls through to false.
        return onChangeHeaderWaterHeader((UikitToolbarHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderWaterHeader(UikitToolbarHeaderBinding HeaderWaterHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Example: mDirtyFlags of 0x2 after invalidateAll becomes 0x3 once the header reports
          // field 0.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other field id returns false, so the base class does not request a rebind for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a header change that arrives during this call is
    // recorded as new work.
    executeBindingsOn(headerWaterHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_schedule_day with nothing to observe. It maps the two views that
 * have ids into a three-slot bindings array, with slot 0 holding the root FrameLayout, and passes
 * them to the superclass. The constructor then clears the root's tag, records the binding on the
 * root and calls invalidateAll. The dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings is the only state that changes after construction.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrero.pellarel.R;

public class FragmentScheduleDayBindingImpl extends FragmentScheduleDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the casts in the private constructor, which pass bindings[1] as the
    // button and bindings[2] as the list.
    sViewsWithIds.put(R.id.fabAddTimeslot, 1);
    sViewsWithIds.put(R.id.scheduleDayList, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentScheduleDayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots hold the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // The root is kept in its own field because the superclass has no field for it; its tag is
    // cleared right after.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, overwriting the all-ones initial value, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The variable is discarded and true is returned for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views are updated; clearing the flag makes hasPendingBindings return false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

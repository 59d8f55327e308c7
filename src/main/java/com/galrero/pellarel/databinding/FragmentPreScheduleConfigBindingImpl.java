/*
 * Finds the root and the seven id-bearing views of fragment_pre_schedule_config in one walk of the
 * tree, and hands them to the parent constructor in its field order. It watches no observable
 * objects and its binding pass writes to no view. So mDirtyFlags only records whether a pass is
 * still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.R;

public class FragmentPreScheduleConfigBindingImpl extends FragmentPreScheduleConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the array mapBindings fills; slot 0 holds the root, so ids start
   * at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.awayStateLayout, 1);
    sViewsWithIds.put(R.id.awayStateRecyclerView, 2);
    sViewsWithIds.put(R.id.awayStateSelectButton, 3);
    sViewsWithIds.put(R.id.awayStateText, 4);
    sViewsWithIds.put(R.id.endDateTime, 5);
    sViewsWithIds.put(R.id.preScheduleDone, 6);
    sViewsWithIds.put(R.id.startDateTime, 7);
  }

  public FragmentPreScheduleConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 8 is the seven id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPreScheduleConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read by the numbers in the static block, not in parameter order: slot 0 becomes
    // preScheduleConfigLayout and slot 6 becomes preScheduleDone.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (UIKitRectangleButton) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the tag the layout used to mark its root, before setRootTag attaches this binding to
    // the root view.
    this.preScheduleConfigLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so several invalidations before the
    // pass lead to one pass.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for uikit_app_bar_main. mapBindings collects the root and the two id-tagged
 * views into three slots, the toolbar and indicator go to the parent, and the root tag is cleared.
 * The dirty-flag methods mark a pending rebind at construction and clear it when bindings execute,
 * since there are no variables to apply.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.UIKitNotificationIndicator;

public class UikitAppBarMainBindingImpl extends UikitAppBarMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar goes to slot 1 and the indicator to slot 2, matching the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.dashboard_toolbar, 1);
    sViewsWithIds.put(R.id.notificationIndicator, 2);
  }

  public UikitAppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UikitAppBarMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (UIKitNotificationIndicator) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The root's tag was cleared just above, and setRootTag now attaches this binding to root.
    // invalidateAll then schedules the one rebind, which only resets mDirtyFlags.
    setRootTag(root);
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

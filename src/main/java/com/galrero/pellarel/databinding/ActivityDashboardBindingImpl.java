/*
 * Concrete dashboard binding that owns two nested bindings, for the included uikit_app_bar_main
 * and nav_header_main layouts, and passes its own state down to them. Invalidation, pending
 * checks, the lifecycle owner and binding passes go to this binding first and then to toolbarMain
 * and navHeader. A change reported by either child sets a bit in this binding's flags.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 and 2 are the nested bindings, 3 to 5 are the views with ids,
    // and 6 and 7 are the containers that hold the two includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The view in slot 6 includes uikit_app_bar_main, whose binding is stored in slot 1; likewise,
    // slot 7 holds nav_header_main with its binding in slot 2.
    sIncludes.setIncludes(6,
        new String[] {"uikit_app_bar_main"},
        new int[] {1},
        new int[] {R.layout.uikit_app_bar_main});
    sIncludes.setIncludes(7,
        new String[] {"nav_header_main"},
        new int[] {2},
        new int[] {R.layout.nav_header_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footerLogo, 3);
    sViewsWithIds.put(R.id.menuRecyclerView, 4);
    sViewsWithIds.put(R.id.navVersion, 5);
  }

  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: index 0 is toolbarMain and index 1 is navHeader, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (NavHeaderMainBinding) bindings[2]
        , (TextView) bindings[5]
        , (UikitAppBarMainBinding) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    // Makes this binding the container of each child, so a child's rebind request goes through
    // this binding.
    setContainedBinding(this.toolbarMain);
    setContainedBinding(this.navHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above the child bits 0x1 and 0x2 and replaces any bits already set.
      mDirtyFlags = 0x4L;
    }
    toolbarMain.invalidateAll();
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child also counts, even when this binding's own flag is zero.
    if (toolbarMain.hasPendingBindings()) {
      return true;
    }
    if (navHeader.hasPendingBindings()) {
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
    // The children share the owner, so LiveData in the included layouts is observed for the same
    // lifecycle.
    toolbarMain.setLifecycleOwner(lifecycleOwner);
    navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarMain((UikitAppBarMainBinding) object, fieldId);
      case 1 :
        return onChangeNavHeader((NavHeaderMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarMain(UikitAppBarMainBinding ToolbarMain, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // A change with fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored
          // and returns false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeNavHeader(NavHeaderMainBinding NavHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported during their pass sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarMain);
    executeBindingsOn(navHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

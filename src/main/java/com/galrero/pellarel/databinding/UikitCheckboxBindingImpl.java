/*
 * Builds the checkbox binding from its view tree: mapBindings fills a three-slot array with the
 * root in slot 0, and the private constructor passes the slots to the base class. Unlike the other
 * binding classes in this package, this one keeps no private reference to the root, because the
 * root is already the public unkitCheckboxLayout field. With no variables or observed fields, the
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class UikitCheckboxBindingImpl extends UikitCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // uikit_checkbox goes to slot 1 and becomes uikitCheckbox, and uikit_checkbox_description goes
    // to slot 2 and becomes uikitCheckboxDescription.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uikit_checkbox, 1);
    sViewsWithIds.put(R.id.uikit_checkbox_description, 2);
  }

  public UikitCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UikitCheckboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Slot 0 and unkitCheckboxLayout are the same view, so the root's tag is cleared through the
    // public field before setRootTag stores this binding on root.
    this.unkitCheckboxLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending; 1 replaces the all-ones initial value.
      mDirtyFlags = 0x1L;
    }
    // The bindings are executed later through the scheduled pass, not inside this call.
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
    // Reports success for every id while keeping nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flag, since no view values depend on expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

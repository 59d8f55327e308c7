/*
 * Builds the control button binding from an inflated view tree. mapBindings fills a six-slot array
 * with the root in slot 0 and five registered views after it. The private constructor casts the
 * slots into the base-class fields and keeps the root privately. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import soup.neumorphism.NeumorphCardView;

public class UikitControlButtonBindingImpl extends UikitControlButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots are: device_card 1, linearLayout 2, deviceControlIcon 3, deviceControlDescription
    // 4, deviceControlValue 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_card, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.deviceControlIcon, 3);
    sViewsWithIds.put(R.id.deviceControlDescription, 4);
    sViewsWithIds.put(R.id.deviceControlValue, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UikitControlButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots hold the root plus the five ids above; registering another id requires raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UikitControlButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's order. Slot 4 becomes the description and slot 5 the
    // value; both are TextViews, so the cast would not catch the two being swapped.
    super(bindingComponent, root, 0
        , (NeumorphCardView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[2]
        );
    // The root is held only in this private field; its tag is cleared before setRootTag records
    // this binding on root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one pending bit under the lock shared with the reader and executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A nonzero flag reads as pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this always reports that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the country selector binding. mapBindings collects the root and two registered views into
 * a three-slot array, and the private constructor casts them into the base-class fields. The root
 * is kept privately. With no variables or observed fields, the binding cycle only sets, reports
 * and clears mDirtyFlags.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;

public class UikitCountrySelectorBindingImpl extends UikitCountrySelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // selectedCountry goes to slot 1 and countryField to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.selectedCountry, 1);
    sViewsWithIds.put(R.id.countryField, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UikitCountrySelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UikitCountrySelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes countryField before
    // selectedCountry; the differing types make a wrong cast fail at runtime instead of wiring the
    // wrong view.
    super(bindingComponent, root, 0
        , (CustomTextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending; 1 replaces the all-ones start.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read takes the same lock as the writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields means no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates nine views of the humidity layout: the root at slot 0 and eight views with ids at slots
 * 1 to 8. The eight id views are handed to the parent binding in its constructor's parameter
 * order. The layout has no variables or observed fields. After construction, every invalidation
 * just sets one dirty bit and schedules a pass that clears it again.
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

import com.galrero.pellarel.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * This class keeps no field for the root view; the root is only untagged during construction.
 */
public class FragmentHumidityBindingImpl extends FragmentHumidityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts.
    sIncludes = null;
    // Slots 1 to 8 are used here; slot 0 is the root, and the array of 9 given to mapBindings
    // covers it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentHumidityBackArrow, 1);
    sViewsWithIds.put(R.id.fragmentHumidityTitle, 2);
    sViewsWithIds.put(R.id.fragmentHumidityPin, 3);
    sViewsWithIds.put(R.id.dehumidificationTitle, 4);
    sViewsWithIds.put(R.id.dehumidificationDescription, 5);
    sViewsWithIds.put(R.id.dehumidificationSwitch, 6);
    sViewsWithIds.put(R.id.dehumidificationValue, 7);
    sViewsWithIds.put(R.id.dehumidificationSlider, 8);
  }

  public FragmentHumidityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentHumidityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to the parent's parameter order: slot 5 comes first, slot 8 is cast
    // to Slider and slot 6 to SwitchMaterial. If the layout declares a different class for a view,
    // the matching cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (Slider) bindings[8]
        , (SwitchMaterial) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has set every bit by now; this narrows the flags to 0x1 and schedules
    // the first pass.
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
    // The layout has no variables, so any id is answered with true and nothing is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks this binding dirty.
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

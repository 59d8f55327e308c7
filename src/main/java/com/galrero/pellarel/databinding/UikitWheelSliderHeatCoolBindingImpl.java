/*
 * Concrete binding for the heat/cool wheel slider: mapBindings gathers the root and six id-mapped
 * views into a seven-slot array. The private constructor casts each slot to its widget type and
 * hands them to the base class. Construction ends by clearing the root's tag, registering the
 * binding on the root and invalidating it. Later rebinds only clear mDirtyFlags, because
 * executeBindings binds nothing.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.wheel.button.HorizontalButtonPanel;
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo;
import com.galrero.pellarel.views.custom.wheel.slider.SliderCoolHeat;
import com.google.android.material.switchmaterial.SwitchMaterial;
import soup.neumorphism.NeumorphButton;

public class UikitWheelSliderHeatCoolBindingImpl extends UikitWheelSliderHeatCoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.singleSlider, 1);
    sViewsWithIds.put(R.id.sliderInfo, 2);
    sViewsWithIds.put(R.id.wheelControlButtons, 3);
    sViewsWithIds.put(R.id.startPumpButton, 4);
    sViewsWithIds.put(R.id.boostModeSwitch, 5);
    // The table value is the array slot. boostModeSwitch (5) and boostViews (6) are passed to
    // super first because the base parameters start with them, and singleSlider (1) comes third.
    sViewsWithIds.put(R.id.boostViews, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public UikitWheelSliderHeatCoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UikitWheelSliderHeatCoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast throws ClassCastException if a view carrying a mapped id has a different type.
    super(bindingComponent, root, 0
        , (SwitchMaterial) bindings[5]
        , (Group) bindings[6]
        , (SliderCoolHeat) bindings[1]
        , (SliderInfo) bindings[2]
        , (NeumorphButton) bindings[4]
        , (HorizontalButtonPanel) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  /**
   * Clears the flags without touching any view, since there is no expression to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

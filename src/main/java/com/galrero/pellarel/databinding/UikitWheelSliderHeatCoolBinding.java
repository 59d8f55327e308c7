/*
 * Base binding for the uikit_wheel_slider_heat_cool layout. It exposes the slider, slider info,
 * horizontal button panel, pump start button, boost switch and boost Group as final fields. A
 * subclass passes the found views to the protected constructor. Callers obtain a binding through
 * the inflate overloads, which add DataBindingUtil's default component and call inflateInternal
 * with this layout id, or through bind for a view already inflated from it.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.wheel.button.HorizontalButtonPanel;
import com.galrero.pellarel.views.custom.wheel.info.SliderInfo;
import com.galrero.pellarel.views.custom.wheel.slider.SliderCoolHeat;
import com.google.android.material.switchmaterial.SwitchMaterial;
import soup.neumorphism.NeumorphButton;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitWheelSliderHeatCoolBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial boostModeSwitch;

  /**
   * boostViews is a ConstraintLayout Group, so setting its visibility changes every view it
   * references together.
   */
  @NonNull
  public final Group boostViews;

  @NonNull
  public final SliderCoolHeat singleSlider;

  @NonNull
  public final SliderInfo sliderInfo;

  @NonNull
  public final NeumorphButton startPumpButton;

  @NonNull
  public final HorizontalButtonPanel wheelControlButtons;

  /**
   * Each view is stored as given; the subclass decides which found view goes into which parameter.
   */
  protected UikitWheelSliderHeatCoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial boostModeSwitch,
      Group boostViews,
      SliderCoolHeat singleSlider,
      SliderInfo sliderInfo,
      NeumorphButton startPumpButton,
      HorizontalButtonPanel wheelControlButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostModeSwitch = boostModeSwitch;
    this.boostViews = boostViews;
    this.singleSlider = singleSlider;
    this.sliderInfo = sliderInfo;
    this.startPumpButton = startPumpButton;
    this.wheelControlButtons = wheelControlButtons;
  }

  @NonNull
  public static UikitWheelSliderHeatCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitWheelSliderHeatCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitWheelSliderHeatCoolBinding>inflateInternal(inflater, R.layout.uikit_wheel_slider_heat_cool, root, attachToRoot, component);
  }

  @NonNull
  public static UikitWheelSliderHeatCoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitWheelSliderHeatCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is not attached anywhere and carries no parent layout
    // params.
    return ViewDataBinding.<UikitWheelSliderHeatCoolBinding>inflateInternal(inflater, R.layout.uikit_wheel_slider_heat_cool, null, false, component);
  }

  @NonNull
  public static UikitWheelSliderHeatCoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitWheelSliderHeatCoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the result of the base bind is cast to this type.
    return (UikitWheelSliderHeatCoolBinding)bind(component, view, R.layout.uikit_wheel_slider_heat_cool);
  }
}

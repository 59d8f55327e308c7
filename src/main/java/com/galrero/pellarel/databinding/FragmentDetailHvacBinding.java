/*
 * Holds typed references to the views of the fragment_detail_hvac layout: the mode wheel sliders,
 * the control buttons, the two lists, the opt-out card, the scroll view, the logo, the bottom bar
 * and the overlay. Callers get an instance only through the static inflate or bind methods. Those
 * methods hand the layout id to the data binding library and cast the binding it returns to this
 * type. The constructor fixes each reference once, so no field changes after construction.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.EventOptOutCard;
import com.galrero.pellarel.views.custom.UIKitBottomControlBar;
import com.galrero.pellarel.views.custom.UIKitControlButton;
import com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider;
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider;
import com.galrero.pellarel.views.custom.wheel.WheelFanOnlySlider;
import com.galrero.pellarel.views.custom.wheel.WheelOffSlider;

/**
 * Abstract because the library supplies the concrete instance; callers should hold this type
 * rather than the implementation.
 */
public abstract class FragmentDetailHvacBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appbarLogo;

  @NonNull
  public final UIKitBottomControlBar bottomMenu;

  @NonNull
  public final UIKitControlButton buttonControlFanSpeed;

  @NonNull
  public final UIKitControlButton buttonControlHumidity;

  @NonNull
  public final UIKitControlButton buttonControlMode;

  @NonNull
  public final ConstraintLayout controlButtons;

  @NonNull
  public final EventOptOutCard eventOptOut;

  /**
   * Both lists share the RecyclerView type, so only the field name tells the top list from this
   * one.
   */
  @NonNull
  public final RecyclerView hvacDetailDynamicListRecyclerViewBottomOld;

  @NonNull
  public final RecyclerView hvacDetailDynamicListRecyclerViewTop;

  @NonNull
  public final ScrollView hvacScrollView;

  @NonNull
  public final WheelAutoCombinedSlider hvacWheelAutoCombo;

  @NonNull
  public final ConstraintLayout hvacWheelContainer;

  /**
   * Cooling and heating use the same slider class and differ only by which view was passed in.
   */
  @NonNull
  public final WheelCoolHeatSlider hvacWheelCooling;

  @NonNull
  public final WheelFanOnlySlider hvacWheelFanOnly;

  @NonNull
  public final WheelCoolHeatSlider hvacWheelHeating;

  @NonNull
  public final WheelOffSlider hvacWheelOff;

  /**
   * Root of the inflated layout; the implementation fills it from slot 0 of the mapped views
   * rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHvacDetailContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlay;

  /**
   * Parameters after _localFieldCount run in alphabetical order of field name. Several share a
   * type: three ConstraintLayouts, two RecyclerViews and two WheelCoolHeatSliders. Passing two of
   * these in swapped order still compiles and silently binds the wrong view.
   */
  protected FragmentDetailHvacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appbarLogo, UIKitBottomControlBar bottomMenu,
      UIKitControlButton buttonControlFanSpeed, UIKitControlButton buttonControlHumidity,
      UIKitControlButton buttonControlMode, ConstraintLayout controlButtons,
      EventOptOutCard eventOptOut, RecyclerView hvacDetailDynamicListRecyclerViewBottomOld,
      RecyclerView hvacDetailDynamicListRecyclerViewTop, ScrollView hvacScrollView,
      WheelAutoCombinedSlider hvacWheelAutoCombo, ConstraintLayout hvacWheelContainer,
      WheelCoolHeatSlider hvacWheelCooling, WheelFanOnlySlider hvacWheelFanOnly,
      WheelCoolHeatSlider hvacWheelHeating, WheelOffSlider hvacWheelOff,
      ConstraintLayout layoutHvacDetailContainer, View overlay) {
    // The base constructor must run first and receives the count of observable fields the subclass
    // watches; the field assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLogo = appbarLogo;
    this.bottomMenu = bottomMenu;
    this.buttonControlFanSpeed = buttonControlFanSpeed;
    this.buttonControlHumidity = buttonControlHumidity;
    this.buttonControlMode = buttonControlMode;
    this.controlButtons = controlButtons;
    this.eventOptOut = eventOptOut;
    this.hvacDetailDynamicListRecyclerViewBottomOld = hvacDetailDynamicListRecyclerViewBottomOld;
    this.hvacDetailDynamicListRecyclerViewTop = hvacDetailDynamicListRecyclerViewTop;
    this.hvacScrollView = hvacScrollView;
    this.hvacWheelAutoCombo = hvacWheelAutoCombo;
    this.hvacWheelContainer = hvacWheelContainer;
    this.hvacWheelCooling = hvacWheelCooling;
    this.hvacWheelFanOnly = hvacWheelFanOnly;
    this.hvacWheelHeating = hvacWheelHeating;
    this.hvacWheelOff = hvacWheelOff;
    this.layoutHvacDetailContainer = layoutHvacDetailContainer;
    this.overlay = overlay;
  }

  @NonNull
  public static FragmentDetailHvacBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view whose layout parameters are not
    // resolved against any container.
    return (FragmentDetailHvacBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_hvac, null, false, component);
  }

  @NonNull
  public static FragmentDetailHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the inflated view can be measured against root and added
    // to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the layout id only needs changing in this call and in the
    // call just above.
    return (FragmentDetailHvacBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_hvac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailHvacBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailHvacBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this existing view.
    return (FragmentDetailHvacBinding)bind(component, view, R.layout.fragment_detail_hvac);
  }
}

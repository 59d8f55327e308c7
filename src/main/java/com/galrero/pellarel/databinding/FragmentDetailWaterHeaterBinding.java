/*
 * Holds typed references to the views of the fragment_detail_water_heater layout: the heating and
 * off wheels, the status and mode buttons, the banner and warning lists, the opt-out card, the
 * scroll view, the logo, the bottom bar and the overlay. Instances come only from the static
 * inflate or bind methods. Those methods pass this layout id to the data binding library and cast
 * what it returns. Every reference is final and set once in the constructor.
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
import com.galrero.pellarel.views.custom.UIKitControlStatusButton;
import com.galrero.pellarel.views.custom.WarningList;
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider;
import com.galrero.pellarel.views.custom.wheel.WheelOffSlider;

/**
 * Abstract so that callers depend on these fields while the library supplies the implementation.
 */
public abstract class FragmentDetailWaterHeaterBinding extends ViewDataBinding {
  /**
   * Shares the UIKitControlStatusButton type with buttonWhStatus, so only the field name tells the
   * two apart.
   */
  @NonNull
  public final UIKitControlStatusButton buttonWhAvailableWater;

  @NonNull
  public final UIKitControlButton buttonWhMode;

  @NonNull
  public final UIKitControlStatusButton buttonWhStatus;

  @NonNull
  public final EventOptOutCard eventOptOut;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView whAppbarLogo;

  @NonNull
  public final RecyclerView whBannerList;

  @NonNull
  public final UIKitBottomControlBar whBottomMenu;

  @NonNull
  public final ConstraintLayout whControlButtons;

  /**
   * The layout root; the implementation takes it from mapped slot 0, not from an id.
   */
  @NonNull
  public final ConstraintLayout whDetailContainer;

  @NonNull
  public final ScrollView whScrollView;

  /**
   * A custom list type, distinct from the RecyclerView used for whBannerList.
   */
  @NonNull
  public final WarningList whWarningsList;

  @NonNull
  public final ConstraintLayout whWheelContainer;

  /**
   * Shares its class with the HVAC cooling and heating wheels, so slider code written for them
   * applies here too.
   */
  @NonNull
  public final WheelCoolHeatSlider whWheelHeating;

  @NonNull
  public final WheelOffSlider whWheelOff;

  /**
   * Parameters after _localFieldCount follow alphabetical field order. Swapping
   * buttonWhAvailableWater with buttonWhStatus, or any two of the three ConstraintLayouts, still
   * compiles but binds the wrong views.
   */
  protected FragmentDetailWaterHeaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIKitControlStatusButton buttonWhAvailableWater,
      UIKitControlButton buttonWhMode, UIKitControlStatusButton buttonWhStatus,
      EventOptOutCard eventOptOut, View overlay, ImageView whAppbarLogo,
      RecyclerView whBannerList, UIKitBottomControlBar whBottomMenu,
      ConstraintLayout whControlButtons, ConstraintLayout whDetailContainer,
      ScrollView whScrollView, WarningList whWarningsList, ConstraintLayout whWheelContainer,
      WheelCoolHeatSlider whWheelHeating, WheelOffSlider whWheelOff) {
    // The base class must be initialised with the observable-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWhAvailableWater = buttonWhAvailableWater;
    this.buttonWhMode = buttonWhMode;
    this.buttonWhStatus = buttonWhStatus;
    this.eventOptOut = eventOptOut;
    this.overlay = overlay;
    this.whAppbarLogo = whAppbarLogo;
    this.whBannerList = whBannerList;
    this.whBottomMenu = whBottomMenu;
    this.whControlButtons = whControlButtons;
    this.whDetailContainer = whDetailContainer;
    this.whScrollView = whScrollView;
    this.whWarningsList = whWarningsList;
    this.whWheelContainer = whWheelContainer;
    this.whWheelHeating = whWheelHeating;
    this.whWheelOff = whWheelOff;
  }

  @NonNull
  public static FragmentDetailWaterHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailWaterHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the root view somewhere
    // itself.
    return (FragmentDetailWaterHeaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_water_heater, null, false, component);
  }

  @NonNull
  public static FragmentDetailWaterHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, layout parameters come from that container, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailWaterHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one above, each naming
    // fragment_detail_water_heater.
    return (FragmentDetailWaterHeaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_water_heater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailWaterHeaterBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailWaterHeaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view.
    return (FragmentDetailWaterHeaterBinding)bind(component, view, R.layout.fragment_detail_water_heater);
  }
}

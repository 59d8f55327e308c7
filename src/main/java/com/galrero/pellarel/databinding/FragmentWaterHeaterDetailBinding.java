/*
 * Typed access to the nineteen views of the fragment_water_heater_detail layout and to one
 * bindable WaterHeaterDetailFragment variable. The view types include two DottedLineView lines,
 * three RecyclerViews, and the widget-package VerticalSeekBar, whose set-point, popup and bubble
 * accessors rely on its hint delegate. The constructor fills every view field once, in the fixed
 * order of its parameters. The static inflate and bind overloads all resolve through
 * ViewDataBinding to R.layout.fragment_water_heater_detail, and the overloads without a component
 * argument supply DataBindingUtil's default component. Pushing the fragment into the views is left
 * to a subclass's setter.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.custom_views.DottedLineView;
import com.galrero.pellarel.custom_views.sliderView.widget.VerticalSeekBar;
import com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment;

public abstract class FragmentWaterHeaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutWH;

  @NonNull
  public final DottedLineView dottedGreyLine;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final TextView fragmentWaterHeaterHeatingTo;

  @NonNull
  public final TextView fragmentWaterHeaterSetPointText;

  @NonNull
  public final TextView hvacDetailDisconnectedText;

  @NonNull
  public final LinearLayout hvacDetailLayout;

  @NonNull
  public final LinearLayout hvacDetailSetPointLayout;

  @NonNull
  public final LinearLayout lyWarnings;

  @NonNull
  public final RelativeLayout setPointLayout;

  /**
   * Typed as plain View, so the layout can use any view type for this element without breaking the
   * cast in a subclass.
   */
  @NonNull
  public final View setpointButton;

  @NonNull
  public final LinearLayout toolbarWaterHeaterLayout;

  @NonNull
  public final LinearLayout waterHeaterDetailLayout;

  @NonNull
  public final FrameLayout waterHeaterDetailSetPointButtonLayout;

  @NonNull
  public final FrameLayout waterHeaterDetailSliderLayout;

  /**
   * This is the widget subclass, not the base vertical seek bar. Calls such as setMinSetPoint on
   * it need the hint delegate, which is created only outside edit mode.
   */
  @NonNull
  public final VerticalSeekBar waterHeaterSeekBar;

  /**
   * Banner, bottom and top are three separate lists; each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView whDetailDynamicListRecyclerViewBanner;

  @NonNull
  public final RecyclerView whDetailDynamicListRecyclerViewBottom;

  @NonNull
  public final RecyclerView whDetailDynamicListRecyclerViewTop;

  /**
   * Null until setWaterHeaterDetailFragment runs in a subclass; the getter returns it unchanged.
   */
  @Bindable
  protected WaterHeaterDetailFragment mWaterHeaterDetailFragment;

  /**
   * Nineteen views arrive by position, in alphabetical order of their field names. A subclass that
   * passes them in a different order would place a view in the wrong field or fail a cast.
   */
  protected FragmentWaterHeaterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayoutWH, DottedLineView dottedGreyLine,
      DottedLineView dottedLine, TextView fragmentWaterHeaterHeatingTo,
      TextView fragmentWaterHeaterSetPointText, TextView hvacDetailDisconnectedText,
      LinearLayout hvacDetailLayout, LinearLayout hvacDetailSetPointLayout,
      LinearLayout lyWarnings, RelativeLayout setPointLayout, View setpointButton,
      LinearLayout toolbarWaterHeaterLayout, LinearLayout waterHeaterDetailLayout,
      FrameLayout waterHeaterDetailSetPointButtonLayout,
      FrameLayout waterHeaterDetailSliderLayout, VerticalSeekBar waterHeaterSeekBar,
      RecyclerView whDetailDynamicListRecyclerViewBanner,
      RecyclerView whDetailDynamicListRecyclerViewBottom,
      RecyclerView whDetailDynamicListRecyclerViewTop) {
    // Passes the local field count on so the base class can size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutWH = bottomLayoutWH;
    this.dottedGreyLine = dottedGreyLine;
    this.dottedLine = dottedLine;
    this.fragmentWaterHeaterHeatingTo = fragmentWaterHeaterHeatingTo;
    this.fragmentWaterHeaterSetPointText = fragmentWaterHeaterSetPointText;
    this.hvacDetailDisconnectedText = hvacDetailDisconnectedText;
    this.hvacDetailLayout = hvacDetailLayout;
    this.hvacDetailSetPointLayout = hvacDetailSetPointLayout;
    this.lyWarnings = lyWarnings;
    this.setPointLayout = setPointLayout;
    this.setpointButton = setpointButton;
    this.toolbarWaterHeaterLayout = toolbarWaterHeaterLayout;
    this.waterHeaterDetailLayout = waterHeaterDetailLayout;
    this.waterHeaterDetailSetPointButtonLayout = waterHeaterDetailSetPointButtonLayout;
    this.waterHeaterDetailSliderLayout = waterHeaterDetailSliderLayout;
    this.waterHeaterSeekBar = waterHeaterSeekBar;
    this.whDetailDynamicListRecyclerViewBanner = whDetailDynamicListRecyclerViewBanner;
    this.whDetailDynamicListRecyclerViewBottom = whDetailDynamicListRecyclerViewBottom;
    this.whDetailDynamicListRecyclerViewTop = whDetailDynamicListRecyclerViewTop;
  }

  /**
   * Implementations store the fragment and request a rebind; null is allowed.
   */
  public abstract void setWaterHeaterDetailFragment(
      @Nullable WaterHeaterDetailFragment waterHeaterDetailFragment);

  @Nullable
  public WaterHeaterDetailFragment getWaterHeaterDetailFragment() {
    return mWaterHeaterDetailFragment;
  }

  /**
   * Passes the default binding component to the four-argument overload; root and attachToRoot keep
   * their usual inflater meaning.
   */
  @NonNull
  public static FragmentWaterHeaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterHeaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id, so all of them inflate the same
    // layout.
    return ViewDataBinding.<FragmentWaterHeaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_heater_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterHeaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterHeaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent-derived layout parameters are not applied to the root
    // element.
    return ViewDataBinding.<FragmentWaterHeaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_heater_detail, null, false, component);
  }

  public static FragmentWaterHeaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterHeaterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_water_heater_detail; the cast relies on that.
    return (FragmentWaterHeaterDetailBinding)bind(component, view, R.layout.fragment_water_heater_detail);
  }
}

/*
 * Gives typed, named access to every view with an id in the fragment_usage_report_graph layout.
 * The views include date arrows, a chart view pager, a tab layout, a consumption list with its
 * selector, a historical-data switch, hour totals with info icons and several text and container
 * views. Callers obtain an instance by inflating the layout through an inflate overload or by
 * wrapping an inflated root through bind. The overloads without a component forward with the
 * default binding component, so every path ends in the base class's lookup by layout id. All
 * fields are final and set once by the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitDividerHorizontal;
import com.galrero.pellarel.views.custom.UIKitTabLayout;
import com.galrero.pellarel.views.custom.usageReport.NonSwipableViewPager;

/**
 * The binding attaches no listeners and sets no values, so all behaviour of these views comes from
 * the code that holds it.
 */
public abstract class FragmentUsageReportGraphBinding extends ViewDataBinding {
  /**
   * backArrow and nextArrow are plain ImageViews; any date stepping they trigger is wired by the
   * owner, not here.
   */
  @NonNull
  public final ImageView backArrow;

  /**
   * Held as ImageButton rather than ImageView, so the exact widget type from the layout is kept.
   */
  @NonNull
  public final ImageButton buttonRotateGraph;

  @NonNull
  public final ConstraintLayout changeDateArrowLayout;

  /**
   * Held as the project's NonSwipableViewPager type, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final NonSwipableViewPager chartViewPager;

  @NonNull
  public final UIKitDividerHorizontal consumptionDivider;

  @NonNull
  public final ConstraintLayout consumptionLayout;

  /**
   * No adapter is set here; the list shows rows only after the owner supplies one.
   */
  @NonNull
  public final RecyclerView consumptionRecyclerView;

  @NonNull
  public final ImageView consumptionSelectButton;

  @NonNull
  public final TextView consumptionText;

  @NonNull
  public final ConstraintLayout historicalDataLayout;

  /**
   * Neither a checked state nor a listener is set here, so the switch starts as the layout
   * declares it.
   */
  @NonNull
  public final SwitchMaterial historicalDataSwitch;

  @NonNull
  public final TextView historicalDataTitle;

  @NonNull
  public final TextView lastUpdatedTime;

  /**
   * lifetimeHoursInfo and totalHoursInfo are icons that sit beside the tvLifetimeHours and
   * tvTotalHours texts, going by their names.
   */
  @NonNull
  public final ImageView lifetimeHoursInfo;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView totalHoursInfo;

  @NonNull
  public final TextView tvLifetimeHours;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final ConstraintLayout usageReportContainer;

  @NonNull
  public final TextView usageReportDate;

  @NonNull
  public final TextView usageReportLabel;

  /**
   * Held as UIKitTabLayout so that type's own members are available to the owner.
   */
  @NonNull
  public final UIKitTabLayout usageReportsTabLayout;

  @NonNull
  public final ImageView usageTextIcon;

  @NonNull
  public final ImageView usageTextInfo;

  @NonNull
  public final ConstraintLayout usageTextLayout;

  @NonNull
  public final TextView vtUsageText;

  /**
   * The view parameters come in the alphabetical order of the field names, from backArrow to
   * vtUsageText. Any subclass must pass each view in exactly this position, because neighbouring
   * parameters of the same type, such as the many TextView and ImageView slots, would compile if
   * swapped and silently cross the fields.
   */
  protected FragmentUsageReportGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, ImageButton buttonRotateGraph,
      ConstraintLayout changeDateArrowLayout, NonSwipableViewPager chartViewPager,
      UIKitDividerHorizontal consumptionDivider, ConstraintLayout consumptionLayout,
      RecyclerView consumptionRecyclerView, ImageView consumptionSelectButton,
      TextView consumptionText, ConstraintLayout historicalDataLayout,
      SwitchMaterial historicalDataSwitch, TextView historicalDataTitle, TextView lastUpdatedTime,
      ImageView lifetimeHoursInfo, ImageView nextArrow, ImageView totalHoursInfo,
      TextView tvLifetimeHours, TextView tvTotalHours, ConstraintLayout usageReportContainer,
      TextView usageReportDate, TextView usageReportLabel, UIKitTabLayout usageReportsTabLayout,
      ImageView usageTextIcon, ImageView usageTextInfo, ConstraintLayout usageTextLayout,
      TextView vtUsageText) {
    // The base constructor runs first, so the fields below are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.buttonRotateGraph = buttonRotateGraph;
    this.changeDateArrowLayout = changeDateArrowLayout;
    this.chartViewPager = chartViewPager;
    this.consumptionDivider = consumptionDivider;
    this.consumptionLayout = consumptionLayout;
    this.consumptionRecyclerView = consumptionRecyclerView;
    this.consumptionSelectButton = consumptionSelectButton;
    this.consumptionText = consumptionText;
    this.historicalDataLayout = historicalDataLayout;
    this.historicalDataSwitch = historicalDataSwitch;
    this.historicalDataTitle = historicalDataTitle;
    this.lastUpdatedTime = lastUpdatedTime;
    this.lifetimeHoursInfo = lifetimeHoursInfo;
    this.nextArrow = nextArrow;
    this.totalHoursInfo = totalHoursInfo;
    this.tvLifetimeHours = tvLifetimeHours;
    this.tvTotalHours = tvTotalHours;
    this.usageReportContainer = usageReportContainer;
    this.usageReportDate = usageReportDate;
    this.usageReportLabel = usageReportLabel;
    this.usageReportsTabLayout = usageReportsTabLayout;
    this.usageTextIcon = usageTextIcon;
    this.usageTextInfo = usageTextInfo;
    this.usageTextLayout = usageTextLayout;
    this.vtUsageText = vtUsageText;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated hierarchy to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentUsageReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUsageReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentUsageReportGraphBinding>inflateInternal(inflater, R.layout.fragment_usage_report_graph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentUsageReportGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUsageReportGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageReportGraphBinding>inflateInternal(inflater, R.layout.fragment_usage_report_graph, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_usage_report_graph and inflates nothing.
   */
  public static FragmentUsageReportGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUsageReportGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (FragmentUsageReportGraphBinding)bind(component, view, R.layout.fragment_usage_report_graph);
  }
}

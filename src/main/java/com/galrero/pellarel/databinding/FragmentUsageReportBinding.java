/*
 * Gives typed access to the views of the fragment_usage_report layout. These are a CombinedChart
 * from the charting library, a ConstraintLayout named hvacLegend, the currentLegend and
 * previousLegend texts, and four text views whose names pair cooling and heating with current and
 * previous. Callers either inflate the layout through an inflate overload or wrap an existing root
 * with bind. The overloads without a component forward with the default binding component. Every
 * field is final and filled once by the subclass constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galrero.pellarel.R;

/**
 * The binding only hands out the views; filling the chart or setting legend texts is left to
 * whoever holds it.
 */
public abstract class FragmentUsageReportBinding extends ViewDataBinding {
  /**
   * Held as CombinedChart rather than View, so the chart's own methods can be called without a
   * cast.
   */
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView currentLegend;

  /**
   * The legend is exposed as its container as well as through its child texts, so one field can
   * toggle the whole group.
   */
  @NonNull
  public final ConstraintLayout hvacLegend;

  @NonNull
  public final TextView previousLegend;

  @NonNull
  public final TextView tvCoolingCurrent;

  @NonNull
  public final TextView tvCoolingPrevious;

  @NonNull
  public final TextView tvHeatingCurrent;

  @NonNull
  public final TextView tvHeatingPrevious;

  /**
   * Parameters follow the alphabetical order of the field names; for example, tvCoolingPrevious
   * comes before tvHeatingCurrent here, although the layout table places it after.
   */
  protected FragmentUsageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart chart, TextView currentLegend, ConstraintLayout hvacLegend,
      TextView previousLegend, TextView tvCoolingCurrent, TextView tvCoolingPrevious,
      TextView tvHeatingCurrent, TextView tvHeatingPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.currentLegend = currentLegend;
    this.hvacLegend = hvacLegend;
    this.previousLegend = previousLegend;
    this.tvCoolingCurrent = tvCoolingCurrent;
    this.tvCoolingPrevious = tvCoolingPrevious;
    this.tvHeatingCurrent = tvHeatingCurrent;
    this.tvHeatingPrevious = tvHeatingPrevious;
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated hierarchy becomes a child of root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageReportBinding>inflateInternal(inflater, R.layout.fragment_usage_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, forwarding the default component.
   */
  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUsageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageReportBinding>inflateInternal(inflater, R.layout.fragment_usage_report, null, false, component);
  }

  /**
   * Binds a root that was already inflated from fragment_usage_report instead of inflating a new
   * one.
   */
  public static FragmentUsageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUsageReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding produced for this layout id to this type.
    return (FragmentUsageReportBinding)bind(component, view, R.layout.fragment_usage_report);
  }
}

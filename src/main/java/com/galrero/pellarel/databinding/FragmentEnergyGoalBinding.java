/*
 * Exposes the views of the fragment_energy_goal layout as eighteen typed final fields and offers
 * static factories that inflate the layout or attach to an existing view tree. The overloads
 * without a component fetch DataBindingUtil's default component and forward to their deprecated
 * twins, which pass R.layout.fragment_energy_goal to inflateInternal or bind. A concrete subclass
 * fills each field once through the protected constructor, so the fields stay fixed for the
 * binding's life.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.EnergySavingsInfoLayout;
import com.galrero.pellarel.views.custom.EnergyScoreView;
import com.galrero.pellarel.views.custom.UIKitDividerHorizontal;
import com.galrero.pellarel.views.custom.UIKitTabLayout;

public abstract class FragmentEnergyGoalBinding extends ViewDataBinding {
  /**
   * One of four UIKitDividerHorizontal fields along with dividerAboveReport, dividerBelowReport
   * and line; the constructor tells them apart only by position.
   */
  @NonNull
  public final UIKitDividerHorizontal divider;

  @NonNull
  public final UIKitDividerHorizontal dividerAboveReport;

  @NonNull
  public final UIKitDividerHorizontal dividerBelowReport;

  /**
   * energyLayout and usageLayout share the EnergySavingsInfoLayout type, so swapping their
   * constructor arguments would still compile but give each field the other view.
   */
  @NonNull
  public final EnergySavingsInfoLayout energyLayout;

  @NonNull
  public final EnergyScoreView energyScore;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * One of four ConstraintLayout sections, each assigned only by constructor position.
   */
  @NonNull
  public final ConstraintLayout layoutEnergyScore;

  @NonNull
  public final ConstraintLayout layoutEnergyUsage;

  @NonNull
  public final ConstraintLayout layoutMoreWays;

  @NonNull
  public final ConstraintLayout layoutUsageReport;

  @NonNull
  public final UIKitDividerHorizontal line;

  @NonNull
  public final UIKitTabLayout tabLayoutEnergyGoal;

  /**
   * tvEnergyScore, tvMeasure, tvMoreWays and tvScoreMessage are all TextView, so their order in
   * the constructor decides which view each field gets.
   */
  @NonNull
  public final TextView tvEnergyScore;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMoreWays;

  @NonNull
  public final TextView tvScoreMessage;

  @NonNull
  public final EnergySavingsInfoLayout usageLayout;

  @NonNull
  public final ScrollView whScrollView;

  /**
   * Parameters follow alphabetical field order, from divider to whScrollView, and a subclass must
   * pass each view in that same position; _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected FragmentEnergyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitDividerHorizontal divider, UIKitDividerHorizontal dividerAboveReport,
      UIKitDividerHorizontal dividerBelowReport, EnergySavingsInfoLayout energyLayout,
      EnergyScoreView energyScore, AppCompatImageView ivInfo,
      ConstraintLayout layoutEnergyScore, ConstraintLayout layoutEnergyUsage,
      ConstraintLayout layoutMoreWays, ConstraintLayout layoutUsageReport,
      UIKitDividerHorizontal line, UIKitTabLayout tabLayoutEnergyGoal, TextView tvEnergyScore,
      TextView tvMeasure, TextView tvMoreWays, TextView tvScoreMessage,
      EnergySavingsInfoLayout usageLayout, ScrollView whScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerAboveReport = dividerAboveReport;
    this.dividerBelowReport = dividerBelowReport;
    this.energyLayout = energyLayout;
    this.energyScore = energyScore;
    this.ivInfo = ivInfo;
    this.layoutEnergyScore = layoutEnergyScore;
    this.layoutEnergyUsage = layoutEnergyUsage;
    this.layoutMoreWays = layoutMoreWays;
    this.layoutUsageReport = layoutUsageReport;
    this.line = line;
    this.tabLayoutEnergyGoal = tabLayoutEnergyGoal;
    this.tvEnergyScore = tvEnergyScore;
    this.tvMeasure = tvMeasure;
    this.tvMoreWays = tvMoreWays;
    this.tvScoreMessage = tvScoreMessage;
    this.usageLayout = usageLayout;
    this.whScrollView = whScrollView;
  }

  @NonNull
  public static FragmentEnergyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnergyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<FragmentEnergyGoalBinding>inflateInternal(inflater, R.layout.fragment_energy_goal, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEnergyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent for layout params and whether the root is attached to it
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnergyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding is built, so the result is this type only for
    // fragment_energy_goal.
    return ViewDataBinding.<FragmentEnergyGoalBinding>inflateInternal(inflater, R.layout.fragment_energy_goal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEnergyGoalBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; the view is expected to be the root of a fragment_energy_goal
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnergyGoalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so the view should come from
    // fragment_energy_goal.
    return (FragmentEnergyGoalBinding)bind(bindingComponent, view, R.layout.fragment_energy_goal);
  }
}

/*
 * Holds typed references to the views of the fragment_schedule_days layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The
 * twelve public fields are final and are set once by the protected constructor, in the order a
 * subclass passes them. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_schedule_days layout resource id.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.galrero.pellarel.R;

public abstract class FragmentScheduleDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final SwitchMaterial inflateSwitch;

  @NonNull
  public final TextView inflateSwitchTitle;

  /**
   * A ConstraintLayout Group is a helper, not a container: it applies visibility to all the views
   * it references at once.
   */
  @NonNull
  public final Group layoutViews;

  /**
   * The tabs and the pager are separate fields, and nothing here links them; any pairing of tabs
   * to pages is made by the code that uses this binding.
   */
  @NonNull
  public final TabLayout scheduleOverviewTabs;

  @NonNull
  public final ViewPager2 scheduleOverviewViewPager;

  @NonNull
  public final ConstraintLayout scheduleSwitchButton;

  @NonNull
  public final ImageView scheduleTypeArrow;

  @NonNull
  public final TextView scheduleTypeSelection;

  @NonNull
  public final ConstraintLayout scheduleTypeSwitcher;

  @NonNull
  public final TextView scheduleTypeTitle;

  @NonNull
  public final ConstraintLayout viewSchedulePager;

  protected FragmentScheduleDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, SwitchMaterial inflateSwitch, TextView inflateSwitchTitle, Group layoutViews,
      TabLayout scheduleOverviewTabs, ViewPager2 scheduleOverviewViewPager,
      ConstraintLayout scheduleSwitchButton, ImageView scheduleTypeArrow,
      TextView scheduleTypeSelection, ConstraintLayout scheduleTypeSwitcher,
      TextView scheduleTypeTitle, ConstraintLayout viewSchedulePager) {
    // The component, root and observed field count go to the base class before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.inflateSwitch = inflateSwitch;
    this.inflateSwitchTitle = inflateSwitchTitle;
    this.layoutViews = layoutViews;
    this.scheduleOverviewTabs = scheduleOverviewTabs;
    this.scheduleOverviewViewPager = scheduleOverviewViewPager;
    this.scheduleSwitchButton = scheduleSwitchButton;
    this.scheduleTypeArrow = scheduleTypeArrow;
    this.scheduleTypeSelection = scheduleTypeSelection;
    this.scheduleTypeSwitcher = scheduleTypeSwitcher;
    this.scheduleTypeTitle = scheduleTypeTitle;
    this.viewSchedulePager = viewSchedulePager;
  }

  @NonNull
  public static FragmentScheduleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater takes layout params from root
    // but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding subclass in one step.
    return ViewDataBinding.<FragmentScheduleDaysBinding>inflateInternal(inflater, R.layout.fragment_schedule_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDaysBinding>inflateInternal(inflater, R.layout.fragment_schedule_days, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new one.
   */
  public static FragmentScheduleDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScheduleDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentScheduleDaysBinding)bind(component, view, R.layout.fragment_schedule_days);
  }
}

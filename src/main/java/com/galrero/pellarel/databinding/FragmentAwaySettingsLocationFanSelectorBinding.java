/*
 * Gives the fragment_away_settings_location_fan_selector layout's single RecyclerView to callers
 * as a final field. Static factories inflate that layout or attach to a view tree built from it.
 * The overloads without a component read DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding. A subclass
 * supplies the RecyclerView through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class FragmentAwaySettingsLocationFanSelectorBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; it is final, so it always refers to the same
   * RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentFanModeRecycler;

  /**
   * Stores the one view the subclass found and forwards _localFieldCount to ViewDataBinding.
   */
  protected FragmentAwaySettingsLocationFanSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView fragmentFanModeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFanModeRecycler = fragmentFanModeRecycler;
  }

  @NonNull
  public static FragmentAwaySettingsLocationFanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null so the tree can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsLocationFanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Carries this layout's id into inflateInternal for the parent-aware path.
    return ViewDataBinding.<FragmentAwaySettingsLocationFanSelectorBinding>inflateInternal(inflater, R.layout.fragment_away_settings_location_fan_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwaySettingsLocationFanSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsLocationFanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the tree has no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentAwaySettingsLocationFanSelectorBinding>inflateInternal(inflater, R.layout.fragment_away_settings_location_fan_selector, null, false, component);
  }

  public static FragmentAwaySettingsLocationFanSelectorBinding bind(@NonNull View view) {
    // Uses the currently registered default component, which can be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwaySettingsLocationFanSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_away_settings_location_fan_selector for the cast to this
    // type to succeed.
    return (FragmentAwaySettingsLocationFanSelectorBinding)bind(component, view, R.layout.fragment_away_settings_location_fan_selector);
  }
}

/*
 * Gives the fragment_away_settings_location layout's device list and save button to callers as
 * final fields. Static factories either inflate the layout or attach to a tree already built from
 * it. The overloads without a component read DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those overloads give this layout's id to ViewDataBinding, which
 * creates the concrete binding that fills the fields.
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

public abstract class FragmentAwaySettingsLocationBinding extends ViewDataBinding {
  /**
   * The list view only; adapter and items are the fragment's job.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView awayDeviceList;

  /**
   * Button of the project's UIKitRectangleButton type; click handling is not set here.
   */
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton;

  /**
   * Receives the list and the button already found, in that order, and stores each exactly once.
   */
  protected FragmentAwaySettingsLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView awayDeviceList,
      com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayDeviceList = awayDeviceList;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentAwaySettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still shapes the layout parameters of the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each parent-aware inflate call ends here with this layout's id.
    return ViewDataBinding.<FragmentAwaySettingsLocationBinding>inflateInternal(inflater, R.layout.fragment_away_settings_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwaySettingsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no parent; the tree returned is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives inflateInternal no parent and false for attachToRoot.
    return ViewDataBinding.<FragmentAwaySettingsLocationBinding>inflateInternal(inflater, R.layout.fragment_away_settings_location, null, false, component);
  }

  public static FragmentAwaySettingsLocationBinding bind(@NonNull View view) {
    // Reads the default component at call time and attaches to the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwaySettingsLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from fragment_away_settings_location.
    return (FragmentAwaySettingsLocationBinding)bind(component, view, R.layout.fragment_away_settings_location);
  }
}

/*
 * Gives the fragment_away_settings layout to callers as two final fields. One is a RecyclerView.
 * The other is the binding object of an included settings_textview_right_arrow layout, not a plain
 * view. Static factories inflate the layout or attach to an existing tree. Overloads without a
 * component read DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * pass this layout's id to ViewDataBinding.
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

public abstract class FragmentAwaySettingsBinding extends ViewDataBinding {
  /**
   * This field is a child binding, so callers reach the included layout's views through its own
   * fields, and its bindings are refreshed by this binding's passes.
   */
  @NonNull
  public final com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding geofencingSettings;

  /**
   * A plain RecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView locationsContainer;

  /**
   * The subclass builds the child binding and finds the RecyclerView before calling this;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentAwaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding geofencingSettings,
      androidx.recyclerview.widget.RecyclerView locationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geofencingSettings = geofencingSettings;
    this.locationsContainer = locationsContainer;
  }

  @NonNull
  public static FragmentAwaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of the two entry points that carry this layout's id into ViewDataBinding.
    return ViewDataBinding.<FragmentAwaySettingsBinding>inflateInternal(inflater, R.layout.fragment_away_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the tree unparented.
    return ViewDataBinding.<FragmentAwaySettingsBinding>inflateInternal(inflater, R.layout.fragment_away_settings, null, false, component);
  }

  public static FragmentAwaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwaySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_away_settings for the cast to hold.
    return (FragmentAwaySettingsBinding)bind(component, view, R.layout.fragment_away_settings);
  }
}

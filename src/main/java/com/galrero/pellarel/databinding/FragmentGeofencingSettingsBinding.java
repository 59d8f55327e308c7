/*
 * Holds the views of the geofencing settings screen. Three rows are nested bindings of the
 * settings_labeled_textview layout, for current location, distance unit and radius. It also holds
 * a SettingsSwitch, a ConstraintLayout Group, a no-data text and a save button. The static
 * factories follow one pattern: the overloads without a component forward the default component,
 * and the deprecated ones pass fragment_geofencing_settings to ViewDataBinding for inflation or
 * lookup.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.SettingsSwitch;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentGeofencingSettingsBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so the row's own views are reached through its fields and its
   * root.
   */
  @NonNull
  public final SettingsLabeledTextviewBinding currentLocationLayout;

  @NonNull
  public final SettingsLabeledTextviewBinding distanceUnitLayout;

  @NonNull
  public final SettingsLabeledTextviewBinding geofencingRadiusLayout;

  @NonNull
  public final SettingsSwitch geofencingToggle;

  /**
   * A Group changes visibility for all the views it references at once, so one call here shows or
   * hides the whole set of controls.
   */
  @NonNull
  public final Group homeAwayControls;

  @NonNull
  public final TextView homeAwayNoData;

  @NonNull
  public final UIKitRectangleButton saveButton;

  /**
   * Receives the three row bindings in field order: current location, distance unit, then radius.
   * The subclass picks them from array slots that are in a different order.
   */
  protected FragmentGeofencingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsLabeledTextviewBinding currentLocationLayout,
      SettingsLabeledTextviewBinding distanceUnitLayout,
      SettingsLabeledTextviewBinding geofencingRadiusLayout, SettingsSwitch geofencingToggle,
      Group homeAwayControls, TextView homeAwayNoData, UIKitRectangleButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationLayout = currentLocationLayout;
    this.distanceUnitLayout = distanceUnitLayout;
    this.geofencingRadiusLayout = geofencingRadiusLayout;
    this.geofencingToggle = geofencingToggle;
    this.homeAwayControls = homeAwayControls;
    this.homeAwayNoData = homeAwayNoData;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentGeofencingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which concrete binding comes back.
    return ViewDataBinding.<FragmentGeofencingSettingsBinding>inflateInternal(inflater, R.layout.fragment_geofencing_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofencingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, leaving the caller to place the root.
    return ViewDataBinding.<FragmentGeofencingSettingsBinding>inflateInternal(inflater, R.layout.fragment_geofencing_settings, null, false, component);
  }

  public static FragmentGeofencingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofencingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's registered binding is for fragment_geofencing_settings.
    return (FragmentGeofencingSettingsBinding)bind(component, view, R.layout.fragment_geofencing_settings);
  }
}

/*
 * Gives the fragment_alert_energy_savings layout's three views, a rectangle button and two text
 * views, to callers as final fields. Static inflate and bind methods either create that layout or
 * attach to a tree already built from it. Each overload without a component reads
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * which calls ViewDataBinding with this layout's resource id. Only a subclass can call the
 * constructor, and it supplies the views it found.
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

/**
 * Binding for fragment_alert_energy_savings.
 */
public abstract class FragmentAlertEnergySavingsBinding extends ViewDataBinding {
  /**
   * Typed as the project's UIKitRectangleButton rather than a plain View, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton btnClearAlert;

  @NonNull
  public final android.widget.TextView tvAlertTitle;

  @NonNull
  public final android.widget.TextView tvOptOut;

  /**
   * The three views arrive already found by the subclass, in the order btnClearAlert,
   * tvAlertTitle, tvOptOut.
   */
  protected FragmentAlertEnergySavingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galrero.pellarel.views.custom.UIKitRectangleButton btnClearAlert, android.widget.TextView tvAlertTitle, android.widget.TextView tvOptOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAlert = btnClearAlert;
    this.tvAlertTitle = tvAlertTitle;
    this.tvOptOut = tvOptOut;
  }

  @NonNull
  public static FragmentAlertEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null or may only lend its layout parameters to the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is one of two places that hold the layout id; the other is the two-argument inflate
    // below.
    return ViewDataBinding.<FragmentAlertEnergySavingsBinding>inflateInternal(inflater, R.layout.fragment_alert_energy_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEnergySavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when no parent is known yet; the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always gives a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentAlertEnergySavingsBinding>inflateInternal(inflater, R.layout.fragment_alert_energy_savings, null, false, component);
  }

  public static FragmentAlertEnergySavingsBinding bind(@NonNull View view) {
    // Reuses the default component so that binding and inflating pick up the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertEnergySavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_alert_energy_savings, or the cast to this binding type can
    // fail.
    return (FragmentAlertEnergySavingsBinding)bind(component, view, R.layout.fragment_alert_energy_savings);
  }
}

/*
 * Exposes the icon, description and value views of uikit_status_button as final fields. The
 * default-component overloads of inflate and bind forward to the deprecated overloads. Those let
 * ViewDataBinding inflate or bind that layout id and return the concrete subclass. That subclass
 * passes the three views, already cast, to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitStatusButtonBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's mapped views, after the icon in slot 1.
   */
  @NonNull
  public final TextView deviceControlDescription;

  @NonNull
  public final ImageView deviceControlIcon;

  /**
   * Filled from slot 3, the last id entry.
   */
  @NonNull
  public final TextView deviceControlValue;

  /**
   * The argument order here (description, icon, value) differs from the slot order (1 icon, 2
   * description, 3 value), so the subclass picks each slot by index.
   */
  protected UikitStatusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceControlDescription,
      ImageView deviceControlIcon,
      TextView deviceControlValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlDescription = deviceControlDescription;
    this.deviceControlIcon = deviceControlIcon;
    this.deviceControlValue = deviceControlValue;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static UikitStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitStatusButtonBinding>inflateInternal(inflater, R.layout.uikit_status_button, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the caller must add the returned root to a container.
   */
  @NonNull
  public static UikitStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitStatusButtonBinding>inflateInternal(inflater, R.layout.uikit_status_button, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the deprecated overload casts the result to
   * this type.
   */
  @NonNull
  public static UikitStatusButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitStatusButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitStatusButtonBinding)bind(component, view, R.layout.uikit_status_button);
  }
}

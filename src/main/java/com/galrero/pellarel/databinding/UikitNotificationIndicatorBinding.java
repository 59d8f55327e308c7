/*
 * Holds the alert badge text view and the indicator ConstraintLayout of
 * uikit_notification_indicator. Calls flow from the default-component overloads to the deprecated
 * ones, then to ViewDataBinding, which inflates or binds the layout id and builds the concrete
 * subclass. That subclass passes in the badge and its own root as the two fields.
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

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitNotificationIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertBadge;

  /**
   * Filled from slot 0 of the subclass's mapped views, so this is the layout root itself rather
   * than a child view.
   */
  @NonNull
  public final ConstraintLayout indicatorLayout;

  protected UikitNotificationIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertBadge,
      ConstraintLayout indicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBadge = alertBadge;
    this.indicatorLayout = indicatorLayout;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false and a non-null root,
   * root only lends its layout params.
   */
  @NonNull
  public static UikitNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitNotificationIndicatorBinding>inflateInternal(inflater, R.layout.uikit_notification_indicator, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the returned binding's root is not attached
   * anywhere.
   */
  @NonNull
  public static UikitNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitNotificationIndicatorBinding>inflateInternal(inflater, R.layout.uikit_notification_indicator, null, false, component);
  }

  /**
   * For a view already inflated from uikit_notification_indicator; the overload below casts the
   * result to this type.
   */
  @NonNull
  public static UikitNotificationIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitNotificationIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitNotificationIndicatorBinding)bind(component, view, R.layout.uikit_notification_indicator);
  }
}

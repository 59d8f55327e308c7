/*
 * Gives typed access to the toolbar and the notification indicator of the uikit_app_bar_main
 * layout. Every inflate and bind overload without a component argument forwards to the deprecated
 * overload, adding DataBindingUtil's default component. That overload asks ViewDataBinding to
 * inflate or bind by layout id and returns the concrete subclass instance. The constructor only
 * stores the two views handed over by that subclass.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.UIKitNotificationIndicator;

/**
 * Binding of uikit_app_bar_main: the views with ids, fixed at construction.
 */
public abstract class UikitAppBarMainBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from slot 1 of its mapped views. The field is final, so it cannot be
   * swapped after construction.
   */
  @NonNull
  public final Toolbar dashboardToolbar;

  @NonNull
  public final UIKitNotificationIndicator notificationIndicator;

  protected UikitAppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar dashboardToolbar,
      UIKitNotificationIndicator notificationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardToolbar = dashboardToolbar;
    this.notificationIndicator = notificationIndicator;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it. With true, the inflated view is added to root.
   */
  @NonNull
  public static UikitAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitAppBarMainBinding>inflateInternal(inflater, R.layout.uikit_app_bar_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static UikitAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitAppBarMainBinding>inflateInternal(inflater, R.layout.uikit_app_bar_main, null, false, component);
  }

  /**
   * Works on a view already inflated from uikit_app_bar_main; the overload below casts the result
   * to this type.
   */
  @NonNull
  public static UikitAppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitAppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitAppBarMainBinding)bind(component, view, R.layout.uikit_app_bar_main);
  }
}

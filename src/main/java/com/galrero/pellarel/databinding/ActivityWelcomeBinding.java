/*
 * Exposes activity_welcome to callers through three final fields: the appCloudVersions TextView,
 * the createAccountText UIKitRectangleButton, and the included logo's binding. A caller gets an
 * instance from inflate, which creates the views, or from bind, which wraps a tree already
 * inflated from this layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Binding for the activity_welcome layout; bottomLogo holds the binding of the included logo layout.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appCloudVersions;

  @NonNull
  public final IncludeBottomLogoBinding bottomLogo;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton createAccountText;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed logo binding, along with the three
   * objects cast from their mapped slots.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView appCloudVersions, IncludeBottomLogoBinding bottomLogo, com.galrero.pellarel.views.custom.UIKitRectangleButton createAccountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCloudVersions = appCloudVersions;
    this.bottomLogo = bottomLogo;
    this.createAccountText = createAccountText;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_welcome. With attachToRoot true, the new tree becomes a child of
    // root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the layout root's layout_* attributes are not applied, and the
    // caller must add the view.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from activity_welcome. The cast fails for a view
    // from any other layout.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}

/*
 * Base binding for the uikit_toolbar_logo layout, holding three ImageViews from it:
 * includeHeaderBack, support and uikitAppbarLogo. A subclass constructor supplies those views. The
 * static inflate and bind overloads create the binding, filling in DataBindingUtil's default
 * component when none is given and routing through inflateInternal or the base bind with this
 * layout id.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitToolbarLogoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they refer to the views of a
   * single inflation for the life of the binding.
   */
  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final ImageView support;

  @NonNull
  public final ImageView uikitAppbarLogo;

  protected UikitToolbarLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView includeHeaderBack,
      ImageView support,
      ImageView uikitAppbarLogo) {
    // The views arrive already found; this constructor stores them without checking for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.support = support;
    this.uikitAppbarLogo = uikitAppbarLogo;
  }

  @NonNull
  public static UikitToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it stays detached, and
    // root only supplies layout params.
    return ViewDataBinding.<UikitToolbarLogoBinding>inflateInternal(inflater, R.layout.uikit_toolbar_logo, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitToolbarLogoBinding>inflateInternal(inflater, R.layout.uikit_toolbar_logo, null, false, component);
  }

  @NonNull
  public static UikitToolbarLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitToolbarLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a uikit_toolbar_logo inflation.
    return (UikitToolbarLogoBinding)bind(component, view, R.layout.uikit_toolbar_logo);
  }
}

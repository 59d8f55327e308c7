/*
 * Gives typed, named access to the views of the fragment_unexpected_error layout. Callers get an
 * instance in one of two ways: an inflate overload builds a new hierarchy from the layout, and
 * bind wraps a root view that was already inflated. The overloads without a component argument
 * fill in the default binding component and forward to the overloads that take it. Both inflate
 * chains therefore end in inflateInternal, and both bind forms end in the base bind. Each view
 * reference is set once by the constructor and never reassigned.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.UIKitToolbarLogo;

/**
 * Abstract so that a subclass finds the views and passes them up; code holding this type reads the
 * fields without searching the view hierarchy itself.
 */
public abstract class FragmentUnexpectedErrorBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton callSupport;

  @NonNull
  public final TextView callSupportText;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final UIKitToolbarLogo toolbar;

  @NonNull
  public final TextView validateLater;

  /**
   * Views arrive in the alphabetical order of the field names, not in layout order, so a subclass
   * must match each view to its parameter by name and type.
   */
  protected FragmentUnexpectedErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitRectangleButton callSupport, TextView callSupportText, ImageView errorIcon,
      TextView errorText, UIKitToolbarLogo toolbar, TextView validateLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSupport = callSupport;
    this.callSupportText = callSupportText;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.validateLater = validateLater;
  }

  /**
   * With a non-null root and attachToRoot true, the new hierarchy is added to root; otherwise a
   * given root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnexpectedErrorBinding>inflateInternal(inflater, R.layout.fragment_unexpected_error, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnexpectedErrorBinding>inflateInternal(inflater, R.layout.fragment_unexpected_error, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_unexpected_error layout; nothing new
   * is inflated.
   */
  public static FragmentUnexpectedErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUnexpectedErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (FragmentUnexpectedErrorBinding)bind(component, view, R.layout.fragment_unexpected_error);
  }
}

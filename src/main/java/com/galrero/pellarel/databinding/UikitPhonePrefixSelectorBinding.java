/*
 * Provides the phone prefix input and its TextInputLayout wrapper from
 * uikit_phone_prefix_selector. The inflate and bind overloads that take no component add
 * DataBindingUtil's default one and call the deprecated overloads. Those reach ViewDataBinding
 * with the layout id. The concrete subclass created there passes the two views to the constructor,
 * which stores them in final fields.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitPhonePrefixSelectorBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, which is phonePrefix's entry in the subclass's id table.
   */
  @NonNull
  public final CustomTextInputEditText phonePrefix;

  /**
   * Filled from slot 1. The constructor takes phonePrefix first even though that view's slot
   * number is higher.
   */
  @NonNull
  public final TextInputLayout prefixLayout;

  protected UikitPhonePrefixSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText phonePrefix,
      TextInputLayout prefixLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phonePrefix = phonePrefix;
    this.prefixLayout = prefixLayout;
  }

  /**
   * With attachToRoot true, the view is added to root; with false, root only supplies layout
   * params. A null root gives a detached view.
   */
  @NonNull
  public static UikitPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitPhonePrefixSelectorBinding>inflateInternal(inflater, R.layout.uikit_phone_prefix_selector, root, attachToRoot, component);
  }

  @NonNull
  public static UikitPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitPhonePrefixSelectorBinding>inflateInternal(inflater, R.layout.uikit_phone_prefix_selector, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the deprecated overload casts the result to
   * this type.
   */
  @NonNull
  public static UikitPhonePrefixSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitPhonePrefixSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitPhonePrefixSelectorBinding)bind(component, view, R.layout.uikit_phone_prefix_selector);
  }
}

/*
 * Base binding for the validation_type layout, exposing its SwitchMaterial and title TextView as
 * final fields set by a subclass constructor. The static inflate overloads fill in
 * DataBindingUtil's default component when none is given and call inflateInternal with this layout
 * id. bind attaches to a view already inflated from that layout and casts the result.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base class for Binding Impl.
 */
public abstract class ValidationTypeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial validationTypeSwitch;

  @NonNull
  public final TextView validationTypeTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
   * tracks for this binding.
   */
  protected ValidationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial validationTypeSwitch,
      TextView validationTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validationTypeSwitch = validationTypeSwitch;
    this.validationTypeTitle = validationTypeTitle;
  }

  @NonNull
  public static ValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and, when attachToRoot is true, receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValidationTypeBinding>inflateInternal(inflater, R.layout.validation_type, root, attachToRoot, component);
  }

  @NonNull
  public static ValidationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<ValidationTypeBinding>inflateInternal(inflater, R.layout.validation_type, null, false, component);
  }

  @NonNull
  public static ValidationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ValidationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root of a validation_type inflation; the base result is cast to this type.
    return (ValidationTypeBinding)bind(component, view, R.layout.validation_type);
  }
}

/*
 * Abstract binding for the change-password form: it exposes a back ImageView, a new-password input
 * and a confirm-password input, each with its TextInputLayout, and a save Button, plus static
 * inflate and bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_change_password and fills in the default component when none is passed. bind looks up
 * or creates the binding for an existing view. The subclass decides which mapped slot feeds each
 * constructor parameter.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the fragment_change_password layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonChangePassword;

  @NonNull
  public final TextInputEditText edtChangePassword;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutChangePassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final Button saveButton;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must cast each
   * view from the slot its id was mapped to.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButtonChangePassword, TextInputEditText edtChangePassword, TextInputEditText edtConfirmPassword, TextInputLayout inputLayoutChangePassword, TextInputLayout inputLayoutConfirmPassword, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonChangePassword = backButtonChangePassword;
    this.edtChangePassword = edtChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.inputLayoutChangePassword = inputLayoutChangePassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.saveButton = saveButton;
  }

  /**
   * With attachToRoot true the view is added to root; with false, a non-null root still provides
   * layout params.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument form with the default component.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and its root layout_ attributes
    // are not applied.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_change_password; an existing binding on it is
   * returned instead of a new one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}

/*
 * Exposes the views of the fragment_forgot_password layout and offers two ways to obtain the
 * binding: inflating the layout afresh, or binding to a view hierarchy already inflated from it.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding with R.layout.fragment_forgot_password. A concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.UIKitToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the fragment_forgot_password layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final TextView forgotDescription;

  /**
   * This field and toolbarForgotPassword use the project's own view classes, so the layout must
   * declare those exact types for the concrete subclass's casts to succeed.
   */
  @NonNull
  public final UIKitRectangleButton submitButton;

  @NonNull
  public final UIKitToolbar toolbarForgotPassword;

  @NonNull
  public final TextInputLayout tvInputView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views arrive
   * already found and cast.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText edtPhoneNumber, TextView forgotDescription, UIKitRectangleButton submitButton, UIKitToolbar toolbarForgotPassword, TextInputLayout tvInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhoneNumber = edtPhoneNumber;
    this.forgotDescription = forgotDescription;
    this.submitButton = submitButton;
    this.toolbarForgotPassword = toolbarForgotPassword;
    this.tvInputView = tvInputView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any default component set on DataBindingUtil applies to bindings made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params and the caller adds the returned root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so see the two-argument variant for how the views are inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new root gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Use this for views already inflated from fragment_forgot_password; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}

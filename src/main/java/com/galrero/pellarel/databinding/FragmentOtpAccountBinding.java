/*
 * Gives typed, non-null access to the seven views of the OTP account layout: back button,
 * description, error text, code input, resend link, submit button and timeout text. It also offers
 * static ways to obtain the binding, either by inflating fragment_otp_account or by binding a view
 * already inflated from it. The overloads without a component add DataBindingUtil's default
 * component and forward to deprecated overloads, which call ViewDataBinding with the layout id.
 * The constructor stores the views once.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding for the fragment_otp_account layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentOtpAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView otpDescription;

  @NonNull
  public final TextView otpError;

  @NonNull
  public final EditText otpView;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView validationCodeTimeout;

  /**
   * The parameter order is fixed here, and subclasses must pass views in this order whatever their
   * slot numbers are. For example, otpError is the third parameter but sits in slot 4 of
   * FragmentOtpAccountBindingImpl.
   */
  protected FragmentOtpAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView otpDescription, TextView otpError, EditText otpView, TextView resendCode, Button submitButton, TextView validationCodeTimeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.otpDescription = otpDescription;
    this.otpError = otpError;
    this.otpView = otpView;
    this.resendCode = resendCode;
    this.submitButton = submitButton;
    this.validationCodeTimeout = validationCodeTimeout;
  }

  @NonNull
  public static FragmentOtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<FragmentOtpAccountBinding>inflateInternal(inflater, R.layout.fragment_otp_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned detached and its root layout_ attributes
    // are not resolved.
    return ViewDataBinding.<FragmentOtpAccountBinding>inflateInternal(inflater, R.layout.fragment_otp_account, null, false, component);
  }

  public static FragmentOtpAccountBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOtpAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base building this binding type for view from the
    // fragment_otp_account id.
    return (FragmentOtpAccountBinding)bind(component, view, R.layout.fragment_otp_account);
  }
}

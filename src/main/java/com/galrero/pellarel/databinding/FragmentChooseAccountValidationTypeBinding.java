/*
 * Holds typed references to the views of fragment_choose_account_validation_type: email and phone
 * AccountValidationTypeSwitch views, an email field, a phone number field with its
 * TextInputLayout, description, warning and validate-later texts, a submit button and the binding
 * of the included toolbar header. Every static factory resolves to ViewDataBinding.inflateInternal
 * or bind with this layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds the views and calls the
 * protected constructor, which stores them in final fields that stay fixed for the life of the
 * binding.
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
 * Binding for the fragment_choose_account_validation_type layout; toolbar holds the binding of the
 * included header with the support icon.
 */
public abstract class FragmentChooseAccountValidationTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  /**
   * The Java name drops the underscore: the layout id is email_editText.
   */
  @NonNull
  public final com.galrero.pellarel.views.custom.CustomTextInputEditText emailEditText;

  /**
   * This switch and phoneValidationType share one type, so only their ids tell them apart, not
   * their class.
   */
  @NonNull
  public final com.galrero.pellarel.views.custom.AccountValidationTypeSwitch emailValidationType;

  @NonNull
  public final com.galrero.pellarel.views.custom.PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final com.galrero.pellarel.views.custom.AccountValidationTypeSwitch phoneValidationType;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton submitButton;

  /**
   * This is a child binding, not a View; the header's views are reached through it.
   */
  @NonNull
  public final UikitToolbarHeaderSupportBinding toolbar;

  @NonNull
  public final android.widget.TextView validateLaterText;

  @NonNull
  public final android.widget.TextView warning;

  /**
   * Parameters are in alphabetical order of the field names, so the subclass must pass its slots
   * in that order, with the toolbar (slot 1) in eighth place.
   */
  protected FragmentChooseAccountValidationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, com.galrero.pellarel.views.custom.CustomTextInputEditText emailEditText, com.galrero.pellarel.views.custom.AccountValidationTypeSwitch emailValidationType, com.galrero.pellarel.views.custom.PhoneNumberEditText phoneNumberEditText, com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout, com.galrero.pellarel.views.custom.AccountValidationTypeSwitch phoneValidationType, com.galrero.pellarel.views.custom.UIKitRectangleButton submitButton, UikitToolbarHeaderSupportBinding toolbar, android.widget.TextView validateLaterText, android.widget.TextView warning) {
    // The local field count sizes the table of observed objects; the subclass passes 1, for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.emailEditText = emailEditText;
    this.emailValidationType = emailValidationType;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneValidationType = phoneValidationType;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.validateLaterText = validateLaterText;
    this.warning = warning;
  }

  @NonNull
  public static FragmentChooseAccountValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseAccountValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_choose_account_validation_type.
    return ViewDataBinding.<FragmentChooseAccountValidationTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_account_validation_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAccountValidationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseAccountValidationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give a detached view.
    return ViewDataBinding.<FragmentChooseAccountValidationTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_account_validation_type, null, false, component);
  }

  public static FragmentChooseAccountValidationTypeBinding bind(@NonNull View view) {
    // For a view that was already inflated outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChooseAccountValidationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_choose_account_validation_type.
    return (FragmentChooseAccountValidationTypeBinding)bind(component, view, R.layout.fragment_choose_account_validation_type);
  }
}

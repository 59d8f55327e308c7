/*
 * Holds typed references to the views of the fragment_change_phone_number layout: the new-number
 * edit field, its TextInputLayout, the submit button and the binding of the included toolbar
 * header. Callers get an instance only through the static inflate and bind methods. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * shorter forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass that those
 * calls produce resolves the views and passes them to the protected constructor, so each public
 * field is final and set exactly once.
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
 * Binding for the fragment_change_phone_number layout; toolbarChangePhoneNumber holds the binding of
 * the included header with the support icon.
 */
public abstract class FragmentChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.galrero.pellarel.views.custom.PhoneNumberEditText changePhoneNewPhoneNumberEdit;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout changePhoneNewPhoneNumberLayout;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton changePhoneNumberButton;

  /**
   * This field is a child binding, not a View, so the header's own views are reached through it.
   */
  @NonNull
  public final UikitToolbarHeaderSupportBinding toolbarChangePhoneNumber;

  /**
   * _localFieldCount is the number of observable slots that ViewDataBinding allocates; the
   * subclass passes 1 here, for the header binding.
   */
  protected FragmentChangePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galrero.pellarel.views.custom.PhoneNumberEditText changePhoneNewPhoneNumberEdit, com.google.android.material.textfield.TextInputLayout changePhoneNewPhoneNumberLayout, com.galrero.pellarel.views.custom.UIKitRectangleButton changePhoneNumberButton, UikitToolbarHeaderSupportBinding toolbarChangePhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneNewPhoneNumberEdit = changePhoneNewPhoneNumberEdit;
    this.changePhoneNewPhoneNumberLayout = changePhoneNewPhoneNumberLayout;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.toolbarChangePhoneNumber = toolbarChangePhoneNumber;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_change_phone_number and returns the binding tied to its root;
    // every inflate overload in this class ends here.
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, so there is no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view that has no parent layout
    // params.
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, null, false, component);
  }

  public static FragmentChangePhoneNumberBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a fragment, rather than
    // through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for a view that is already inflated; the cast assumes
    // view is the root of fragment_change_phone_number.
    return (FragmentChangePhoneNumberBinding)bind(component, view, R.layout.fragment_change_phone_number);
  }
}

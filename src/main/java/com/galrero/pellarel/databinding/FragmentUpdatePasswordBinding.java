/*
 * Gives typed access to the fragment_update_password layout's views. These are three
 * TextInputLayout fields and three CustomTextInputEditText fields, paired by name for the current,
 * new and confirmation password, plus updatePasswordButton. An instance comes either from an
 * inflate overload, which builds a new hierarchy, or from bind, which wraps an existing root. The
 * overloads without a component forward with the default binding component, so every path ends in
 * the base class's lookup by layout id. Each reference is final and assigned once by the subclass
 * constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Callers read and wire these views directly through the public fields; the binding sets no text,
 * listeners or errors on them itself.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton updatePasswordButton;

  /**
   * Each password comes in two parts with the same stem, an edit field named …Edt and a container
   * named …Layout, and each part is held as its own field.
   */
  @NonNull
  public final CustomTextInputEditText updatePasswordConfirmPasswordEdt;

  @NonNull
  public final TextInputLayout updatePasswordConfirmPasswordLayout;

  @NonNull
  public final CustomTextInputEditText updatePasswordCurrentPasswordEdt;

  @NonNull
  public final TextInputLayout updatePasswordCurrentPasswordLayout;

  @NonNull
  public final CustomTextInputEditText updatePasswordNewPasswordEdt;

  @NonNull
  public final TextInputLayout updatePasswordNewPasswordLayout;

  /**
   * Parameters are ordered alphabetically by field name (Button, then Confirm, Current and New,
   * each as Edt before Layout), which differs from the order the views appear in the layout.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitRectangleButton updatePasswordButton,
      CustomTextInputEditText updatePasswordConfirmPasswordEdt,
      TextInputLayout updatePasswordConfirmPasswordLayout,
      CustomTextInputEditText updatePasswordCurrentPasswordEdt,
      TextInputLayout updatePasswordCurrentPasswordLayout,
      CustomTextInputEditText updatePasswordNewPasswordEdt,
      TextInputLayout updatePasswordNewPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordConfirmPasswordEdt = updatePasswordConfirmPasswordEdt;
    this.updatePasswordConfirmPasswordLayout = updatePasswordConfirmPasswordLayout;
    this.updatePasswordCurrentPasswordEdt = updatePasswordCurrentPasswordEdt;
    this.updatePasswordCurrentPasswordLayout = updatePasswordCurrentPasswordLayout;
    this.updatePasswordNewPasswordEdt = updatePasswordNewPasswordEdt;
    this.updatePasswordNewPasswordLayout = updatePasswordNewPasswordLayout;
  }

  /**
   * A non-null root with attachToRoot true attaches the new hierarchy to root; with false, root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever default was installed, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  /**
   * Use when the layout was inflated elsewhere and only its root view is at hand.
   */
  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that the layout id yields to this type.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}

/*
 * Abstract binding for the change-name form: it exposes the first-name and last-name inputs, each
 * with its own TextInputLayout, plus the submit button, and provides static inflate and bind
 * methods. All inflate overloads reach ViewDataBinding.inflateInternal with fragment_change_name
 * and fill in the default component. bind looks up or builds the binding for an existing view.
 * Which view lands in each field is fixed by the subclass's casts.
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
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the fragment_change_name layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText changeCurrentFirstNameEdit;

  @NonNull
  public final TextInputLayout changeCurrentFirstNameEditTextInputLayout;

  @NonNull
  public final TextInputEditText changeCurrentLastNameEdit;

  @NonNull
  public final TextInputLayout changeCurrentLastNameEditTextInputLayout;

  @NonNull
  public final UIKitRectangleButton changeNameButton;

  /**
   * Parameters run in alphabetical field order, each edit before its layout, so a subclass must
   * map each one from its own slot.
   */
  protected FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText changeCurrentFirstNameEdit, TextInputLayout changeCurrentFirstNameEditTextInputLayout, TextInputEditText changeCurrentLastNameEdit, TextInputLayout changeCurrentLastNameEditTextInputLayout, UIKitRectangleButton changeNameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCurrentFirstNameEdit = changeCurrentFirstNameEdit;
    this.changeCurrentFirstNameEditTextInputLayout = changeCurrentFirstNameEditTextInputLayout;
    this.changeCurrentLastNameEdit = changeCurrentLastNameEdit;
    this.changeCurrentLastNameEditTextInputLayout = changeCurrentLastNameEditTextInputLayout;
    this.changeNameButton = changeNameButton;
  }

  /**
   * If attachToRoot is true the new view is added to root; a non-null root also supplies layout
   * params.
   */
  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form delegates here with the default component.
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and its layout_
    // attributes are not applied.
    return ViewDataBinding.<FragmentChangeNameBinding>inflateInternal(inflater, R.layout.fragment_change_name, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_change_name; a binding already attached to it is
   * reused.
   */
  public static FragmentChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when this layout id matches the one the view was inflated from.
    return (FragmentChangeNameBinding)bind(component, view, R.layout.fragment_change_name);
  }
}

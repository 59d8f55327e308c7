/*
 * Exposes the two views of the uikit_country_selector layout: the TextInputLayout selectedCountry
 * and the CustomTextInputEditText countryField. Instances come from the static inflate and bind
 * methods. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take it as Object. Those overloads hand
 * R.layout.uikit_country_selector to ViewDataBinding.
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

/**
 * Base class for Binding Impl.
 */
public abstract class UikitCountrySelectorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText countryField;

  @NonNull
  public final TextInputLayout selectedCountry;

  /**
   * The argument order is countryField then selectedCountry, the reverse of their slot numbers in
   * the subclass, which must cast each slot to the matching position.
   */
  protected UikitCountrySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText countryField, TextInputLayout selectedCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryField = countryField;
    this.selectedCountry = selectedCountry;
  }

  @NonNull
  public static UikitCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated tree to root and only taking layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every binding from these inflate methods is tied to uikit_country_selector by this fixed
    // layout id.
    return ViewDataBinding.<UikitCountrySelectorBinding>inflateInternal(inflater, R.layout.uikit_country_selector, root, attachToRoot, component);
  }

  @NonNull
  public static UikitCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<UikitCountrySelectorBinding>inflateInternal(inflater, R.layout.uikit_country_selector, null, false, component);
  }

  @NonNull
  public static UikitCountrySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitCountrySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built by the static bind, and the cast narrows its
    // result.
    return (UikitCountrySelectorBinding)bind(component, view, R.layout.uikit_country_selector);
  }
}

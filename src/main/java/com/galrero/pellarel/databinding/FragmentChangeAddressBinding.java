/*
 * Abstract binding for the change-address form: it exposes the address inputs, the
 * current-location text and the submit button, and provides static inflate and bind methods. Each
 * inflate overload supplies the default component when none is given and ends in
 * ViewDataBinding.inflateInternal with fragment_change_address. bind looks up or creates the
 * binding for a view that is already inflated. The concrete subclass decides which mapped view
 * reaches each constructor parameter.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the fragment_change_address layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton changeAddressButton;

  /**
   * City, country, postal code, state and street each get their own TextInputEditText; which view
   * is which depends only on the subclass's casts.
   */
  @NonNull
  public final TextInputEditText changeAddressCityEdit;

  @NonNull
  public final TextInputEditText changeAddressCountryEdit;

  @NonNull
  public final TextView changeAddressCurrentLocation;

  @NonNull
  public final TextInputEditText changeAddressPostalCodeEdit;

  @NonNull
  public final TextInputEditText changeAddressStateEdit;

  @NonNull
  public final TextInputEditText changeAddressStreetEdit;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view cast from the
   * slot its id was mapped to, not in layout order.
   */
  protected FragmentChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, UIKitRectangleButton changeAddressButton, TextInputEditText changeAddressCityEdit, TextInputEditText changeAddressCountryEdit, TextView changeAddressCurrentLocation, TextInputEditText changeAddressPostalCodeEdit, TextInputEditText changeAddressStateEdit, TextInputEditText changeAddressStreetEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAddressButton = changeAddressButton;
    this.changeAddressCityEdit = changeAddressCityEdit;
    this.changeAddressCountryEdit = changeAddressCountryEdit;
    this.changeAddressCurrentLocation = changeAddressCurrentLocation;
    this.changeAddressPostalCodeEdit = changeAddressPostalCodeEdit;
    this.changeAddressStateEdit = changeAddressStateEdit;
    this.changeAddressStreetEdit = changeAddressStreetEdit;
  }

  /**
   * With attachToRoot true the view is added to root; with false, a non-null root only provides
   * layout params.
   */
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form forwards here with the default component.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_change_address; the cast relies on that.
   */
  public static FragmentChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangeAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangeAddressBinding)bind(component, view, R.layout.fragment_change_address);
  }
}

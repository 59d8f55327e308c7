/*
 * Gives typed, non-null access to the views of the fragment_add_location layout. These include
 * edit texts and input layouts for a location name, address, state, city and zip code, plus a
 * UIKitCountrySelector, a RawIndicator, a tooltip ImageView and a next button. All inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and bind() wraps a view
 * that is already inflated. The concrete subclass resolves the views and passes them, already
 * cast, to the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.RawIndicator;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector;

public abstract class FragmentAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLocationExistingLoc;

  @NonNull
  public final RawIndicator addLocationIndicator;

  @NonNull
  public final UIKitRectangleButton addLocationNextTxt;

  @NonNull
  public final CustomTextInputEditText changeAddressEditText;

  @NonNull
  public final TextInputLayout changeAddressInputLayout;

  @NonNull
  public final CustomTextInputEditText changeCityEditText;

  @NonNull
  public final TextInputLayout changeCityInputLayout;

  @NonNull
  public final CustomTextInputEditText changeStateEditText;

  @NonNull
  public final TextInputLayout changeStateInputLayout;

  /**
   * Despite its name this holds the TextInputLayout wrapper. The editable field for the location
   * name is locationNameInput.
   */
  @NonNull
  public final TextInputLayout editLocationName;

  @NonNull
  public final FrameLayout flOr;

  @NonNull
  public final UIKitCountrySelector inputCountry;

  @NonNull
  public final CustomTextInputEditText inputZipCodeEdit;

  @NonNull
  public final ImageView ivToolTipLocation;

  @NonNull
  public final CustomTextInputEditText locationNameInput;

  @NonNull
  public final TextInputLayout zipInputLayout;

  /**
   * Only stores the views it is given, so every field is final and assigned once per binding. The
   * argument order must match the subclass call, because several parameters share a type, such as
   * five CustomTextInputEditText and five TextInputLayout. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLocationExistingLoc, RawIndicator addLocationIndicator,
      UIKitRectangleButton addLocationNextTxt, CustomTextInputEditText changeAddressEditText,
      TextInputLayout changeAddressInputLayout, CustomTextInputEditText changeCityEditText,
      TextInputLayout changeCityInputLayout, CustomTextInputEditText changeStateEditText,
      TextInputLayout changeStateInputLayout, TextInputLayout editLocationName, FrameLayout flOr,
      UIKitCountrySelector inputCountry, CustomTextInputEditText inputZipCodeEdit,
      ImageView ivToolTipLocation, CustomTextInputEditText locationNameInput,
      TextInputLayout zipInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationExistingLoc = addLocationExistingLoc;
    this.addLocationIndicator = addLocationIndicator;
    this.addLocationNextTxt = addLocationNextTxt;
    this.changeAddressEditText = changeAddressEditText;
    this.changeAddressInputLayout = changeAddressInputLayout;
    this.changeCityEditText = changeCityEditText;
    this.changeCityInputLayout = changeCityInputLayout;
    this.changeStateEditText = changeStateEditText;
    this.changeStateInputLayout = changeStateInputLayout;
    this.editLocationName = editLocationName;
    this.flOr = flOr;
    this.inputCountry = inputCountry;
    this.inputZipCodeEdit = inputZipCodeEdit;
    this.ivToolTipLocation = ivToolTipLocation;
    this.locationNameInput = locationNameInput;
    this.zipInputLayout = zipInputLayout;
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params, and root may be null.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at all. It delegates through the default component to the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, null, false, component);
  }

  public static FragmentAddLocationBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_add_location layout for a binding of this
    // type to come back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here selecting this binding's concrete class.
    return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
  }
}

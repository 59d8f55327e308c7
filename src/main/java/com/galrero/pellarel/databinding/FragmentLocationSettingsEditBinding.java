/*
 * Declares the typed handles for the location-edit form. The address, state, city and zip fields
 * each pair with an input layout, alongside a name field, a country selector, a scroll view and a
 * save button. Callers get an instance through the inflate or bind overloads, which all call
 * ViewDataBinding with R.layout.fragment_location_settings_edit. The default-component overloads
 * forward to the deprecated ones. The concrete subclass supplies every view from its mapped array,
 * so each field is final and set once in the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class FragmentLocationSettingsEditBinding extends ViewDataBinding {

    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText changeAddressEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout changeAddressInputLayout;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText changeCityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout changeCityInputLayout;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText changeStateEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout changeStateInputLayout;
    /**
     * This field is a TextInputLayout, not a text field. Typed text is read from the
     * CustomTextInputEditText fields such as locationNameInput.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editLocationName;
    @NonNull
    public final com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector inputCountry;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText inputZipCodeEdit;
    @NonNull
    public final com.galrero.pellarel.views.custom.CustomTextInputEditText locationNameInput;
    /**
     * The concrete subclass passes slot 0, the layout's root, here, so binding.getRoot() returns
     * this same ScrollView.
     */
    @NonNull
    public final android.widget.ScrollView locationScrollView;
    @NonNull
    public final com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout zipInputLayout;

    /**
     * The parameters come in alphabetical order of field name, which is why the subclass's array
     * indices look shuffled. Each argument must match the type in its position.
     */
    protected FragmentLocationSettingsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galrero.pellarel.views.custom.CustomTextInputEditText changeAddressEditText
        , com.google.android.material.textfield.TextInputLayout changeAddressInputLayout
        , com.galrero.pellarel.views.custom.CustomTextInputEditText changeCityEditText
        , com.google.android.material.textfield.TextInputLayout changeCityInputLayout
        , com.galrero.pellarel.views.custom.CustomTextInputEditText changeStateEditText
        , com.google.android.material.textfield.TextInputLayout changeStateInputLayout
        , com.google.android.material.textfield.TextInputLayout editLocationName
        , com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector inputCountry
        , com.galrero.pellarel.views.custom.CustomTextInputEditText inputZipCodeEdit
        , com.galrero.pellarel.views.custom.CustomTextInputEditText locationNameInput
        , android.widget.ScrollView locationScrollView
        , com.galrero.pellarel.views.custom.UIKitRectangleButton saveButton
        , com.google.android.material.textfield.TextInputLayout zipInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeAddressEditText = changeAddressEditText;
        this.changeAddressInputLayout = changeAddressInputLayout;
        this.changeCityEditText = changeCityEditText;
        this.changeCityInputLayout = changeCityInputLayout;
        this.changeStateEditText = changeStateEditText;
        this.changeStateInputLayout = changeStateInputLayout;
        this.editLocationName = editLocationName;
        this.inputCountry = inputCountry;
        this.inputZipCodeEdit = inputZipCodeEdit;
        this.locationNameInput = locationNameInput;
        this.locationScrollView = locationScrollView;
        this.saveButton = saveButton;
        this.zipInputLayout = zipInputLayout;
    }


    @NonNull
    public static FragmentLocationSettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the container with attachToRoot false. The root then takes the parent's layout
        // params without being added twice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationSettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLocationSettingsEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_settings_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationSettingsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationSettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are dropped, so the caller must attach
        // the view and size it itself.
        return (FragmentLocationSettingsEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_settings_edit, null, false, component);
    }

    public static FragmentLocationSettingsEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationSettingsEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the lookup which binding class to build for this existing root view.
        return (FragmentLocationSettingsEditBinding) bind(component, view, R.layout.fragment_location_settings_edit);
    }
}

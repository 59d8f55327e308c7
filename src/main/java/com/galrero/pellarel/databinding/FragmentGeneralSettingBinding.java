/*
 * Exposes the fragment_general_setting layout as five fields, and provides static factories that
 * inflate that layout or attach to an existing view. Four of the fields are nested bindings for
 * included layouts: two of type SettingsLabeledTextviewBinding and two of type
 * SettingsTextviewRightArrowBinding. The fifth field is a SettingsSwitch view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding and cast the result.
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
import com.galrero.pellarel.views.custom.SettingsSwitch;

public abstract class FragmentGeneralSettingBinding extends ViewDataBinding {
  /**
   * This field holds a binding rather than a view, so the included layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final SettingsLabeledTextviewBinding generalSettingDarkMode;

  @NonNull
  public final SettingsSwitch generalSettingFingerPrint;

  @NonNull
  public final SettingsTextviewRightArrowBinding generalSettingStoredPellarel;

  @NonNull
  public final SettingsTextviewRightArrowBinding generalSettingStoredRouters;

  @NonNull
  public final SettingsLabeledTextviewBinding generalSettingTemperatureUnits;

  /**
   * The nested bindings arrive already created and are stored once. Linking them to this parent
   * happens in the subclass.
   */
  protected FragmentGeneralSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsLabeledTextviewBinding generalSettingDarkMode,
      SettingsSwitch generalSettingFingerPrint,
      SettingsTextviewRightArrowBinding generalSettingStoredPellarel,
      SettingsTextviewRightArrowBinding generalSettingStoredRouters,
      SettingsLabeledTextviewBinding generalSettingTemperatureUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalSettingDarkMode = generalSettingDarkMode;
    this.generalSettingFingerPrint = generalSettingFingerPrint;
    this.generalSettingStoredPellarel = generalSettingStoredPellarel;
    this.generalSettingStoredRouters = generalSettingStoredRouters;
    this.generalSettingTemperatureUnits = generalSettingTemperatureUnits;
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id extends this class.
    return (FragmentGeneralSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout by going through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach the returned root itself.
    return (FragmentGeneralSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_setting, null, false, component);
  }

  public static FragmentGeneralSettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_general_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentGeneralSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the protected ViewDataBinding.bind.
    return (FragmentGeneralSettingBinding)bind(component, view, R.layout.fragment_general_setting);
  }
}

/*
 * Holds the views of the humidity screen. These are a title, a back arrow and a pin icon, plus a
 * dehumidification group: title, description, a value text, a Material Slider and a Material
 * switch. The overloads that take no component forward DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass fragment_humidity to ViewDataBinding to inflate the
 * layout or find an existing binding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galrero.pellarel.R;

public abstract class FragmentHumidityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dehumidificationDescription;

  /**
   * A Material Slider: it reports a float value through its own listeners, unlike a platform
   * SeekBar.
   */
  @NonNull
  public final Slider dehumidificationSlider;

  @NonNull
  public final SwitchMaterial dehumidificationSwitch;

  @NonNull
  public final TextView dehumidificationTitle;

  /**
   * A separate text view from the slider. Whatever updates the slider must also set this text,
   * because no binding expression links the two.
   */
  @NonNull
  public final TextView dehumidificationValue;

  @NonNull
  public final ImageView fragmentHumidityBackArrow;

  @NonNull
  public final ImageView fragmentHumidityPin;

  @NonNull
  public final TextView fragmentHumidityTitle;

  /**
   * Eight views arrive in field order. Five of them are TextView or ImageView, so a swapped
   * argument would still compile.
   */
  protected FragmentHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dehumidificationDescription, Slider dehumidificationSlider,
      SwitchMaterial dehumidificationSwitch, TextView dehumidificationTitle,
      TextView dehumidificationValue, ImageView fragmentHumidityBackArrow,
      ImageView fragmentHumidityPin, TextView fragmentHumidityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dehumidificationDescription = dehumidificationDescription;
    this.dehumidificationSlider = dehumidificationSlider;
    this.dehumidificationSwitch = dehumidificationSwitch;
    this.dehumidificationTitle = dehumidificationTitle;
    this.dehumidificationValue = dehumidificationValue;
    this.fragmentHumidityBackArrow = fragmentHumidityBackArrow;
    this.fragmentHumidityPin = fragmentHumidityPin;
    this.fragmentHumidityTitle = fragmentHumidityTitle;
  }

  @NonNull
  public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_humidity id selects both the layout and the concrete binding returned.
    return ViewDataBinding.<FragmentHumidityBinding>inflateInternal(inflater, R.layout.fragment_humidity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentHumidityBinding>inflateInternal(inflater, R.layout.fragment_humidity, null, false, component);
  }

  public static FragmentHumidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHumidityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to fragment_humidity.
    return (FragmentHumidityBinding)bind(component, view, R.layout.fragment_humidity);
  }
}

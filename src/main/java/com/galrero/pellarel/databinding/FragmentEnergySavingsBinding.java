/*
 * Exposes the views of the fragment_energy_savings layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component fetches DataBindingUtil's default component and hands off to the
 * matching deprecated overload. That overload passes R.layout.fragment_energy_savings to
 * ViewDataBinding and casts the result to this type. The protected constructor receives the eleven
 * views already found by a subclass and stores each one once, so every field keeps the same view
 * for the life of the binding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class FragmentEnergySavingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RadioButton explore;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final ConstraintLayout locationHolder;

  @NonNull
  public final TextView locationSelectionTxt;

  @NonNull
  public final RadioButton myPrograms;

  @NonNull
  public final FrameLayout programFrame;

  @NonNull
  public final RadioGroup rgPrograms;

  protected FragmentEnergySavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView deviceName, RadioButton explore, ImageView location,
      TextView locationCity, View locationDivider, ConstraintLayout locationHolder,
      TextView locationSelectionTxt, RadioButton myPrograms, FrameLayout programFrame,
      RadioGroup rgPrograms) {
    // The base constructor must record the component, root and observed-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.deviceName = deviceName;
    this.explore = explore;
    this.location = location;
    this.locationCity = locationCity;
    this.locationDivider = locationDivider;
    this.locationHolder = locationHolder;
    this.locationSelectionTxt = locationSelectionTxt;
    this.myPrograms = myPrograms;
    this.programFrame = programFrame;
    this.rgPrograms = rgPrograms;
  }

  /**
   * When attachToRoot is true, the new layout is added to root. A null root gives the layout no
   * parent layout params.
   */
  @NonNull
  public static FragmentEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding class that ViewDataBinding finds for this layout id is
    // this type or a subclass of it.
    return (FragmentEnergySavingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_energy_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergySavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false means the returned root view has no parent, and the
    // caller must add it itself.
    return (FragmentEnergySavingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_energy_savings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_energy_savings layout.
   */
  public static FragmentEnergySavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentEnergySavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the protected ViewDataBinding.bind, which looks up the binding for the layout id
    // and returns it cast to this type.
    return (FragmentEnergySavingsBinding)bind(component, view, R.layout.fragment_energy_savings);
  }
}

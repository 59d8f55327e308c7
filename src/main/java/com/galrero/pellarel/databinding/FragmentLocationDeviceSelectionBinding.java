/*
 * Provides the inflate and bind entry points for fragment_location_device_selection and holds no
 * view fields, because no view in that layout is exposed by id. Every overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_location_device_selection. The short overloads
 * supply DataBindingUtil's default component.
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

public abstract class FragmentLocationDeviceSelectionBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected FragmentLocationDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLocationDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any default component set on DataBindingUtil applies to bindings made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only supplies layout params.
    return ViewDataBinding.<FragmentLocationDeviceSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_device_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is unattached.
    return ViewDataBinding.<FragmentLocationDeviceSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_device_selection, null, false, component);
  }

  public static FragmentLocationDeviceSelectionBinding bind(@NonNull View view) {
    // Use this for a hierarchy already inflated from this layout; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDeviceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentLocationDeviceSelectionBinding)bind(component, view, R.layout.fragment_location_device_selection);
  }
}

/*
 * Exposes the two views of the fragment_device_selection layout that have ids, a RecyclerView list
 * and a title TextView. Static inflate and bind methods obtain the binding from the data binding
 * library for this layout. The constructor sets both final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

public abstract class FragmentDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView deviceTitle;

  /**
   * The list comes before the title because parameters follow alphabetical field order, and the
   * implementation's super call must keep that order.
   */
  protected FragmentDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceList, TextView deviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.deviceTitle = deviceTitle;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (FragmentDeviceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_selection, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a container supply layout parameters and optionally take the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads for fragment_device_selection.
    return (FragmentDeviceSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View view) {
    // Binds views inflated elsewhere rather than creating them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library knows which binding to create for this view.
    return (FragmentDeviceSelectionBinding)bind(component, view, R.layout.fragment_device_selection);
  }
}

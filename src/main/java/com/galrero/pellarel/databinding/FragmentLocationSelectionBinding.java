/*
 * Gives typed access to the list and the empty-state text of the location selection layout, and
 * offers static ways to get it, either by inflating the layout or by binding a view that is
 * already inflated. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. All paths end in ViewDataBinding with the layout id
 * fragment_location_selection.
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

/**
 * Binding of fragment_location_selection: the views with ids, fixed at construction.
 */
public abstract class FragmentLocationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView noDataAvailable;

  /**
   * Subclasses pass views they have already looked up in the layout. _localFieldCount is the
   * number of observed fields the subclass tracks, and zero means none.
   */
  protected FragmentLocationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationList,
      TextView noDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationList = locationList;
    this.noDataAvailable = noDataAvailable;
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers do not need one; the deprecated overload
    // below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<FragmentLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached. The caller must
    // then add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_location_selection, null, false, component);
  }

  @NonNull
  public static FragmentLocationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLocationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for view. The cast relies on that
    // binding being of this type.
    return (FragmentLocationSelectionBinding)bind(component, view, R.layout.fragment_location_selection);
  }
}

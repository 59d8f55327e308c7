/*
 * Holds the three views of the geofencing radius layout: a seek bar, a description text and a map
 * container. Its static factories either inflate that layout or wrap a view that is already
 * inflated. The overloads that take no component fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads. Those overloads pass the layout id
 * fragment_geofencing_radius to the ViewDataBinding base class, which does the inflating or lookup
 * and returns the concrete binding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galrero.pellarel.R;

public abstract class FragmentGeofencingRadiusBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final TextView radiusDescription;

  @NonNull
  public final FragmentContainerView radiusMap;

  /**
   * Each field is final and assigned only here, from the views the subclass found in the inflated
   * hierarchy; _localFieldCount is handed to the base to size its observed-field tracking.
   */
  protected FragmentGeofencingRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar radiusBar, TextView radiusDescription, FragmentContainerView radiusMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusBar = radiusBar;
    this.radiusDescription = radiusDescription;
    this.radiusMap = radiusMap;
  }

  @NonNull
  public static FragmentGeofencingRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no component of their own get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal's result come back already typed as this
    // binding.
    return ViewDataBinding.<FragmentGeofencingRadiusBinding>inflateInternal(inflater, R.layout.fragment_geofencing_radius, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofencingRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentGeofencingRadiusBinding>inflateInternal(inflater, R.layout.fragment_geofencing_radius, null, false, component);
  }

  public static FragmentGeofencingRadiusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofencingRadiusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base looks up or creates the binding registered for this layout id on the given view,
    // and the cast relies on that id matching this class.
    return (FragmentGeofencingRadiusBinding)bind(component, view, R.layout.fragment_geofencing_radius);
  }
}

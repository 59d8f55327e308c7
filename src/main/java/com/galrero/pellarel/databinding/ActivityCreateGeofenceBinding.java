/*
 * Gives typed access to the views of the activity_create_geofence layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, the bind overloads wrap a view that
 * already holds the layout, and overloads without a component argument pass DataBindingUtil's
 * default component. The five view fields are final and are filled once by the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitToolbar;

public abstract class ActivityCreateGeofenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final TextView radiusDescription;

  @NonNull
  public final UIKitToolbar singleToolbar;

  /**
   * _localFieldCount goes straight to the superclass; the views arrive already located, so the
   * constructor only stores them.
   */
  protected ActivityCreateGeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, FragmentContainerView map, SeekBar radiusBar,
      TextView radiusDescription, UIKitToolbar singleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.map = map;
    this.radiusBar = radiusBar;
    this.radiusDescription = radiusDescription;
    this.singleToolbar = singleToolbar;
  }

  @NonNull
  public static ActivityCreateGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout parameters and,
    // with attachToRoot true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGeofenceBinding>inflateInternal(inflater, R.layout.activity_create_geofence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCreateGeofenceBinding>inflateInternal(inflater, R.layout.activity_create_geofence, null, false, component);
  }

  public static ActivityCreateGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_create_geofence hierarchy.
    return (ActivityCreateGeofenceBinding)bind(component, view, R.layout.activity_create_geofence);
  }
}

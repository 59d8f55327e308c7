/*
 * Exposes the zone list's RecyclerView from fragment_zone_overview to the code that shows it. The
 * inflate overloads all funnel into inflateInternal with that layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, and inflate detached when no
 * parent is given. bind wraps a view already inflated from the same layout, and a concrete
 * subclass finds the RecyclerView and passes it to the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Binding of fragment_zone_overview: the views with ids, fixed at construction.
 */
public abstract class FragmentZoneOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView zoneRecycler;

  /**
   * The RecyclerView is stored once here and is final, so the same instance is returned for the
   * binding's whole life.
   */
  protected FragmentZoneOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView zoneRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneRecycler = zoneRecycler;
  }

  @NonNull
  public static FragmentZoneOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentZoneOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<FragmentZoneOverviewBinding>inflateInternal(inflater, R.layout.fragment_zone_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentZoneOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root without a parent.
    return ViewDataBinding.<FragmentZoneOverviewBinding>inflateInternal(inflater, R.layout.fragment_zone_overview, null, false, component);
  }

  @NonNull
  public static FragmentZoneOverviewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentZoneOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_zone_overview; the result is cast because the base bind is
    // typed as ViewDataBinding.
    return (FragmentZoneOverviewBinding)bind(component, view, R.layout.fragment_zone_overview);
  }
}

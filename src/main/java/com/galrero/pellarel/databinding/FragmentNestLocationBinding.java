/*
 * Typed access to the three views of the fragment_nest_location layout and to one bindable
 * NestLocationsFragment variable. The constructor fixes the view fields from views a subclass has
 * located. The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.fragment_nest_location, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.view.nest.NestLocationsFragment;

public abstract class FragmentNestLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeLocation;

  @NonNull
  public final TextView nestInfo;

  @NonNull
  public final RecyclerView nestLocationsRecyclerView;

  /**
   * Set only through the subclass's setNestLocationFragment; it is null before then.
   */
  @Bindable
  protected NestLocationsFragment mNestLocationFragment;

  /**
   * Views arrive positionally in this order, and the subclass must pass them the same way.
   */
  protected FragmentNestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeLocation, TextView nestInfo, RecyclerView nestLocationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLocation = changeLocation;
    this.nestInfo = nestInfo;
    this.nestLocationsRecyclerView = nestLocationsRecyclerView;
  }

  /**
   * Implementations store the fragment and request a rebind; null is accepted.
   */
  public abstract void setNestLocationFragment(@Nullable NestLocationsFragment nestLocationFragment);

  @Nullable
  public NestLocationsFragment getNestLocationFragment() {
    return mNestLocationFragment;
  }

  @NonNull
  public static FragmentNestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNestLocationBinding>inflateInternal(inflater, R.layout.fragment_nest_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so parent-derived layout parameters are not applied to the
    // root element.
    return ViewDataBinding.<FragmentNestLocationBinding>inflateInternal(inflater, R.layout.fragment_nest_location, null, false, component);
  }

  public static FragmentNestLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_nest_location.
    return (FragmentNestLocationBinding)bind(component, view, R.layout.fragment_nest_location);
  }
}

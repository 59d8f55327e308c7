/*
 * Exposes the single RecyclerView of the fragment_existing_location layout, along with static
 * factories that inflate that layout or attach to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * give R.layout.fragment_existing_location to ViewDataBinding and cast the result to this type.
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

public abstract class FragmentExistingLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentExistingLocationRecycler;

  /**
   * The recycler is stored once here and never reassigned.
   */
  protected FragmentExistingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentExistingLocationRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentExistingLocationRecycler = fragmentExistingLocationRecycler;
  }

  @NonNull
  public static FragmentExistingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated recycler is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExistingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding registered for this layout id extends this class.
    return (FragmentExistingLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_existing_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExistingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout by going through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExistingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add the returned root to a parent itself.
    return (FragmentExistingLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_existing_location, null, false, component);
  }

  public static FragmentExistingLocationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_existing_location layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentExistingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id through the protected ViewDataBinding.bind.
    return (FragmentExistingLocationBinding)bind(component, view, R.layout.fragment_existing_location);
  }
}

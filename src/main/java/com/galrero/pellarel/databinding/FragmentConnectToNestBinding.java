/*
 * Typed access to the views of the fragment_connect_to_nest layout and to one bindable
 * ConnectToNestFragment variable. The six view fields are final and set once in the constructor
 * from views a subclass has already located. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). How the fragment variable
 * reaches the views is left to the subclass that implements the abstract setter.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.view.nest.ConnectToNestFragment;

public abstract class FragmentConnectToNestBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectNest;

  @NonNull
  public final LinearLayout nestListContainer;

  @NonNull
  public final LinearLayout nestLocationHeaders;

  @NonNull
  public final RecyclerView nestPairingLocationsRecycler;

  @NonNull
  public final TextView nestStatus;

  @NonNull
  public final TextView noNestLocationLabel;

  /**
   * Written only by the subclass setter; it is null until that setter runs, and the getter returns
   * it unchanged.
   */
  @Bindable
  protected ConnectToNestFragment mConnectToNestFragment;

  /**
   * _localFieldCount tells the base class how many observable local fields to watch. The views
   * must arrive in this exact positional order.
   */
  protected FragmentConnectToNestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectNest, LinearLayout nestListContainer, LinearLayout nestLocationHeaders,
      RecyclerView nestPairingLocationsRecycler, TextView nestStatus,
      TextView noNestLocationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectNest = connectNest;
    this.nestListContainer = nestListContainer;
    this.nestLocationHeaders = nestLocationHeaders;
    this.nestPairingLocationsRecycler = nestPairingLocationsRecycler;
    this.nestStatus = nestStatus;
    this.noNestLocationLabel = noNestLocationLabel;
  }

  /**
   * Implementations store the fragment and schedule a rebind; null is allowed.
   */
  public abstract void setConnectToNestFragment(@Nullable ConnectToNestFragment connectToNestFragment);

  @Nullable
  public ConnectToNestFragment getConnectToNestFragment() {
    return mConnectToNestFragment;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentConnectToNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectToNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout id here changes which layout all of
    // them inflate.
    return ViewDataBinding.<FragmentConnectToNestBinding>inflateInternal(inflater, R.layout.fragment_connect_to_nest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectToNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectToNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root element gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentConnectToNestBinding>inflateInternal(inflater, R.layout.fragment_connect_to_nest, null, false, component);
  }

  public static FragmentConnectToNestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectToNestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from
    // fragment_connect_to_nest.
    return (FragmentConnectToNestBinding)bind(component, view, R.layout.fragment_connect_to_nest);
  }
}

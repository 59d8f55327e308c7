/*
 * Holds typed references to three views of the fragment_store_ssid layout and offers the same
 * inflate and bind factories as the other bindings. The factories pass
 * R.layout.fragment_store_ssid to ViewDataBinding helpers, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). FragmentStoreSsidBindingImpl supplies the views to
 * the constructor, and the fields stay fixed from then on.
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

public abstract class FragmentStoreSsidBinding extends ViewDataBinding {
  /**
   * addSSIDManually is typed as a plain View, so any click handling goes through View methods
   * only.
   */
  @NonNull
  public final View addSSIDManually;

  @NonNull
  public final TextView settingsNoItemsText;

  /**
   * storedSSIDRecycleView is the RecyclerView that callers attach an adapter to.
   * settingsNoItemsText is a separate TextView they can show in its place.
   */
  @NonNull
  public final RecyclerView storedSSIDRecycleView;

  /**
   * The argument order must match the positional casts in FragmentStoreSsidBindingImpl.
   */
  protected FragmentStoreSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addSSIDManually, TextView settingsNoItemsText, RecyclerView storedSSIDRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSSIDManually = addSSIDManually;
    this.settingsNoItemsText = settingsNoItemsText;
    this.storedSSIDRecycleView = storedSSIDRecycleView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentStoreSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below.
    return ViewDataBinding.<FragmentStoreSsidBinding>inflateInternal(inflater, R.layout.fragment_store_ssid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned root view has no container layout parameters.
    return ViewDataBinding.<FragmentStoreSsidBinding>inflateInternal(inflater, R.layout.fragment_store_ssid, null, false, component);
  }

  /**
   * Wraps an existing fragment_store_ssid view, using the default component.
   */
  public static FragmentStoreSsidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSsidBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited helper returns a general ViewDataBinding.
    return (FragmentStoreSsidBinding)bind(component, view, R.layout.fragment_store_ssid);
  }
}

/*
 * Holds typed references to the two id'd views of fragment_confirm_location: a confirm button and
 * the FragmentContainerView named map. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_confirm_location, and the shorter
 * forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views
 * and calls the protected constructor, which stores them once in final fields.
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

public abstract class FragmentConfirmLocationBinding extends ViewDataBinding {
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton confirmButton;

  /**
   * This is a FragmentContainerView, so what appears in it is a fragment placed through a
   * FragmentManager; this binding sets nothing in it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView map;

  /**
   * The button comes first here, although the subclass maps map to slot 1 and the button to slot
   * 2.
   */
  protected FragmentConfirmLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galrero.pellarel.views.custom.UIKitRectangleButton confirmButton,
      androidx.fragment.app.FragmentContainerView map) {
    // The local field count sizes the observed-object table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.map = map;
  }

  @NonNull
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the fragment_confirm_location layout id.
    return ViewDataBinding.<FragmentConfirmLocationBinding>inflateInternal(inflater, R.layout.fragment_confirm_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give a detached view.
    return ViewDataBinding.<FragmentConfirmLocationBinding>inflateInternal(inflater, R.layout.fragment_confirm_location, null, false, component);
  }

  public static FragmentConfirmLocationBinding bind(@NonNull View view) {
    // For a view that was already inflated outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_confirm_location.
    return (FragmentConfirmLocationBinding)bind(component, view, R.layout.fragment_confirm_location);
  }
}

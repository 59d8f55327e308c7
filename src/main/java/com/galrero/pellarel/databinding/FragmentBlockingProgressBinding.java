/*
 * Abstract binding for the fragment_blocking_progress layout: it holds the description TextView
 * and offers static inflate and bind entry points. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given, and the library returns the concrete subclass created for that
 * layout.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class FragmentBlockingProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockingFragmentDescription;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the only subclass shown
   * passes 0.
   */
  protected FragmentBlockingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockingFragmentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingFragmentDescription = blockingFragmentDescription;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; a non-null root also supplies
   * the layout params.
   */
  @NonNull
  public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockingProgressBinding>inflateInternal(inflater, R.layout.fragment_blocking_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view comes
    // back detached.
    return ViewDataBinding.<FragmentBlockingProgressBinding>inflateInternal(inflater, R.layout.fragment_blocking_progress, null, false, component);
  }

  @NonNull
  public static FragmentBlockingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBlockingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_blocking_progress layout; the cast relies on
    // the library building this layout's binding.
    return (FragmentBlockingProgressBinding)bind(component, view, R.layout.fragment_blocking_progress);
  }
}

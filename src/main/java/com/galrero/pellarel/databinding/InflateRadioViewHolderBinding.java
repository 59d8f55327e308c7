/*
 * Exposes the LinearLayout of inflate_radio_view_holder, stored as inflateRadioViewHolderLayout,
 * to callers that inflate or bind that layout. All inflate overloads end at inflateInternal with
 * R.layout.inflate_radio_view_holder. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false, so the
 * view comes back detached. bind wraps a view that was already inflated from this layout. A
 * concrete subclass locates the LinearLayout and hands it to the protected constructor, which
 * keeps it in a final field.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of inflate_radio_view_holder: the views with ids, fixed at construction.
 */
public abstract class InflateRadioViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inflateRadioViewHolderLayout;

  /**
   * The layout is assigned once here; the field is final and not reassigned afterwards.
   */
  protected InflateRadioViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inflateRadioViewHolderLayout) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.inflateRadioViewHolderLayout = inflateRadioViewHolderLayout;
  }

  @NonNull
  public static InflateRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root supply only layout parameters,
    // leaving the caller to add the view.
    return ViewDataBinding.<InflateRadioViewHolderBinding>inflateInternal(inflater, R.layout.inflate_radio_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static InflateRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that also fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no container layout parameters.
    return ViewDataBinding.<InflateRadioViewHolderBinding>inflateInternal(inflater, R.layout.inflate_radio_view_holder, null, false, component);
  }

  @NonNull
  public static InflateRadioViewHolderBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateRadioViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflate_radio_view_holder; the cast narrows the base ViewDataBinding
    // result to this type.
    return (InflateRadioViewHolderBinding)bind(component, view, R.layout.inflate_radio_view_holder);
  }
}

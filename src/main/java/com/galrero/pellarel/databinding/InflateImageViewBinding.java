/*
 * Exposes the ImageView of inflate_image_view, stored as imgView, to callers that inflate or bind
 * that layout. Every inflate overload reaches inflateInternal with R.layout.inflate_image_view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and overloads without a
 * parent leave the view detached. bind wraps a view already inflated from that layout, and the
 * concrete subclass passes the found ImageView to the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of inflate_image_view: the views with ids, fixed at construction.
 */
public abstract class InflateImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  /**
   * The ImageView is fixed in a final field here and never reassigned.
   */
  protected InflateImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  @NonNull
  public static InflateImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<InflateImageViewBinding>inflateInternal(inflater, R.layout.inflate_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static InflateImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container.
    return ViewDataBinding.<InflateImageViewBinding>inflateInternal(inflater, R.layout.inflate_image_view, null, false, component);
  }

  @NonNull
  public static InflateImageViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result; the view must have come from inflate_image_view.
    return (InflateImageViewBinding)bind(component, view, R.layout.inflate_image_view);
  }
}

/*
 * Exposes the one image view of the item_connection_raw layout and offers static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil's default one. The two-argument forms inflate
 * without a parent and without attaching. bind wraps an existing view the same way.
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

public abstract class ItemConnectionRawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView connectionRawItemImageView;

  protected ItemConnectionRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView connectionRawItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the field cannot be swapped after construction.
    this.connectionRawItemImageView = connectionRawItemImageView;
  }

  @NonNull
  public static ItemConnectionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root follows attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectionRawBinding>inflateInternal(inflater, R.layout.item_connection_raw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectionRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConnectionRawBinding>inflateInternal(inflater, R.layout.item_connection_raw, null, false, component);
  }

  public static ItemConnectionRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectionRawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the layout id here must stay in step with the one
    // used by inflate.
    return (ItemConnectionRawBinding)bind(component, view, R.layout.item_connection_raw);
  }
}

/*
 * Exposes the single TextView of inflate_text_label and the static ways to get a binding for that
 * layout. The three-argument inflate attaches to a parent when asked, the one-argument form builds
 * a detached view, and bind wraps a view that is already inflated. Each fills in DataBindingUtil's
 * default component and forwards to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.inflate_text_label.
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

import com.galrero.pellarel.R;

/**
 * Binding of inflate_text_label: the views with ids, fixed at construction.
 */
public abstract class InflateTextLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView inflateTextLabel;

  protected InflateTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inflateTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned once here and never reassigned, so the reference stays fixed for the
    // life of the binding.
    this.inflateTextLabel = inflateTextLabel;
  }

  @NonNull
  public static InflateTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateTextLabelBinding>inflateInternal(inflater, R.layout.inflate_text_label, root, attachToRoot, component);
  }

  @NonNull
  public static InflateTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateTextLabelBinding>inflateInternal(inflater, R.layout.inflate_text_label, null, false, component);
  }

  @NonNull
  public static InflateTextLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateTextLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding made for the view is of this layout's type.
    return (InflateTextLabelBinding)bind(component, view, R.layout.inflate_text_label);
  }
}

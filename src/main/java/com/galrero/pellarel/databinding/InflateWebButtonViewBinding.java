/*
 * Exposes the TextView and CardView of inflate_web_button_view and the static ways to get a
 * binding for that layout. Each plain inflate or bind adds DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind
 * with R.layout.inflate_web_button_view. The protected constructor sets both view fields once,
 * with the views the implementing subclass found by id.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of inflate_web_button_view: the views with ids, fixed at construction.
 */
public abstract class InflateWebButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView inflateWebButtonView;

  @NonNull
  public final CardView inflateWebCardView;

  protected InflateWebButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inflateWebButtonView,
      CardView inflateWebCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflateWebButtonView = inflateWebButtonView;
    this.inflateWebCardView = inflateWebCardView;
  }

  @NonNull
  public static InflateWebButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and the attach flag reach the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateWebButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateWebButtonViewBinding>inflateInternal(inflater, R.layout.inflate_web_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static InflateWebButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateWebButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so the LayoutInflater ignores layout
    // parameters declared on the layout's root.
    return ViewDataBinding.<InflateWebButtonViewBinding>inflateInternal(inflater, R.layout.inflate_web_button_view, null, false, component);
  }

  @NonNull
  public static InflateWebButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateWebButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for the view is of this layout's type.
    return (InflateWebButtonViewBinding)bind(component, view, R.layout.inflate_web_button_view);
  }
}

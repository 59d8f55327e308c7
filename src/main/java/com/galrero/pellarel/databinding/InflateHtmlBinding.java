/*
 * Exposes the TextView of inflate_html, stored as inflateHTMLView, to callers that inflate or bind
 * that layout. The inflate overloads meet at inflateInternal with R.layout.inflate_html. They
 * default the component to DataBindingUtil.getDefaultComponent() and inflate detached when no
 * parent is given. bind wraps a view already inflated from that layout, and the concrete subclass
 * supplies the TextView to the protected constructor.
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
 * Binding of inflate_html: the views with ids, fixed at construction.
 */
public abstract class InflateHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView inflateHTMLView;

  /**
   * Stores the TextView in a final field; it is set only here.
   */
  protected InflateHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inflateHTMLView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflateHTMLView = inflateHTMLView;
  }

  @NonNull
  public static InflateHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes on to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or root only lends layout parameters.
    return ViewDataBinding.<InflateHtmlBinding>inflateInternal(inflater, R.layout.inflate_html, root, attachToRoot, component);
  }

  @NonNull
  public static InflateHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, defaulting the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view that the caller places itself.
    return ViewDataBinding.<InflateHtmlBinding>inflateInternal(inflater, R.layout.inflate_html, null, false, component);
  }

  @NonNull
  public static InflateHtmlBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflate_html; the result is cast down from ViewDataBinding.
    return (InflateHtmlBinding)bind(component, view, R.layout.inflate_html);
  }
}

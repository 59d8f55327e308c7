/*
 * Abstract binding for fragment_web_html that exposes the layout's WebView and offers static
 * factories to inflate the layout or wrap a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those give the layout id
 * to ViewDataBinding, which builds the concrete subclass and sets the WebView field through the
 * protected constructor.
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

/**
 * Binding for fragment_web_html.
 */
public abstract class FragmentWebHtmlBinding extends ViewDataBinding {
  /**
   * WebView with id webViewHtml, assigned once when the binding is built.
   */
  @NonNull
  public final android.webkit.WebView webViewHtml;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentWebHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webViewHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewHtml = webViewHtml;
  }

  @NonNull
  public static FragmentWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentWebHtmlBinding>inflateInternal(inflater, R.layout.fragment_web_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<FragmentWebHtmlBinding>inflateInternal(inflater, R.layout.fragment_web_html, null, false, component);
  }

  public static FragmentWebHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for fragment_web_html, so the view
    // must come from that layout.
    return (FragmentWebHtmlBinding)bind(component, view, R.layout.fragment_web_html);
  }
}

/*
 * Exposes the title TextView of inflate_free_text, a piece that callers inflate on their own or
 * bind after inflation. Every inflate overload ends at inflateInternal with
 * R.layout.inflate_free_text. Overloads missing a component use
 * DataBindingUtil.getDefaultComponent(), and overloads missing a parent inflate detached. A
 * concrete subclass finds the TextView and passes it to the protected constructor, which keeps it
 * in a final field.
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
 * Binding of inflate_free_text: the views with ids, fixed at construction.
 */
public abstract class InflateFreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inflatetextTitleTv;

  /**
   * The view is fixed here once; the field never changes after construction.
   */
  protected InflateFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inflatetextTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflatetextTitleTv = inflatetextTitleTv;
  }

  @NonNull
  public static InflateFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this path shares the four-argument inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters; true also adds the view to root.
    return ViewDataBinding.<InflateFreeTextBinding>inflateInternal(inflater, R.layout.inflate_free_text, root, attachToRoot, component);
  }

  @NonNull
  public static InflateFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<InflateFreeTextBinding>inflateInternal(inflater, R.layout.inflate_free_text, null, false, component);
  }

  @NonNull
  public static InflateFreeTextBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateFreeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result; the view must come from inflate_free_text.
    return (InflateFreeTextBinding)bind(component, view, R.layout.inflate_free_text);
  }
}

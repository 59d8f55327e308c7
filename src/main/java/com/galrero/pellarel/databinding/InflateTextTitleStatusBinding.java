/*
 * Exposes the three ConstraintLayouts and two TextViews of inflate_text_title_status and the
 * static ways to get a binding for that layout. inflate with a parent and an attach flag, inflate
 * with only an inflater, and bind on an existing view each add DataBindingUtil's default
 * component. Each then forwards to the deprecated overload that takes the component as Object.
 * That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.inflate_text_title_status, and this ends in the subclass constructor that passes the
 * found views here.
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
 * Binding of inflate_text_title_status: the views with ids, fixed at construction.
 */
public abstract class InflateTextTitleStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout inflateTextTitleStatusLayout;

  @NonNull
  public final ConstraintLayout inflateTextTitleStatusLayoutMain;

  @NonNull
  public final TextView inflateTextTitleStatusTv;

  @NonNull
  public final TextView inflateTextValueStatusTv;

  /**
   * Holds the layout's root: the subclass passes slot 0 of its bindings here, the same view it
   * clears and retags.
   */
  @NonNull
  public final ConstraintLayout layoutViews;

  protected InflateTextTitleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inflateTextTitleStatusLayout,
      ConstraintLayout inflateTextTitleStatusLayoutMain,
      TextView inflateTextTitleStatusTv,
      TextView inflateTextValueStatusTv,
      ConstraintLayout layoutViews) {
    // The parent constructor runs first, so all five final fields are still unset while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.inflateTextTitleStatusLayout = inflateTextTitleStatusLayout;
    this.inflateTextTitleStatusLayoutMain = inflateTextTitleStatusLayoutMain;
    this.inflateTextTitleStatusTv = inflateTextTitleStatusTv;
    this.inflateTextValueStatusTv = inflateTextValueStatusTv;
    this.layoutViews = layoutViews;
  }

  @NonNull
  public static InflateTextTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the returned binding's root view is already added to
    // that parent.
    return ViewDataBinding.<InflateTextTitleStatusBinding>inflateInternal(inflater, R.layout.inflate_text_title_status, root, attachToRoot, component);
  }

  @NonNull
  public static InflateTextTitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateTextTitleStatusBinding>inflateInternal(inflater, R.layout.inflate_text_title_status, null, false, component);
  }

  @NonNull
  public static InflateTextTitleStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateTextTitleStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for the view is of this layout's type.
    return (InflateTextTitleStatusBinding)bind(component, view, R.layout.inflate_text_title_status);
  }
}

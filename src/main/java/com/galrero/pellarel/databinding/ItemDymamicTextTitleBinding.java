/*
 * Holds the four views of the item_dymamic_text_title layout, an outer and inner ConstraintLayout
 * with a title and a value TextView, and provides static inflate and bind entry points. Each
 * inflate overload resolves to inflateInternal with the same layout id, using either the caller's
 * component or DataBindingUtil's default one. bind wraps a view that is already inflated. The
 * constructor only stores the views the subclass passes in.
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
 * Binding of item_dymamic_text_title: the views with ids, fixed at construction.
 */
public abstract class ItemDymamicTextTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout inflatetextTitleLayout;

  @NonNull
  public final TextView inflatetextTitleTv;

  @NonNull
  public final TextView inflatetextValueTv;

  /**
   * The root view; the implementation fills it from slot 0, while inflatetextTitleLayout is the
   * inner layout from slot 1.
   */
  @NonNull
  public final ConstraintLayout layoutViews;

  /**
   * _localFieldCount is forwarded to the parent; the implementation passes 0.
   */
  protected ItemDymamicTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inflatetextTitleLayout,
      TextView inflatetextTitleTv,
      TextView inflatetextValueTv,
      ConstraintLayout layoutViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflatetextTitleLayout = inflatetextTitleLayout;
    this.inflatetextTitleTv = inflatetextTitleTv;
    this.inflatetextValueTv = inflatetextValueTv;
    this.layoutViews = layoutViews;
  }

  @NonNull
  public static ItemDymamicTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDymamicTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root's layout params shape the view, but it is
    // not added.
    return ViewDataBinding.<ItemDymamicTextTitleBinding>inflateInternal(inflater, R.layout.item_dymamic_text_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDymamicTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload without a parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDymamicTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDymamicTextTitleBinding>inflateInternal(inflater, R.layout.item_dymamic_text_title, null, false, component);
  }

  @NonNull
  public static ItemDymamicTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDymamicTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for that layout id.
    return (ItemDymamicTextTitleBinding)bind(component, view, R.layout.item_dymamic_text_title);
  }
}

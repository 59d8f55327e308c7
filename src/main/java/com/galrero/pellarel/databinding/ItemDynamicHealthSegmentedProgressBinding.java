/*
 * Exposes the four views that have ids in the item_dynamic_health_segmented_progress layout as
 * final fields, and offers static entry points that either inflate that layout or wrap a root that
 * is already inflated. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands the
 * layout resource id to ViewDataBinding. The subclass that ViewDataBinding produces supplies the
 * views through the protected constructor. After any factory returns, callers read the fields
 * directly; this class never writes to the views.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of item_dynamic_health_segmented_progress: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicHealthSegmentedProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout segmentedProgressbarLayout;

  @NonNull
  public final ConstraintLayout tvHealthLayout;

  @NonNull
  public final TextView tvHealthStatus;

  @NonNull
  public final TextView tvHealthTitle;

  /**
   * The views arrive in this order: segmented bar, title-row container, status text, title text.
   * The two TextView parameters share a type, so a subclass could swap status and title without a
   * compile error, and each field would then hold the other view.
   */
  protected ItemDynamicHealthSegmentedProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout segmentedProgressbarLayout,
      ConstraintLayout tvHealthLayout,
      TextView tvHealthStatus,
      TextView tvHealthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentedProgressbarLayout = segmentedProgressbarLayout;
    this.tvHealthLayout = tvHealthLayout;
    this.tvHealthStatus = tvHealthStatus;
    this.tvHealthTitle = tvHealthTitle;
  }

  @NonNull
  public static ItemDynamicHealthSegmentedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicHealthSegmentedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added under root. When it is false, root,
    // if not null, only supplies the parent for building the layout params.
    return ViewDataBinding.<ItemDynamicHealthSegmentedProgressBinding>inflateInternal(inflater, R.layout.item_dynamic_health_segmented_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicHealthSegmentedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicHealthSegmentedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached, and its layout_ attributes have no
    // parent to build layout params from.
    return ViewDataBinding.<ItemDynamicHealthSegmentedProgressBinding>inflateInternal(inflater, R.layout.item_dynamic_health_segmented_progress, null, false, component);
  }

  @NonNull
  public static ItemDynamicHealthSegmentedProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicHealthSegmentedProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dynamic_health_segmented_progress layout. The
    // result of the general ViewDataBinding lookup is cast to this type.
    return (ItemDynamicHealthSegmentedProgressBinding)bind(component, view, R.layout.item_dynamic_health_segmented_progress);
  }
}

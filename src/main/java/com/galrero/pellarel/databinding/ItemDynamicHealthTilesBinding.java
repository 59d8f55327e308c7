/*
 * Gives typed access to the two UIKitHealthTimeSegment views of the item_dynamic_health_tiles
 * layout, together with static factories that create the binding. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.item_dynamic_health_tiles to ViewDataBinding. The concrete subclass produced there
 * fills both fields through the protected constructor, and the fields do not change afterwards.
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
import com.galrero.pellarel.views.custom.UIKitHealthTimeSegment;

/**
 * Binding of item_dynamic_health_tiles: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicHealthTilesBinding extends ViewDataBinding {
  @NonNull
  public final UIKitHealthTimeSegment tvCyclesLayout;

  @NonNull
  public final UIKitHealthTimeSegment tvHourLayout;

  /**
   * Both view parameters share one type, so passing them as hour then cycles would still compile.
   * The expected order is the cycles view first and the hour view second.
   */
  protected ItemDynamicHealthTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitHealthTimeSegment tvCyclesLayout,
      UIKitHealthTimeSegment tvHourLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCyclesLayout = tvCyclesLayout;
    this.tvHourLayout = tvHourLayout;
  }

  @NonNull
  public static ItemDynamicHealthTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicHealthTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When it is false, the layout
    // stays detached, and root, if present, only supplies layout params.
    return ViewDataBinding.<ItemDynamicHealthTilesBinding>inflateInternal(inflater, R.layout.item_dynamic_health_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicHealthTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicHealthTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the layout_ attributes of the layout's root get no layout
    // params until the caller adds the view to a parent.
    return ViewDataBinding.<ItemDynamicHealthTilesBinding>inflateInternal(inflater, R.layout.item_dynamic_health_tiles, null, false, component);
  }

  @NonNull
  public static ItemDynamicHealthTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicHealthTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dynamic_health_tiles. The general ViewDataBinding
    // result is cast to this type.
    return (ItemDynamicHealthTilesBinding)bind(component, view, R.layout.item_dynamic_health_tiles);
  }
}

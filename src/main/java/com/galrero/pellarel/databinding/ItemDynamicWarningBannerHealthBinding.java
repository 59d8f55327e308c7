/*
 * Gives access to the single alert TextView of the item_dynamic_warning_banner_health layout, plus
 * static factories that inflate or wrap that layout. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.item_dynamic_warning_banner_health to ViewDataBinding. The concrete subclass built
 * there sets the field once through the protected constructor. The binding writes no text itself,
 * so whoever holds it sets the alert content.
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
 * Binding of item_dynamic_warning_banner_health: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicWarningBannerHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHealthWarningAlert;

  /**
   * The alert view is the only view passed in. The subclass passes a local field count of 0
   * because it observes nothing.
   */
  protected ItemDynamicWarningBannerHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHealthWarningAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHealthWarningAlert = tvHealthWarningAlert;
  }

  @NonNull
  public static ItemDynamicWarningBannerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicWarningBannerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root. Otherwise root, if not null, only
    // supplies layout params.
    return ViewDataBinding.<ItemDynamicWarningBannerHealthBinding>inflateInternal(inflater, R.layout.item_dynamic_warning_banner_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicWarningBannerHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicWarningBannerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemDynamicWarningBannerHealthBinding>inflateInternal(inflater, R.layout.item_dynamic_warning_banner_health, null, false, component);
  }

  @NonNull
  public static ItemDynamicWarningBannerHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicWarningBannerHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dynamic_warning_banner_health layout. The
    // general result is cast to this type.
    return (ItemDynamicWarningBannerHealthBinding)bind(component, view, R.layout.item_dynamic_warning_banner_health);
  }
}

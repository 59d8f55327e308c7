/*
 * Exposes a TextView and two ImageViews of item_change_settings and the static ways to get a
 * binding for that layout. The plain inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones that take it as Object. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_change_settings. The three fields are
 * final and set once by the protected constructor, so a binding always refers to the views it was
 * built with.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of item_change_settings: the views with ids, fixed at construction.
 */
public abstract class ItemChangeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemModeName;

  @NonNull
  public final ImageView whModeIcon;

  @NonNull
  public final ImageView whModeIsChecked;

  protected ItemChangeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemModeName,
      ImageView whModeIcon,
      ImageView whModeIsChecked) {
    // The parent constructor runs first, so the three fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemModeName = itemModeName;
    this.whModeIcon = whModeIcon;
    this.whModeIsChecked = whModeIsChecked;
  }

  @NonNull
  public static ItemChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag reach the inflater unchanged; only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeSettingsBinding>inflateInternal(inflater, R.layout.item_change_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeSettingsBinding>inflateInternal(inflater, R.layout.item_change_settings, null, false, component);
  }

  @NonNull
  public static ItemChangeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemChangeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for the view is of this layout's type.
    return (ItemChangeSettingsBinding)bind(component, view, R.layout.item_change_settings);
  }
}

/*
 * Gives typed access to the two text views and two image views of the item_water_heater_mode
 * layout. Instances come from inflate, which creates the views and the binding together, or from
 * bind, which wraps an existing tree from that layout. Either way the call reaches ViewDataBinding
 * with this layout id, and that base code constructs the concrete subclass.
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
 * Binding of item_water_heater_mode: the views with ids, fixed at construction.
 */
public abstract class ItemWaterHeaterModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemModeDescription;

  @NonNull
  public final ImageView itemModeIcon;

  @NonNull
  public final TextView itemModeName;

  @NonNull
  public final ImageView whModeIsChecked;

  /**
   * Parameters follow alphabetical field order, which differs from the slot numbers in the
   * subclass's id table.
   */
  protected ItemWaterHeaterModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemModeDescription,
      ImageView itemModeIcon,
      TextView itemModeName,
      ImageView whModeIsChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemModeDescription = itemModeDescription;
    this.itemModeIcon = itemModeIcon;
    this.itemModeName = itemModeName;
    this.whModeIsChecked = whModeIsChecked;
  }

  @NonNull
  public static ItemWaterHeaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHeaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root at once; when false, a non-null root only
    // lends layout parameters.
    return ViewDataBinding.<ItemWaterHeaterModeBinding>inflateInternal(inflater, R.layout.item_water_heater_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaterHeaterModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWaterHeaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters until some container adds
    // it.
    return ViewDataBinding.<ItemWaterHeaterModeBinding>inflateInternal(inflater, R.layout.item_water_heater_mode, null, false, component);
  }

  @NonNull
  public static ItemWaterHeaterModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWaterHeaterModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from item_water_heater_mode, because the layout id
    // decides which binding class is made.
    return (ItemWaterHeaterModeBinding)bind(component, view, R.layout.item_water_heater_mode);
  }
}

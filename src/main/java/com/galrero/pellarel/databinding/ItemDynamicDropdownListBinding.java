/*
 * Exposes the views of one dropdown row in item_dynamic_dropdown_list, a root LinearLayout, an
 * arrow image, a UIKitDividerHorizontal and two TextViews for the value and its title, with static
 * inflate and bind helpers. All inflate overloads end in inflateInternal for this layout id,
 * choosing either the caller's component or DataBindingUtil's default one. bind wraps a view
 * inflated elsewhere. The constructor only keeps the views a subclass passes.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitDividerHorizontal;

/**
 * Binding of item_dynamic_dropdown_list: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicDropdownListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dropdownRow;

  @NonNull
  public final ImageView dropdownSettingsArrow;

  /**
   * Typed as the custom divider, so the layout's view at this id must be that class.
   */
  @NonNull
  public final UIKitDividerHorizontal dropdownSettingsDivider;

  @NonNull
  public final TextView dropdownValue;

  @NonNull
  public final TextView dropdownValueTitle;

  /**
   * Parameters follow name order, not layout order; the implementation maps slots 0, 3, 4, 2 and 1
   * onto them.
   */
  protected ItemDynamicDropdownListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dropdownRow,
      ImageView dropdownSettingsArrow,
      UIKitDividerHorizontal dropdownSettingsDivider,
      TextView dropdownValue,
      TextView dropdownValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownRow = dropdownRow;
    this.dropdownSettingsArrow = dropdownSettingsArrow;
    this.dropdownSettingsDivider = dropdownSettingsDivider;
    this.dropdownValue = dropdownValue;
    this.dropdownValueTitle = dropdownValueTitle;
  }

  @NonNull
  public static ItemDynamicDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true makes the inflater add the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDropdownListBinding>inflateInternal(inflater, R.layout.item_dynamic_dropdown_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attach.
    return ViewDataBinding.<ItemDynamicDropdownListBinding>inflateInternal(inflater, R.layout.item_dynamic_dropdown_list, null, false, component);
  }

  @NonNull
  public static ItemDynamicDropdownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicDropdownListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the layout id.
    return (ItemDynamicDropdownListBinding)bind(component, view, R.layout.item_dynamic_dropdown_list);
  }
}

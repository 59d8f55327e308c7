/*
 * Creates bindings for activity_equipment_detail by inflating the layout or by wrapping a view
 * already inflated from it. The methods that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one. Those forms pass
 * R.layout.activity_equipment_detail to ViewDataBinding.inflateInternal or bind. Whichever path is
 * taken, the result is the subclass built from mapped views, so toolbar is a nested binding rather
 * than a plain view.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding of activity_equipment_detail: the views with ids and the included uikit_toolbar_header_with_icon, fixed at construction.
 */
public abstract class ActivityEquipmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrameHvacDetail;

  /**
   * A nested binding, not a View: its own views are reached through it, and its getRoot() is the
   * top view of the included layout.
   */
  @NonNull
  public final UikitToolbarHeaderWithIconBinding toolbar;

  protected ActivityEquipmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrameHvacDetail,
      UikitToolbarHeaderWithIconBinding toolbar) {
    // The subclass passes 1 here because it observes the nested toolbar binding as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameHvacDetail = contentFrameHvacDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters even when attachToRoot is false; the result always refers to
    // the inflated layout, reached through getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDetailBinding>inflateInternal(inflater, R.layout.activity_equipment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied until the view is
    // added.
    return ViewDataBinding.<ActivityEquipmentDetailBinding>inflateInternal(inflater, R.layout.activity_equipment_detail, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentDetailBinding bind(@NonNull View view) {
    // Uses whatever default component has been installed, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEquipmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast depends on the lookup for
    // R.layout.activity_equipment_detail returning this binding type.
    return (ActivityEquipmentDetailBinding)bind(component, view, R.layout.activity_equipment_detail);
  }
}

/*
 * Holds typed references for activity_water_heater_dynamic: the nested binding of the included
 * toolbar header, a TextView for the no-data message, and the list RecyclerView. All three are
 * assigned once in the constructor. Callers get an instance from inflate, which builds a new tree,
 * or from bind, which reuses one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which resolve the binding by
 * layout id through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Binding of activity_water_heater_dynamic: the views with ids and the included uikit_toolbar_header, fixed at construction.
 */
public abstract class ActivityWaterHeaterDynamicBinding extends ViewDataBinding {
  /**
   * This is not a View. It is the included header's own binding, so the header's views are reached
   * through it.
   */
  @NonNull
  public final UikitToolbarHeaderBinding headerWaterHeader;

  @NonNull
  public final TextView settingsNoDataText;

  @NonNull
  public final RecyclerView waterHeaterDynamicListRecyclerView;

  /**
   * The subclass passes 1 as _localFieldCount, for the one observed field, which is the header
   * binding.
   */
  protected ActivityWaterHeaterDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UikitToolbarHeaderBinding headerWaterHeader,
      TextView settingsNoDataText,
      RecyclerView waterHeaterDynamicListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWaterHeader = headerWaterHeader;
    this.settingsNoDataText = settingsNoDataText;
    this.waterHeaterDynamicListRecyclerView = waterHeaterDynamicListRecyclerView;
  }

  @NonNull
  public static ActivityWaterHeaterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the tree is added to root
    // before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterHeaterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_water_heater_dynamic. With root null, the layout root's layout_*
    // attributes have no parent to apply to and are dropped.
    return ViewDataBinding.<ActivityWaterHeaterDynamicBinding>inflateInternal(inflater, R.layout.activity_water_heater_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterHeaterDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterHeaterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view and give it layout
    // params.
    return ViewDataBinding.<ActivityWaterHeaterDynamicBinding>inflateInternal(inflater, R.layout.activity_water_heater_dynamic, null, false, component);
  }

  @NonNull
  public static ActivityWaterHeaterDynamicBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWaterHeaterDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout. The cast assumes the view
    // came from activity_water_heater_dynamic.
    return (ActivityWaterHeaterDynamicBinding)bind(component, view, R.layout.activity_water_heater_dynamic);
  }
}

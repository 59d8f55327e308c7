/*
 * Gives typed, non-null access to the six views with ids in the recycler_item_schedule_week
 * layout. It matches the day row plus an extra itemDay text. Instances come from inflate, which
 * creates the layout, or from bind, which wraps a view that already exists. Both routes go through
 * ViewDataBinding with the layout id, and that builds the subclass that supplies the views.
 * Overloads without a component use DataBindingUtil's default, which may be null.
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
 * Binding of recycler_item_schedule_week: the views with ids, fixed at construction.
 */
public abstract class RecyclerItemScheduleWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemArrow;

  /**
   * The one view the day row lacks. Constructor parameters follow the alphabetical order of the
   * field names, so this one comes second, between itemArrow and itemIcon.
   */
  @NonNull
  public final TextView itemDay;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemValue;

  /**
   * Argument order must match the field order exactly. Swapping two TextView arguments would still
   * compile and silently wire the wrong views.
   */
  protected RecyclerItemScheduleWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemArrow,
      TextView itemDay,
      ImageView itemIcon,
      TextView itemName,
      TextView itemTime,
      TextView itemValue) {
    // Passes the component, root and observed-field count to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrow = itemArrow;
    this.itemDay = itemDay;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemValue = itemValue;
  }

  @NonNull
  public static RecyclerItemScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recycler_item_schedule_week. With attachToRoot false, root only sizes the view and
    // is not its parent afterwards.
    return ViewDataBinding.<RecyclerItemScheduleWeekBinding>inflateInternal(inflater, R.layout.recycler_item_schedule_week, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemScheduleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<RecyclerItemScheduleWeekBinding>inflateInternal(inflater, R.layout.recycler_item_schedule_week, null, false, component);
  }

  @NonNull
  public static RecyclerItemScheduleWeekBinding bind(@NonNull View view) {
    // Uses the default component so callers can bind without supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RecyclerItemScheduleWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding the library builds for this view and layout id. The cast assumes the view
    // came from recycler_item_schedule_week.
    return (RecyclerItemScheduleWeekBinding)bind(component, view, R.layout.recycler_item_schedule_week);
  }
}

/*
 * Exposes the title text and the SwitchMaterial of item_time_slot_switch as public fields and
 * supplies the inflate and bind factories for the binding. Each path reaches ViewDataBinding with
 * R.layout.item_time_slot_switch. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the single place the two
 * fields are assigned.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of item_time_slot_switch: the views with ids, fixed at construction.
 */
public abstract class ItemTimeSlotSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeSlotSwitchTitle;

  @NonNull
  public final SwitchMaterial timeSlotSwitcher;

  /**
   * The title comes before the switch, and a subclass must keep this order; _localFieldCount is
   * how many observed fields the base class listens to.
   */
  protected ItemTimeSlotSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeSlotSwitchTitle,
      SwitchMaterial timeSlotSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSlotSwitchTitle = timeSlotSwitchTitle;
    this.timeSlotSwitcher = timeSlotSwitcher;
  }

  @NonNull
  public static ItemTimeSlotSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the parent on, so the root's LayoutParams come from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTimeSlotSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeSlotSwitchBinding>inflateInternal(inflater, R.layout.item_time_slot_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeSlotSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTimeSlotSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return ViewDataBinding.<ItemTimeSlotSwitchBinding>inflateInternal(inflater, R.layout.item_time_slot_switch, null, false, component);
  }

  @NonNull
  public static ItemTimeSlotSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTimeSlotSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeSlotSwitchBinding)bind(component, view, R.layout.item_time_slot_switch);
  }
}

/*
 * Gives typed access to the two text views of the item_time_slot_text_title layout. Callers get an
 * instance from inflate, which builds the views and the binding together, or from bind, which
 * wraps a view tree already inflated from that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this fixed layout id, and that base code constructs the concrete
 * subclass.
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
 * Binding of item_time_slot_text_title: the views with ids, fixed at construction.
 */
public abstract class ItemTimeSlotTextTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeSlotTextTitle;

  @NonNull
  public final TextView timeSlotTextValue;

  /**
   * Receives the views already found in the tree; _localFieldCount tells the base class how many
   * observable fields it should watch.
   */
  protected ItemTimeSlotTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeSlotTextTitle,
      TextView timeSlotTextValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSlotTextTitle = timeSlotTextTitle;
    this.timeSlotTextValue = timeSlotTextValue;
  }

  @NonNull
  public static ItemTimeSlotTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTimeSlotTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, a non-null root only
    // lends layout parameters to the inflated root view.
    return ViewDataBinding.<ItemTimeSlotTextTitleBinding>inflateInternal(inflater, R.layout.item_time_slot_text_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeSlotTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTimeSlotTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container until
    // some container adds it.
    return ViewDataBinding.<ItemTimeSlotTextTitleBinding>inflateInternal(inflater, R.layout.item_time_slot_text_title, null, false, component);
  }

  @NonNull
  public static ItemTimeSlotTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTimeSlotTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_time_slot_text_title, because the
    // layout id decides which binding class is built.
    return (ItemTimeSlotTextTitleBinding)bind(component, view, R.layout.item_time_slot_text_title);
  }
}

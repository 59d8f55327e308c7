/*
 * Gives typed access to the views of the fragment_pre_schedule_config layout that carry ids, plus
 * static factories for getting a binding. The inflate overloads create the view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Every path ends in
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with the
 * views it found. Each view field is assigned once there and is final, so callers can hold and
 * reuse the binding for as long as its root view lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Binding of fragment_pre_schedule_config: the views with ids, fixed at construction.
 */
public abstract class FragmentPreScheduleConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awayStateLayout;

  @NonNull
  public final RecyclerView awayStateRecyclerView;

  @NonNull
  public final ImageView awayStateSelectButton;

  @NonNull
  public final TextView awayStateText;

  @NonNull
  public final TextView endDateTime;

  /**
   * The root of the layout; the subclass fills it from slot 0 of the mapped views, not from an id
   * entry.
   */
  @NonNull
  public final ConstraintLayout preScheduleConfigLayout;

  @NonNull
  public final UIKitRectangleButton preScheduleDone;

  @NonNull
  public final TextView startDateTime;

  /**
   * _localFieldCount is how many observable objects the binding watches; the subclass passes 0.
   */
  protected FragmentPreScheduleConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awayStateLayout,
      RecyclerView awayStateRecyclerView,
      ImageView awayStateSelectButton,
      TextView awayStateText,
      TextView endDateTime,
      ConstraintLayout preScheduleConfigLayout,
      UIKitRectangleButton preScheduleDone,
      TextView startDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayStateLayout = awayStateLayout;
    this.awayStateRecyclerView = awayStateRecyclerView;
    this.awayStateSelectButton = awayStateSelectButton;
    this.awayStateText = awayStateText;
    this.endDateTime = endDateTime;
    this.preScheduleConfigLayout = preScheduleConfigLayout;
    this.preScheduleDone = preScheduleDone;
    this.startDateTime = startDateTime;
  }

  /**
   * With a non-null root, the layout's root attributes become LayoutParams of that parent; the
   * tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPreScheduleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreScheduleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleConfigBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreScheduleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is not attached and its root has no LayoutParams
    // until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreScheduleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreScheduleConfigBinding>inflateInternal(inflater, R.layout.fragment_pre_schedule_config, null, false, component);
  }

  @NonNull
  public static FragmentPreScheduleConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPreScheduleConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pre_schedule_config.
    return (FragmentPreScheduleConfigBinding)bind(component, view, R.layout.fragment_pre_schedule_config);
  }
}

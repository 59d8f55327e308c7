/*
 * Abstract binding for fragment_schedule_day that exposes a floating action button and a
 * RecyclerView, plus static factories to inflate the layout or wrap a view already inflated from
 * it. The short overloads supply DataBindingUtil's default component and defer to the deprecated
 * ones. Those pass R.layout.fragment_schedule_day to ViewDataBinding, so the library chooses and
 * constructs the concrete subclass. That subclass fills both fields through the protected
 * constructor before any caller can read them.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_schedule_day: the views with ids, fixed at construction.
 */
public abstract class FragmentScheduleDayBinding extends ViewDataBinding {
  /**
   * Button with id fabAddTimeslot, taken from the bindings array at construction.
   */
  @NonNull
  public final FloatingActionButton fabAddTimeslot;

  /**
   * List with id scheduleDayList, also set once at construction.
   */
  @NonNull
  public final RecyclerView scheduleDayList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0.
   */
  protected FragmentScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddTimeslot,
      RecyclerView scheduleDayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddTimeslot = fabAddTimeslot;
    this.scheduleDayList = scheduleDayList;
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; if root is null, nothing is
    // attached.
    return ViewDataBinding.<FragmentScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the result is never attached and the caller places
    // it.
    return ViewDataBinding.<FragmentScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_schedule_day, null, false, component);
  }

  @NonNull
  public static FragmentScheduleDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the fragment_schedule_day id, so
    // the view must come from that layout.
    return (FragmentScheduleDayBinding)bind(component, view, R.layout.fragment_schedule_day);
  }
}

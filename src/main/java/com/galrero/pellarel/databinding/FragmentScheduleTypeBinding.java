/*
 * Holds typed references to the four named views of the fragment_schedule_type layout, among them
 * a RecyclerView and a title TextView. It offers static factories that inflate the layout or
 * attach to a view that is already inflated. Fields are final and are set once in the protected
 * constructor. The short overloads pass the default binding component to the Object-typed
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_schedule_type resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

public abstract class FragmentScheduleTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentTypeBackArrow;

  @NonNull
  public final ImageView fragmentTypePin;

  @NonNull
  public final RecyclerView fragmentTypeRecycler;

  @NonNull
  public final TextView fragmentTypeTitle;

  protected FragmentScheduleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentTypeBackArrow, ImageView fragmentTypePin, RecyclerView fragmentTypeRecycler,
      TextView fragmentTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTypeBackArrow = fragmentTypeBackArrow;
    this.fragmentTypePin = fragmentTypePin;
    this.fragmentTypeRecycler = fragmentTypeRecycler;
    this.fragmentTypeTitle = fragmentTypeTitle;
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the layout takes its params from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding subclass in a single
    // step.
    return ViewDataBinding.<FragmentScheduleTypeBinding>inflateInternal(inflater, R.layout.fragment_schedule_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleTypeBinding>inflateInternal(inflater, R.layout.fragment_schedule_type, null, false, component);
  }

  /**
   * Binds to a view that is already inflated rather than inflating the layout again.
   */
  public static FragmentScheduleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScheduleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (FragmentScheduleTypeBinding)bind(component, view, R.layout.fragment_schedule_type);
  }
}

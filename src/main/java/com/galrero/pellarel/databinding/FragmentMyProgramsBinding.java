/*
 * Holds typed references to the my programs screen's list and its no-program alert, made up of an
 * icon, a title, a description and a group. The static inflate methods build fragment_my_programs
 * from scratch, while bind wraps an existing view tree. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Abstract, so callers receive a concrete subclass from inflate or bind; all five view fields are
 * final and are set only in the constructor.
 */
public abstract class FragmentMyProgramsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final RecyclerView myProgramsList;

  @NonNull
  public final Group noProgramView;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * The subclass supplies its observable slot count and the five views taken from its bindings
   * array.
   */
  protected FragmentMyProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlertIcon, RecyclerView myProgramsList, Group noProgramView,
      TextView tvAlertDescription, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlertIcon = imgAlertIcon;
    this.myProgramsList = myProgramsList;
    this.noProgramView = noProgramView;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProgramsBinding>inflateInternal(inflater, R.layout.fragment_my_programs, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentMyProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProgramsBinding>inflateInternal(inflater, R.layout.fragment_my_programs, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_programs rather than inflating a new one.
   */
  public static FragmentMyProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProgramsBinding)bind(component, view, R.layout.fragment_my_programs);
  }
}

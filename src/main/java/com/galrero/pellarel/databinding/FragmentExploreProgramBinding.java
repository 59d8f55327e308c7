/*
 * Exposes the five views of the fragment_explore_program layout and provides static factories that
 * inflate that layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_explore_program to ViewDataBinding and cast the result to this type. Callers
 * reach the list, the alert icon and texts, and the noProgramView group only through these fields.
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

public abstract class FragmentExploreProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final RecyclerView myProgramsList;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references, not just to one view.
   */
  @NonNull
  public final Group noProgramView;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Each view is assigned once. The base constructor runs first with the component, root and
   * observed-field count.
   */
  protected FragmentExploreProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAlertIcon, RecyclerView myProgramsList, Group noProgramView,
      TextView tvAlertDescription, TextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlertIcon = imgAlertIcon;
    this.myProgramsList = myProgramsList;
    this.noProgramView = noProgramView;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
  }

  @NonNull
  public static FragmentExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root. A null root gives the layout no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only if the binding found for this layout id extends this class.
    return (FragmentExploreProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root has no parent until the caller adds it.
    return (FragmentExploreProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_program, null, false, component);
  }

  public static FragmentExploreProgramBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_explore_program layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentExploreProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id through the protected ViewDataBinding.bind and casts the
    // result to this type.
    return (FragmentExploreProgramBinding)bind(component, view, R.layout.fragment_explore_program);
  }
}

/*
 * Holds typed references to the four views of the contractors access layout: an empty-state text,
 * an image and a group, plus the list. It also offers static ways to obtain one: inflate creates
 * the layout's view tree, and bind wraps a tree that already exists. The overloads that take no
 * component pass DataBindingUtil's default component.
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
 * Abstract, so inflate and bind hand back a concrete subclass; the fields are set once in the
 * constructor and never change.
 */
public abstract class FragmentManageContractorsAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessEmpty;

  @NonNull
  public final Group accessEmptyGroup;

  @NonNull
  public final ImageView accessImage;

  @NonNull
  public final RecyclerView contractorAccessList;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * in the views it took from its bindings array.
   */
  protected FragmentManageContractorsAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessEmpty, Group accessEmptyGroup, ImageView accessImage,
      RecyclerView contractorAccessList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessEmpty = accessEmpty;
    this.accessEmptyGroup = accessEmptyGroup;
    this.accessImage = accessImage;
    this.contractorAccessList = contractorAccessList;
  }

  /**
   * When attachToRoot is true the new views are added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentManageContractorsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageContractorsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageContractorsAccessBinding>inflateInternal(inflater, R.layout.fragment_manage_contractors_access, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentManageContractorsAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageContractorsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageContractorsAccessBinding>inflateInternal(inflater, R.layout.fragment_manage_contractors_access, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_manage_contractors_access, such as one a
   * fragment created on its own.
   */
  public static FragmentManageContractorsAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageContractorsAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentManageContractorsAccessBinding)bind(component, view, R.layout.fragment_manage_contractors_access);
  }
}

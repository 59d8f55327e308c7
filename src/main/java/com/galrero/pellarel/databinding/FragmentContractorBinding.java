/*
 * Holds direct references to the views of the fragment_contractor layout and creates the binding
 * either by inflating that layout or by attaching to a root view that is already inflated. Every
 * inflate and bind overload ends in one of two library calls keyed by
 * R.layout.fragment_contractor: inflateInternal for new views, ViewDataBinding.bind for existing
 * ones. The short overloads supply DataBindingUtil's default component. The view fields are final
 * and are assigned once by the protected constructor, which a concrete subclass calls after it has
 * located the views.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding for fragment_contractor.
 */
public abstract class FragmentContractorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contractorRecycleView;

  @NonNull
  public final android.widget.FrameLayout fragmentContractor;

  @NonNull
  public final android.widget.TextView itemAddContractor;

  /**
   * This is the binding of the included settings_textview_right_arrow layout rather than a plain
   * view, so the views inside that include are reached through it.
   */
  @NonNull
  public final SettingsTextviewRightArrowBinding manageAccess;

  @NonNull
  public final android.widget.TextView numberPhone;

  /**
   * Passes the component, the root and the number of observed local fields to ViewDataBinding,
   * then stores each view; the caller supplies every view already cast to its field type.
   */
  protected FragmentContractorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contractorRecycleView, android.widget.FrameLayout fragmentContractor, android.widget.TextView itemAddContractor, SettingsTextviewRightArrowBinding manageAccess, android.widget.TextView numberPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractorRecycleView = contractorRecycleView;
    this.fragmentContractor = fragmentContractor;
    this.itemAddContractor = itemAddContractor;
    this.manageAccess = manageAccess;
    this.numberPhone = numberPhone;
  }

  @NonNull
  public static FragmentContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil, so a default component set there applies to
    // bindings made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params and the caller adds the returned root itself.
    return ViewDataBinding.<FragmentContractorBinding>inflateInternal(inflater, R.layout.fragment_contractor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new views are neither added to a parent
    // nor given layout params from one.
    return ViewDataBinding.<FragmentContractorBinding>inflateInternal(inflater, R.layout.fragment_contractor, null, false, component);
  }

  public static FragmentContractorBinding bind(@NonNull View view) {
    // Use this for a view hierarchy already inflated from fragment_contractor; the default
    // component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentContractorBinding)bind(component, view, R.layout.fragment_contractor);
  }
}

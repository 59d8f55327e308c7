/*
 * Abstract binding for the fragment_savings_tips layout: it holds the layout's RecyclerView and
 * offers static factories that create a binding or attach one to an existing view. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.fragment_savings_tips to ViewDataBinding, and the
 * library then builds the concrete subclass. That subclass stores the view here through the
 * protected constructor.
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

public abstract class FragmentSavingsTipsBinding extends ViewDataBinding {
  /**
   * The list view with id rvSavingsTips, taken from the inflated tree at construction and never
   * reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSavingsTips;

  protected FragmentSavingsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSavingsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSavingsTips = rvSavingsTips;
  }

  @NonNull
  public static FragmentSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the new view is left detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentSavingsTipsBinding>inflateInternal(inflater, R.layout.fragment_savings_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSavingsTipsBinding>inflateInternal(inflater, R.layout.fragment_savings_tips, null, false, component);
  }

  public static FragmentSavingsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_savings_tips, because the cast assumes the library returns
    // this binding type for that layout id.
    return (FragmentSavingsTipsBinding)bind(component, view, R.layout.fragment_savings_tips);
  }
}

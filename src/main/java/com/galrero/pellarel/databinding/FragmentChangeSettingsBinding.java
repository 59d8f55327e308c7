/*
 * Holds typed references to the three id'd views of fragment_change_settings: a back-arrow
 * ImageView, a title TextView and a RecyclerView. Instances come only from the static inflate and
 * bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_change_settings. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called from the concrete
 * subclass, stores the views once in final fields.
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

/**
 * Binding of fragment_change_settings: the views with ids, fixed at construction.
 */
public abstract class FragmentChangeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentModeBackArrow;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView fragmentModeRecycler;

  @NonNull
  public final TextView fragmentModeTitle;

  /**
   * The parameter order is back arrow, recycler, title, which differs from the slot order the
   * subclass maps (arrow 1, title 2, recycler 3).
   */
  protected FragmentChangeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentModeBackArrow,
      RecyclerView fragmentModeRecycler,
      TextView fragmentModeTitle) {
    // The local field count given here sizes the table of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentModeBackArrow = fragmentModeBackArrow;
    this.fragmentModeRecycler = fragmentModeRecycler;
    this.fragmentModeTitle = fragmentModeTitle;
  }

  @NonNull
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this inflateInternal call with the fragment_change_settings
    // layout id.
    return ViewDataBinding.<FragmentChangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_change_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give a detached view.
    return ViewDataBinding.<FragmentChangeSettingsBinding>inflateInternal(inflater, R.layout.fragment_change_settings, null, false, component);
  }

  @NonNull
  public static FragmentChangeSettingsBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or a new binding for view; the cast assumes view is the root of
    // fragment_change_settings.
    return (FragmentChangeSettingsBinding)bind(component, view, R.layout.fragment_change_settings);
  }
}

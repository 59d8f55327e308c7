/*
 * Base class for the dashboard binding. The subclass supplies the footer logo, the menu recycler,
 * the version text and the two nested bindings of the included layouts. The static methods inflate
 * activity_dashboard or bind a view already inflated from it. navHeader and toolbarMain are
 * bindings, not views, so their inner views are reached through their own fields and their roots
 * through getRoot().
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
 * Binding of activity_dashboard: the views with ids and the included uikit_app_bar_main, nav_header_main, fixed at construction.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footerLogo;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final TextView navVersion;

  @NonNull
  public final UikitAppBarMainBinding toolbarMain;

  /**
   * _localFieldCount counts the observed local fields; the subclass passes 2, one for each nested
   * binding.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerLogo,
      RecyclerView menuRecyclerView,
      NavHeaderMainBinding navHeader,
      TextView navVersion,
      UikitAppBarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLogo = footerLogo;
    this.menuRecyclerView = menuRecyclerView;
    this.navHeader = navHeader;
    this.navVersion = navVersion;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the dashboard binding with both nested bindings already filled, because included
   * layouts are mapped while the layout is inflated.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dashboard, looking the binding up with the default
   * component.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}

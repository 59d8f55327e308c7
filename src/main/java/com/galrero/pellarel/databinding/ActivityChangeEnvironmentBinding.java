/*
 * Base class for the change-environment screen's binding. The subclass constructor supplies the
 * recycler, toolbar, load-more text and save button, and the static methods create instances.
 * inflate builds the activity_change_environment layout, and bind wraps a view already inflated
 * from it. The overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import androidx.recyclerview.widget.RecyclerView;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.UIKitToolbar;

/**
 * Binding for the activity_change_environment layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class ActivityChangeEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changeEnvRecyclerView;

  @NonNull
  public final UIKitToolbar changeEnvironmentToolbar;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final UIKitRectangleButton tvSaveButton;

  /**
   * Parameters come in name order, while the subclass fills them from its bindings slots, so the
   * recycler is read from slot 2 and the toolbar from slot 1.
   */
  protected ActivityChangeEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView changeEnvRecyclerView, UIKitToolbar changeEnvironmentToolbar, TextView tvLoadMore, UIKitRectangleButton tvSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEnvRecyclerView = changeEnvRecyclerView;
    this.changeEnvironmentToolbar = changeEnvironmentToolbar;
    this.tvLoadMore = tvLoadMore;
    this.tvSaveButton = tvSaveButton;
  }

  /**
   * With attachToRoot true, the layout is added to root and the binding is still returned. With
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEnvironmentBinding>inflateInternal(inflater, R.layout.activity_change_environment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the layout's root layout params are not resolved until the view is attached.
   */
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEnvironmentBinding>inflateInternal(inflater, R.layout.activity_change_environment, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from activity_change_environment, using the default
   * component.
   */
  public static ActivityChangeEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangeEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeEnvironmentBinding)bind(component, view, R.layout.activity_change_environment);
  }
}

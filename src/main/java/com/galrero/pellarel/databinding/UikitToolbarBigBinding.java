/*
 * Creates or attaches the binding for the uikit_toolbar_big layout, which exposes no child views,
 * only its root. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the Object-typed overloads, which call inflateInternal with this
 * layout id. bind likewise casts the result of the base bind for the same layout id. The protected
 * constructor is reached only through a subclass.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitToolbarBigBinding extends ViewDataBinding {
  protected UikitToolbarBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UikitToolbarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root, when not null,
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitToolbarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitToolbarBigBinding>inflateInternal(inflater, R.layout.uikit_toolbar_big, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitToolbarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<UikitToolbarBigBinding>inflateInternal(inflater, R.layout.uikit_toolbar_big, null, false, component);
  }

  @NonNull
  public static UikitToolbarBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitToolbarBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a uikit_toolbar_big inflation.
    return (UikitToolbarBigBinding)bind(component, view, R.layout.uikit_toolbar_big);
  }
}

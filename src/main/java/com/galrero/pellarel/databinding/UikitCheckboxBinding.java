/*
 * Exposes the three views of the uikit_checkbox layout as final fields: a CheckBox, its
 * description TextView and the surrounding ConstraintLayout. Instances come only from the static
 * inflate and bind methods. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it as
 * Object. Those overloads pass R.layout.uikit_checkbox to ViewDataBinding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox uikitCheckbox;

  @NonNull
  public final TextView uikitCheckboxDescription;

  @NonNull
  public final ConstraintLayout unkitCheckboxLayout;

  /**
   * The subclass passes the arguments by position; here unkitCheckboxLayout is the layout's root
   * view itself, not a child of it.
   */
  protected UikitCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox uikitCheckbox, TextView uikitCheckboxDescription,
      ConstraintLayout unkitCheckboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uikitCheckbox = uikitCheckbox;
    this.uikitCheckboxDescription = uikitCheckboxDescription;
    this.unkitCheckboxLayout = unkitCheckboxLayout;
  }

  @NonNull
  public static UikitCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here ties every inflated binding to uikit_checkbox.
    return ViewDataBinding.<UikitCheckboxBinding>inflateInternal(inflater, R.layout.uikit_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static UikitCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<UikitCheckboxBinding>inflateInternal(inflater, R.layout.uikit_checkbox, null, false, component);
  }

  @NonNull
  public static UikitCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the static bind builds, and the cast narrows its
    // ViewDataBinding result to this type.
    return (UikitCheckboxBinding)bind(component, view, R.layout.uikit_checkbox);
  }
}

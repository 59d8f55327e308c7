/*
 * Pairs the label TextView and the RadioButton of the item_environment layout with static
 * factories that create the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which send
 * R.layout.item_environment to ViewDataBinding. The concrete subclass made there hands both views
 * to the protected constructor, and the fields never change afterwards.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding for the item_environment layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class ItemEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView envLabel;

  @NonNull
  public final RadioButton envRadioButton;

  /**
   * The label comes first and the radio button second. Their types differ, so a swapped call fails
   * to compile.
   */
  protected ItemEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView envLabel, RadioButton envRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envLabel = envLabel;
    this.envRadioButton = envRadioButton;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root. When it is false, root, if
    // present, only supplies layout params.
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, null, false, component);
  }

  public static ItemEnvironmentBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_environment layout. The general
    // ViewDataBinding result is cast to this type.
    return (ItemEnvironmentBinding)bind(component, view, R.layout.item_environment);
  }
}

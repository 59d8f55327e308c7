/*
 * Holds typed references to four views of the fragment_trouble_shooting layout and offers static
 * factories that inflate the layout or wrap an existing view from it. Each factory calls a
 * ViewDataBinding helper with R.layout.fragment_trouble_shooting, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentTroubleShootingBindingImpl passes
 * the located views to the constructor, and the root container is not exposed here.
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

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentTroubleShootingBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once, by the constructor.
   */
  @NonNull
  public final TextView bottomDescription;

  /**
   * connectNowButton is a UIKitRectangleButton, so callers get that type's methods without
   * casting.
   */
  @NonNull
  public final UIKitRectangleButton connectNowButton;

  @NonNull
  public final ImageView troubleIcon;

  @NonNull
  public final TextView tsDescription;

  /**
   * The view parameters are positional, so their order must match the casts in
   * FragmentTroubleShootingBindingImpl, for example bottomDescription from bindings[4].
   */
  protected FragmentTroubleShootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomDescription, UIKitRectangleButton connectNowButton,
      ImageView troubleIcon, TextView tsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDescription = bottomDescription;
    this.connectNowButton = connectNowButton;
    this.troubleIcon = troubleIcon;
    this.tsDescription = tsDescription;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below.
    return ViewDataBinding.<FragmentTroubleShootingBinding>inflateInternal(inflater, R.layout.fragment_trouble_shooting, root, attachToRoot, component);
  }

  /**
   * Inflates with no container, so no layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<FragmentTroubleShootingBinding>inflateInternal(inflater, R.layout.fragment_trouble_shooting, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static FragmentTroubleShootingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleShootingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited helper returns a general ViewDataBinding.
    return (FragmentTroubleShootingBinding)bind(component, view, R.layout.fragment_trouble_shooting);
  }
}

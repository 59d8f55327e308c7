/*
 * Holds the views of the uikit_control_button layout: a NeumorphCardView, an icon ImageView,
 * TextViews for a description and a value, and a ConstraintLayout field named linearLayout.
 * Callers obtain an instance through the static inflate and bind methods. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed overloads. Those overloads pass R.layout.uikit_control_button to ViewDataBinding,
 * and the subclass fills the fields through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitControlButtonBinding extends ViewDataBinding {
  /**
   * Each field is assigned once and never reassigned, so it refers to the view mapped when the
   * binding was created.
   */
  @NonNull
  public final NeumorphCardView deviceCard;

  @NonNull
  public final TextView deviceControlDescription;

  @NonNull
  public final ImageView deviceControlIcon;

  @NonNull
  public final TextView deviceControlValue;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * deviceControlDescription and deviceControlValue are both TextView, so swapping their positions
   * in the subclass call compiles but shows text in the wrong view.
   */
  protected UikitControlButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView deviceCard, TextView deviceControlDescription, ImageView deviceControlIcon,
      TextView deviceControlValue, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCard = deviceCard;
    this.deviceControlDescription = deviceControlDescription;
    this.deviceControlIcon = deviceControlIcon;
    this.deviceControlValue = deviceControlValue;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static UikitControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters; with true the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every binding from these inflate methods is tied to uikit_control_button by this fixed id.
    return ViewDataBinding.<UikitControlButtonBinding>inflateInternal(inflater, R.layout.uikit_control_button, root, attachToRoot, component);
  }

  @NonNull
  public static UikitControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<UikitControlButtonBinding>inflateInternal(inflater, R.layout.uikit_control_button, null, false, component);
  }

  @NonNull
  public static UikitControlButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the static bind builds, and the cast narrows the
    // result to this type.
    return (UikitControlButtonBinding)bind(component, view, R.layout.uikit_control_button);
  }
}

/*
 * Gives this layout's text view and UIKitRectangleButton to callers as final fields, with static
 * factories that inflate the layout or attach to an existing tree. The overloads without a
 * component read DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads pass the layout's resource id to ViewDataBinding. Only a subclass can call the
 * constructor, and it supplies both views already found.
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
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Binding for fragment_alexa.
 */
public abstract class FragmentAlexaBinding extends ViewDataBinding {
  /**
   * Final, and assigned only by the constructor; the text it shows is set by fragment code, not by
   * this binding.
   */
  @NonNull
  public final TextView alexaLaunchAppTxt;

  /**
   * A project button type, so callers get its API without casting.
   */
  @NonNull
  public final UIKitRectangleButton launchAlexaApp;

  /**
   * The views arrive in the order text view then button, which the subclass must match.
   */
  protected FragmentAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alexaLaunchAppTxt, UIKitRectangleButton launchAlexaApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaLaunchAppTxt = alexaLaunchAppTxt;
    this.launchAlexaApp = launchAlexaApp;
  }

  @NonNull
  public static FragmentAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false and root is given, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Holds the layout id for the parent-aware inflate path.
    return ViewDataBinding.<FragmentAlexaBinding>inflateInternal(inflater, R.layout.fragment_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent is attached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentAlexaBinding>inflateInternal(inflater, R.layout.fragment_alexa, null, false, component);
  }

  public static FragmentAlexaBinding bind(@NonNull View view) {
    // Binds with whatever default component is currently registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout id.
    return (FragmentAlexaBinding)bind(component, view, R.layout.fragment_alexa);
  }
}

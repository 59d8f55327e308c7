/*
 * Holds the two icon views of uikit_switch_auto_mode_button as final fields. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and call the deprecated
 * overloads. Those ask ViewDataBinding to inflate or bind by that layout id and return the
 * concrete subclass. That subclass passes both icons to the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitSwitchAutoModeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switchButtonsIcon;

  @NonNull
  public final ImageView switchWheelIcon;

  /**
   * Both views arrive already cast by the subclass and are stored once. _localFieldCount tells the
   * parent how many observable fields to track.
   */
  protected UikitSwitchAutoModeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchButtonsIcon,
      ImageView switchWheelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButtonsIcon = switchButtonsIcon;
    this.switchWheelIcon = switchWheelIcon;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root is used only for
   * layout params, and a null root yields a detached view.
   */
  @NonNull
  public static UikitSwitchAutoModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitSwitchAutoModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitSwitchAutoModeButtonBinding>inflateInternal(inflater, R.layout.uikit_switch_auto_mode_button, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false.
   */
  @NonNull
  public static UikitSwitchAutoModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitSwitchAutoModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitSwitchAutoModeButtonBinding>inflateInternal(inflater, R.layout.uikit_switch_auto_mode_button, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static UikitSwitchAutoModeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitSwitchAutoModeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitSwitchAutoModeButtonBinding)bind(component, view, R.layout.uikit_switch_auto_mode_button);
  }
}

/*
 * Holds typed references to the views of fragment_common_setup_compose: a UIKitToolbar, a
 * StepperIndicator, and a ComposeView that hosts Compose content within this view layout. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_common_setup_compose. DataBindingUtil.getDefaultComponent() is filled in when
 * no component is given. The subclass resolves the three views and passes them to the protected
 * constructor, which fixes them in final fields.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.StepperIndicator;
import com.galrero.pellarel.views.custom.UIKitToolbar;

/**
 * Base class for Binding Impl.
 */
public abstract class FragmentCommonSetupComposeBinding extends ViewDataBinding {
  @NonNull
  public final UIKitToolbar addDeviceToolbar;

  @NonNull
  public final StepperIndicator connectionIndicator;

  /**
   * The binding sets no content, so the ComposeView shows nothing until a caller calls setContent
   * on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Parameters follow the slot order the subclass maps: toolbar 1, indicator 2, compose view 3.
   */
  protected FragmentCommonSetupComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitToolbar addDeviceToolbar,
      StepperIndicator connectionIndicator,
      ComposeView composeView) {
    // The subclass passes 0 local fields because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceToolbar = addDeviceToolbar;
    this.connectionIndicator = connectionIndicator;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentCommonSetupComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonSetupComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the fragment_common_setup_compose layout id.
    return ViewDataBinding.<FragmentCommonSetupComposeBinding>inflateInternal(inflater, R.layout.fragment_common_setup_compose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonSetupComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonSetupComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give a detached view.
    return ViewDataBinding.<FragmentCommonSetupComposeBinding>inflateInternal(inflater, R.layout.fragment_common_setup_compose, null, false, component);
  }

  @NonNull
  public static FragmentCommonSetupComposeBinding bind(@NonNull View view) {
    // For a view that was already inflated outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCommonSetupComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_common_setup_compose.
    return (FragmentCommonSetupComposeBinding)bind(component, view, R.layout.fragment_common_setup_compose);
  }
}

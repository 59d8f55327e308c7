/*
 * Holds direct references to the views of the uikit_bottom_control_bar layout, so callers can
 * reach them without searching the view tree. Those views are a horizontal divider, a LinearLayout
 * group and six UIKitBottomButton items. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take it as Object, and
 * those hand the layout id to ViewDataBinding. The concrete subclass passes the views it found
 * into the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitBottomButton;
import com.galrero.pellarel.views.custom.UIKitDividerHorizontal;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitBottomControlBarBinding extends ViewDataBinding {
  @NonNull
  public final UIKitDividerHorizontal bottomBarDivider;

  @NonNull
  public final UIKitBottomButton itemHealth;

  @NonNull
  public final UIKitBottomButton itemNetworkSettings;

  @NonNull
  public final UIKitBottomButton itemProductSettings;

  @NonNull
  public final UIKitBottomButton itemReport;

  @NonNull
  public final UIKitBottomButton itemSchedule;

  @NonNull
  public final UIKitBottomButton itemState;

  @NonNull
  public final LinearLayout itemsGroup;

  /**
   * The view arguments are positional and six share the type UIKitBottomButton, so a subclass
   * passing them in the wrong order still compiles but wires the wrong buttons to these names.
   */
  protected UikitBottomControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitDividerHorizontal bottomBarDivider, UIKitBottomButton itemHealth,
      UIKitBottomButton itemNetworkSettings, UIKitBottomButton itemProductSettings,
      UIKitBottomButton itemReport, UIKitBottomButton itemSchedule, UIKitBottomButton itemState,
      LinearLayout itemsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarDivider = bottomBarDivider;
    this.itemHealth = itemHealth;
    this.itemNetworkSettings = itemNetworkSettings;
    this.itemProductSettings = itemProductSettings;
    this.itemReport = itemReport;
    this.itemSchedule = itemSchedule;
    this.itemState = itemState;
    this.itemsGroup = itemsGroup;
  }

  @NonNull
  public static UikitBottomControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // to a container itself; with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitBottomControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding produced by these inflate methods is built
    // from uikit_bottom_control_bar.
    return ViewDataBinding.<UikitBottomControlBarBinding>inflateInternal(inflater, R.layout.uikit_bottom_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static UikitBottomControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitBottomControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached and without parent
    // layout parameters, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<UikitBottomControlBarBinding>inflateInternal(inflater, R.layout.uikit_bottom_control_bar, null, false, component);
  }

  @NonNull
  public static UikitBottomControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitBottomControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding keyed by this layout id, and the cast narrows it
    // to this type.
    return (UikitBottomControlBarBinding)bind(component, view, R.layout.uikit_bottom_control_bar);
  }
}

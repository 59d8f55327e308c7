/*
 * Abstract binding for account_share_notification_settings. It holds the layout's five views with
 * ids as public final fields, which the subclass constructor supplies. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones that take the component as Object.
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
import androidx.appcompat.widget.SwitchCompat;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Binding for account_share_notification_settings.
 */
public abstract class AccountShareNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat sharedAccountAlertEmails;

  @NonNull
  public final SwitchCompat sharedAccountAlertText;

  @NonNull
  public final UIKitRectangleButton sharedAccountSave;

  @NonNull
  public final ImageView sharedAccountTrashIcon;

  @NonNull
  public final TextView sharedAccountUserName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views come from its
   * mapped bindings array and are stored unchanged.
   */
  protected AccountShareNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat sharedAccountAlertEmails, SwitchCompat sharedAccountAlertText, UIKitRectangleButton sharedAccountSave, ImageView sharedAccountTrashIcon, TextView sharedAccountUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharedAccountAlertEmails = sharedAccountAlertEmails;
    this.sharedAccountAlertText = sharedAccountAlertText;
    this.sharedAccountSave = sharedAccountSave;
    this.sharedAccountTrashIcon = sharedAccountTrashIcon;
    this.sharedAccountUserName = sharedAccountUserName;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static AccountShareNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountShareNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountShareNotificationSettingsBinding>inflateInternal(inflater, R.layout.account_share_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes have nothing to apply to until
   * the view is added somewhere.
   */
  @NonNull
  public static AccountShareNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountShareNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountShareNotificationSettingsBinding>inflateInternal(inflater, R.layout.account_share_notification_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from account_share_notification_settings, using the default
   * component. The layout id passed on tells the lookup which binding to build.
   */
  public static AccountShareNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountShareNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountShareNotificationSettingsBinding)bind(component, view, R.layout.account_share_notification_settings);
  }
}

/*
 * Exposes the icon and three TextViews of item_alert_list and the static ways to get a binding for
 * that layout. The plain inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_alert_list. The protected constructor sets the fields once, with views the
 * implementing subclass found by id.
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

/**
 * Binding for item_alert_list.
 */
public abstract class ItemAlertListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAlertSummery;

  @NonNull
  public final TextView itemAlertTime;

  @NonNull
  public final ImageView itemAlrtListIcon;

  @NonNull
  public final TextView rawLocationAlertHeader;

  /**
   * Parameters run in alphabetical order of field name, which differs from the id slots the
   * subclass uses, so each argument is picked by slot rather than by position.
   */
  protected ItemAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemAlertSummery, TextView itemAlertTime, ImageView itemAlrtListIcon, TextView rawLocationAlertHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAlertSummery = itemAlertSummery;
    this.itemAlertTime = itemAlertTime;
    this.itemAlrtListIcon = itemAlrtListIcon;
    this.rawLocationAlertHeader = rawLocationAlertHeader;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view that is not attached to any parent.
    return ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, null, false, component);
  }

  public static ItemAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding of this layout's type.
    return (ItemAlertListBinding)bind(component, view, R.layout.item_alert_list);
  }
}

/*
 * Holds five views of item_savings_tips (a divider, two images and two texts) as public fields and
 * offers the ways to get the binding. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.item_savings_tips, and binding an existing tree goes through bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass sets the
 * fields once, through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class ItemSavingsTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivSavingTipIcon;

  @NonNull
  public final android.widget.ImageView ivSavingsTips;

  @NonNull
  public final android.widget.TextView tvSavingTip;

  @NonNull
  public final android.widget.TextView tvSavingsTipsDescription;

  /**
   * Parameters follow this order, not the slot order: ItemSavingsTipsBindingImpl passes slots 5,
   * 1, 3, 2, 4.
   */
  protected ItemSavingsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.ImageView ivSavingTipIcon,
      android.widget.ImageView ivSavingsTips,
      android.widget.TextView tvSavingTip,
      android.widget.TextView tvSavingsTipsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivSavingTipIcon = ivSavingTipIcon;
    this.ivSavingsTips = ivSavingsTips;
    this.tvSavingTip = tvSavingTip;
    this.tvSavingsTipsDescription = tvSavingsTipsDescription;
  }

  @NonNull
  public static ItemSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent, and false still uses the parent for
    // LayoutParams.
    return ViewDataBinding.<ItemSavingsTipsBinding>inflateInternal(inflater, R.layout.item_savings_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavingsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavingsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is nothing to attach to, so the root is returned detached and without LayoutParams.
    return ViewDataBinding.<ItemSavingsTipsBinding>inflateInternal(inflater, R.layout.item_savings_tips, null, false, component);
  }

  public static ItemSavingsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavingsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_savings_tips tree, or the cast to this class fails.
    return (ItemSavingsTipsBinding)bind(component, view, R.layout.item_savings_tips);
  }
}

/*
 * Exposes the five views of the item_dynamic_banner layout, an image, a root ConstraintLayout and
 * three TextViews for the button, short message and full message, and supplies static ways to get
 * a binding. Inflate overloads without a component use DataBindingUtil's default one, and all end
 * in inflateInternal with the banner layout id. bind attaches a binding to a view that was
 * inflated elsewhere.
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

/**
 * Binding of item_dynamic_banner: the views with ids, fixed at construction.
 */
public abstract class ItemDynamicBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView wBannerButton;

  @NonNull
  public final ImageView wBannerImage;

  /**
   * The root; the implementation supplies it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout wBannerLayout;

  /**
   * wBannerMessage and wBannerMessageFull are separate views, filled from slots 2 and 3.
   */
  @NonNull
  public final TextView wBannerMessage;

  @NonNull
  public final TextView wBannerMessageFull;

  /**
   * Parameter order is button, image, layout, message, full message, which differs from slot
   * order; the implementation reorders the slots to match.
   */
  protected ItemDynamicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wBannerButton,
      ImageView wBannerImage,
      ConstraintLayout wBannerLayout,
      TextView wBannerMessage,
      TextView wBannerMessageFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wBannerButton = wBannerButton;
    this.wBannerImage = wBannerImage;
    this.wBannerLayout = wBannerLayout;
    this.wBannerMessage = wBannerMessage;
    this.wBannerMessageFull = wBannerMessageFull;
  }

  @NonNull
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBannerBinding>inflateInternal(inflater, R.layout.item_dynamic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBannerBinding>inflateInternal(inflater, R.layout.item_dynamic_banner, null, false, component);
  }

  @NonNull
  public static ItemDynamicBannerBinding bind(@NonNull View view) {
    // Wraps an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDynamicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBannerBinding)bind(component, view, R.layout.item_dynamic_banner);
  }
}

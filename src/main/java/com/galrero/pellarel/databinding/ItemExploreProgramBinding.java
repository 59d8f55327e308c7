/*
 * Exposes the banner image, program card and program logo views of the item_explore_program
 * layout, along with static factories that inflate that layout or wrap an inflated root. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that hands R.layout.item_explore_program to ViewDataBinding.
 * The three fields are final and are set only by the protected constructor.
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

/**
 * The two ImageView fields share a type, so only the constructor's parameter order keeps the
 * banner and the logo apart.
 */
public abstract class ItemExploreProgramBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerView;

  @NonNull
  public final android.widget.LinearLayout programCard;

  @NonNull
  public final android.widget.ImageView programLogo;

  /**
   * Parameters run banner, card, logo. Passing the two images swapped would still compile, and
   * each field would then hold the other image.
   */
  protected ItemExploreProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerView,
      android.widget.LinearLayout programCard,
      android.widget.ImageView programLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.programCard = programCard;
    this.programLogo = programLogo;
  }

  @NonNull
  public static ItemExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added under root. When it is false, root, if not
    // null, only supplies layout params.
    return ViewDataBinding.<ItemExploreProgramBinding>inflateInternal(inflater, R.layout.item_explore_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExploreProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ItemExploreProgramBinding>inflateInternal(inflater, R.layout.item_explore_program, null, false, component);
  }

  public static ItemExploreProgramBinding bind(@NonNull View view) {
    // Substitutes the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_explore_program layout. The general result is
    // cast to this type.
    return (ItemExploreProgramBinding)bind(component, view, R.layout.item_explore_program);
  }
}

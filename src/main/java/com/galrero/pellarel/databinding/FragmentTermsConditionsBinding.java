/*
 * Holds typed references to the views of the fragment_terms_conditions layout and offers static
 * factories that inflate the layout or wrap an existing view from it. Each factory passes
 * R.layout.fragment_terms_conditions to a ViewDataBinding helper, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentTermsConditionsBindingImpl locates
 * the views and passes them to the constructor, and the final fields stay fixed afterwards.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton btnIAgree;

  /**
   * The Impl passes the root view, bindings[0], here, so this container is the whole layout.
   */
  @NonNull
  public final ConstraintLayout locationHolder;

  @NonNull
  public final ImageView programLogo;

  @NonNull
  public final View programLogoView;

  /**
   * svTermsConditions is a ScrollView and wvTermsConditions a WebView. The Impl assigns them
   * separate slots, 1 and 4.
   */
  @NonNull
  public final ScrollView svTermsConditions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView wvTermsConditions;

  /**
   * Parameters are positional and several share base types, so their order must match the casts in
   * FragmentTermsConditionsBindingImpl.
   */
  protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIKitRectangleButton btnIAgree, ConstraintLayout locationHolder,
      ImageView programLogo, View programLogoView, ScrollView svTermsConditions, TextView tvCancel,
      WebView wvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIAgree = btnIAgree;
    this.locationHolder = locationHolder;
    this.programLogo = programLogo;
    this.programLogoView = programLogoView;
    this.svTermsConditions = svTermsConditions;
    this.tvCancel = tvCancel;
    this.wvTermsConditions = wvTermsConditions;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component. inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, leaving the view tree detached.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited bind helper returns a general ViewDataBinding.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}

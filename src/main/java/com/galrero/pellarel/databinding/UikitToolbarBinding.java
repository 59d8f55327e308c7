/*
 * Exposes the views of the uikit_toolbar layout as typed fields and gives static factories that
 * either inflate that layout or attach to a view tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.uikit_toolbar. The class is abstract, so instances come from a subclass such as
 * UikitToolbarBindingImpl, which finds the views and passes them up through the protected
 * constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class UikitToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor. Callers can read the fields
   * directly and never need to look the views up by id.
   */
  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final ImageView includeHeaderFirstButton;

  @NonNull
  public final ImageView includeHeaderSecondButton;

  @NonNull
  public final TextView includeHeaderSkip;

  @NonNull
  public final TextView includeHeaderTitle;

  @NonNull
  public final ConstraintLayout includeHeaderTop;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final Guideline titleStartGuideline;

  /**
   * Only stores what it is given. The views arrive already found and cast, and _localFieldCount
   * goes straight to ViewDataBinding; UikitToolbarBindingImpl passes 0 there.
   */
  protected UikitToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView includeHeaderBack, ImageView includeHeaderFirstButton,
      ImageView includeHeaderSecondButton, TextView includeHeaderSkip, TextView includeHeaderTitle,
      ConstraintLayout includeHeaderTop, Guideline titleEndGuideline,
      Guideline titleStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderFirstButton = includeHeaderFirstButton;
    this.includeHeaderSecondButton = includeHeaderSecondButton;
    this.includeHeaderSkip = includeHeaderSkip;
    this.includeHeaderTitle = includeHeaderTitle;
    this.includeHeaderTop = includeHeaderTop;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
  }

  @NonNull
  public static UikitToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no component of their own get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated. attachToRoot decides whether the new tree is
    // added to root, and with root null nothing is attached.
    return ViewDataBinding.<UikitToolbarBinding>inflateInternal(inflater, R.layout.uikit_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned tree stays detached and the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<UikitToolbarBinding>inflateInternal(inflater, R.layout.uikit_toolbar, null, false, component);
  }

  @NonNull
  public static UikitToolbarBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast narrows the
    // ViewDataBinding it returns to this type.
    return (UikitToolbarBinding)bind(component, view, R.layout.uikit_toolbar);
  }
}

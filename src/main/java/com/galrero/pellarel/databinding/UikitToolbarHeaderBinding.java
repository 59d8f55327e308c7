/*
 * Exposes the six views of the uikit_toolbar_header layout as typed final fields and gives static
 * factories to inflate that layout or bind an existing tree. Overloads without a component add
 * DataBindingUtil's default component and defer to the ones that take it. Those pass
 * R.layout.uikit_toolbar_header to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * class is abstract; UikitToolbarHeaderBindingImpl locates the views and hands them to the
 * protected constructor.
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

public abstract class UikitToolbarHeaderBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once in the constructor, so the view references never
   * change for the life of the binding.
   */
  @NonNull
  public final ImageView includeHeaderBack;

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
   * Only stores the views it receives, which are already cast. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UikitToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView includeHeaderBack, TextView includeHeaderSkip, TextView includeHeaderTitle,
      ConstraintLayout includeHeaderTop, Guideline titleEndGuideline,
      Guideline titleStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderSkip = includeHeaderSkip;
    this.includeHeaderTitle = includeHeaderTitle;
    this.includeHeaderTop = includeHeaderTop;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
  }

  @NonNull
  public static UikitToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout. The new tree is added to root only when
    // attachToRoot is true and root is not null.
    return ViewDataBinding.<UikitToolbarHeaderBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree comes back detached, and the caller places
    // getRoot() itself.
    return ViewDataBinding.<UikitToolbarHeaderBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header, null, false, component);
  }

  @NonNull
  public static UikitToolbarHeaderBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for view. The cast narrows the
    // ViewDataBinding it returns.
    return (UikitToolbarHeaderBinding)bind(component, view, R.layout.uikit_toolbar_header);
  }
}

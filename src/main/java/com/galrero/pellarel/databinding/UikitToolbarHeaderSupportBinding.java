/*
 * Exposes the six views of the uikit_toolbar_header_support layout as typed final fields,
 * including supportIcon next to the back arrow, title and two guidelines. Static inflate and bind
 * factories without a component add DataBindingUtil's default component and defer to the versions
 * that accept one. Those pass R.layout.uikit_toolbar_header_support to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract,
 * UikitToolbarHeaderSupportBindingImpl does the view lookup and supplies the views through the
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

public abstract class UikitToolbarHeaderSupportBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final TextView includeHeaderTitle;

  @NonNull
  public final ConstraintLayout includeHeaderTop;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final Guideline titleStartGuideline;

  /**
   * Keeps the already-cast views. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected UikitToolbarHeaderSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView includeHeaderBack, TextView includeHeaderTitle,
      ConstraintLayout includeHeaderTop, ImageView supportIcon, Guideline titleEndGuideline,
      Guideline titleStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderTitle = includeHeaderTitle;
    this.includeHeaderTop = includeHeaderTop;
    this.supportIcon = supportIcon;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
  }

  @NonNull
  public static UikitToolbarHeaderSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the support header layout. The tree is added to root only when attachToRoot is true
    // and root is not null.
    return ViewDataBinding.<UikitToolbarHeaderSupportBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_support, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarHeaderSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the tree is returned detached for the caller
    // to add.
    return ViewDataBinding.<UikitToolbarHeaderSupportBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_support, null, false, component);
  }

  @NonNull
  public static UikitToolbarHeaderSupportBinding bind(@NonNull View view) {
    // Binds a tree that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast narrows the result
    // to this type.
    return (UikitToolbarHeaderSupportBinding)bind(component, view, R.layout.uikit_toolbar_header_support);
  }
}

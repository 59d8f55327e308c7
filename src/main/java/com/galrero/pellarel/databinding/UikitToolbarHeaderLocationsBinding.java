/*
 * Exposes the seven views of uikit_toolbar_header_locations as typed final fields. Besides the
 * back arrow and title, these include includePencilIcon, includeTrashIcon and two guidelines.
 * Static inflate and bind factories without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass
 * R.layout.uikit_toolbar_header_locations on to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. UikitToolbarHeaderLocationsBindingImpl finds the views and passes them to
 * the protected constructor of this abstract class.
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

public abstract class UikitToolbarHeaderLocationsBinding extends ViewDataBinding {
  /**
   * Each field is final and set exactly once in the constructor, so a caller can hold on to these
   * view references for as long as it holds the binding.
   */
  @NonNull
  public final ImageView includeHeaderBack;

  @NonNull
  public final TextView includeHeaderTitle;

  @NonNull
  public final ConstraintLayout includeHeaderTop;

  @NonNull
  public final ImageView includePencilIcon;

  @NonNull
  public final ImageView includeTrashIcon;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final Guideline titleStartGuideline;

  /**
   * Stores views that arrive already located and cast. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected UikitToolbarHeaderLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView includeHeaderBack, TextView includeHeaderTitle,
      ConstraintLayout includeHeaderTop, ImageView includePencilIcon, ImageView includeTrashIcon,
      Guideline titleEndGuideline, Guideline titleStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderTitle = includeHeaderTitle;
    this.includeHeaderTop = includeHeaderTop;
    this.includePencilIcon = includePencilIcon;
    this.includeTrashIcon = includeTrashIcon;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
  }

  @NonNull
  public static UikitToolbarHeaderLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate. The result is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<UikitToolbarHeaderLocationsBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_locations, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarHeaderLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach getRoot() to its own
    // container.
    return ViewDataBinding.<UikitToolbarHeaderLocationsBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_locations, null, false, component);
  }

  @NonNull
  public static UikitToolbarHeaderLocationsBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to construct for view. The cast narrows the
    // ViewDataBinding it returns to this type.
    return (UikitToolbarHeaderLocationsBinding)bind(component, view, R.layout.uikit_toolbar_header_locations);
  }
}

/*
 * Exposes the eight views of the uikit_toolbar_header_with_icon layout as typed final fields. They
 * include includeHeaderBell of the app's UIKitNotificationIndicator view type, includePencilIcon
 * and whSustainability, alongside the back arrow, title and two guidelines. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take it. Those hand R.layout.uikit_toolbar_header_with_icon to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so a subclass
 * must locate the views and pass them to the protected constructor.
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
import com.galrero.pellarel.views.custom.UIKitNotificationIndicator;

public abstract class UikitToolbarHeaderWithIconBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The references never change for as
   * long as the binding exists.
   */
  @NonNull
  public final ImageView includeHeaderBack;

  /**
   * Typed as the app's custom UIKitNotificationIndicator view, not as a plain ImageView, so
   * callers reach that class's own methods without a cast.
   */
  @NonNull
  public final UIKitNotificationIndicator includeHeaderBell;

  @NonNull
  public final TextView includeHeaderTitle;

  @NonNull
  public final ConstraintLayout includeHeaderTop;

  @NonNull
  public final ImageView includePencilIcon;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final Guideline titleStartGuideline;

  @NonNull
  public final ImageView whSustainability;

  /**
   * Only stores the eight views and forwards _localFieldCount to ViewDataBinding. The subclass
   * must pass each view in the parameter order shown, not in layout order.
   */
  protected UikitToolbarHeaderWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView includeHeaderBack,
      UIKitNotificationIndicator includeHeaderBell, TextView includeHeaderTitle,
      ConstraintLayout includeHeaderTop, ImageView includePencilIcon, Guideline titleEndGuideline,
      Guideline titleStartGuideline, ImageView whSustainability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderBack = includeHeaderBack;
    this.includeHeaderBell = includeHeaderBell;
    this.includeHeaderTitle = includeHeaderTitle;
    this.includeHeaderTop = includeHeaderTop;
    this.includePencilIcon = includePencilIcon;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
    this.whSustainability = whSustainability;
  }

  @NonNull
  public static UikitToolbarHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the with-icon header layout. The tree is added to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<UikitToolbarHeaderWithIconBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static UikitToolbarHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached tree and must add getRoot()
    // to a container itself.
    return ViewDataBinding.<UikitToolbarHeaderWithIconBinding>inflateInternal(inflater, R.layout.uikit_toolbar_header_with_icon, null, false, component);
  }

  @NonNull
  public static UikitToolbarHeaderWithIconBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitToolbarHeaderWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast narrows the
    // ViewDataBinding it returns to this type.
    return (UikitToolbarHeaderWithIconBinding)bind(component, view, R.layout.uikit_toolbar_header_with_icon);
  }
}

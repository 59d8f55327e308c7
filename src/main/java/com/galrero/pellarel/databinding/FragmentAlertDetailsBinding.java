/*
 * Gives the fragment_alert_details layout's views to callers as final fields, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each factory that takes no component argument reads DataBindingUtil.getDefaultComponent() and
 * forwards it to the matching overload that takes one. Only those overloads reach ViewDataBinding,
 * through inflateInternal or bind, with this layout's resource id. A subclass finds the views and
 * passes them to the protected constructor, which is the only place the fields are assigned.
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
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Binding for fragment_alert_details.
 */
public abstract class FragmentAlertDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor, so it refers to the same view for
   * as long as this binding exists.
   */
  @NonNull
  public final UIKitRectangleButton forwardToContractor;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final TextView tvAlertCause;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvClearAlert;

  /**
   * The subclass has already found all six views, so this constructor only stores them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentAlertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, UIKitRectangleButton forwardToContractor, ImageView imgAlertIcon, TextView tvAlertCause, TextView tvAlertDescription, TextView tvAlertTitle, TextView tvClearAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardToContractor = forwardToContractor;
    this.imgAlertIcon = imgAlertIcon;
    this.tvAlertCause = tvAlertCause;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
    this.tvClearAlert = tvClearAlert;
  }

  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, so both use the same
    // layout id.
    return ViewDataBinding.<FragmentAlertDetailsBinding>inflateInternal(inflater, R.layout.fragment_alert_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached and has no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAlertDetailsBinding>inflateInternal(inflater, R.layout.fragment_alert_details, null, false, component);
  }

  public static FragmentAlertDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_alert_details, because the
    // layout id passed here selects which binding class is built.
    return (FragmentAlertDetailsBinding)bind(component, view, R.layout.fragment_alert_details);
  }
}

/*
 * Builds a data binding for the activity_privacy_notice_region_selection screen and exposes three
 * final views: the appBar toolbar, the regionSelectionTitle text and the regionList RecyclerView.
 * Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_privacy_notice_region_selection. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() first. Because the fields are filled once by the protected
 * constructor, a binding always points at the views of the layout it was created from.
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
 * Binding for activity_privacy_notice_region_selection.
 */
public abstract class ActivityPrivacyNoticeRegionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitToolbar appBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView regionList;

  @NonNull
  public final android.widget.TextView regionSelectionTitle;

  /**
   * The parameter order (appBar, regionList, regionSelectionTitle) differs from the slot order, so
   * the subclass passes slots 1, 3 and 2.
   */
  protected ActivityPrivacyNoticeRegionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galrero.pellarel.views.custom.UIKitToolbar appBar, androidx.recyclerview.widget.RecyclerView regionList, android.widget.TextView regionSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.regionList = regionList;
    this.regionSelectionTitle = regionSelectionTitle;
  }

  @NonNull
  public static ActivityPrivacyNoticeRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyNoticeRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyNoticeRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_privacy_notice_region_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyNoticeRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyNoticeRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied yet.
    return ViewDataBinding.<ActivityPrivacyNoticeRegionSelectionBinding>inflateInternal(inflater, R.layout.activity_privacy_notice_region_selection, null, false, component);
  }

  public static ActivityPrivacyNoticeRegionSelectionBinding bind(@NonNull View view) {
    // Uses the installed default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyNoticeRegionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast relies on the lookup by this layout id
    // returning this binding type.
    return (ActivityPrivacyNoticeRegionSelectionBinding)bind(component, view, R.layout.activity_privacy_notice_region_selection);
  }
}

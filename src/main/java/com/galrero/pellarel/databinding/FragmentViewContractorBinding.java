/*
 * Abstract binding for fragment_view_contractor. It exposes four TextViews and the root
 * FrameLayout, and has static factories to inflate that layout or wrap a view already inflated
 * from it. Short overloads add DataBindingUtil's default component and call the deprecated
 * overloads, which pass R.layout.fragment_view_contractor to ViewDataBinding so the library builds
 * the concrete subclass. That subclass sets all five fields at once through the protected
 * constructor.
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
 * Binding for fragment_view_contractor.
 */
public abstract class FragmentViewContractorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contractorHVAC;

  @NonNull
  public final android.widget.TextView contractorWaterHeater;

  /**
   * This is the layout's root view, which has its own id, so it is exposed here like the other
   * views.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentViewContractor;

  @NonNull
  public final android.widget.TextView viewMail;

  @NonNull
  public final android.widget.TextView viewPhoneNumber;

  /**
   * The arguments follow the field order, not the view order in the layout. The subclass depends
   * on this order when it passes its bindings array entries positionally.
   */
  protected FragmentViewContractorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contractorHVAC, android.widget.TextView contractorWaterHeater, android.widget.FrameLayout fragmentViewContractor, android.widget.TextView viewMail, android.widget.TextView viewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractorHVAC = contractorHVAC;
    this.contractorWaterHeater = contractorWaterHeater;
    this.fragmentViewContractor = fragmentViewContractor;
    this.viewMail = viewMail;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @NonNull
  public static FragmentViewContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null or attachToRoot is false, the returned view is not attached to any parent.
    return ViewDataBinding.<FragmentViewContractorBinding>inflateInternal(inflater, R.layout.fragment_view_contractor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates unattached, with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentViewContractorBinding>inflateInternal(inflater, R.layout.fragment_view_contractor, null, false, component);
  }

  public static FragmentViewContractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewContractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_view_contractor, or the cast may fail.
    return (FragmentViewContractorBinding)bind(component, view, R.layout.fragment_view_contractor);
  }
}

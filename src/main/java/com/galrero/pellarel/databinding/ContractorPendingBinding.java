/*
 * Gives typed access to the five views of the contractor_pending layout, which are two icon views
 * and three text views. It also supplies static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.contractor_pending. Every bind overload ends in
 * the inherited bind with the same id, so callers get an instance of the concrete subclass with
 * all fields filled.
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
 * Binding for contractor_pending.
 */
public abstract class ContractorPendingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessHeader;

  @NonNull
  public final android.widget.TextView contractorName;

  @NonNull
  public final android.widget.TextView contractorOrganization;

  @NonNull
  public final android.widget.ImageView requestApprove;

  @NonNull
  public final android.widget.ImageView requestDeny;

  /**
   * Only a subclass can call this, after it has found each view. The fields are final, so the
   * references set here stay fixed for the life of the binding.
   */
  protected ContractorPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accessHeader, android.widget.TextView contractorName, android.widget.TextView contractorOrganization, android.widget.ImageView requestApprove, android.widget.ImageView requestDeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessHeader = accessHeader;
    this.contractorName = contractorName;
    this.contractorOrganization = contractorOrganization;
    this.requestApprove = requestApprove;
    this.requestDeny = requestDeny;
  }

  @NonNull
  public static ContractorPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any component registered through
    // DataBindingUtil beforehand applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractorPendingBinding>inflateInternal(inflater, R.layout.contractor_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ContractorPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, for the caller to
    // add to a parent.
    return ViewDataBinding.<ContractorPendingBinding>inflateInternal(inflater, R.layout.contractor_pending, null, false, component);
  }

  public static ContractorPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the contractor_pending layout id, so the view passed in must be the
    // root of that layout.
    return (ContractorPendingBinding)bind(component, view, R.layout.contractor_pending);
  }
}

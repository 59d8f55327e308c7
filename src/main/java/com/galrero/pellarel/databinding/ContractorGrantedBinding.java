/*
 * Gives typed access to the four views with ids in contractor_granted: three TextViews and the
 * requestRemove ImageView. Each is a final field that the constructor sets once. inflate builds a
 * new tree and returns its binding, and bind wraps an existing tree from the same layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants.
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
 * Binding for contractor_granted.
 */
public abstract class ContractorGrantedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessHeader;

  @NonNull
  public final android.widget.TextView contractorName;

  @NonNull
  public final android.widget.TextView contractorOrganization;

  @NonNull
  public final android.widget.ImageView requestRemove;

  /**
   * Arguments arrive already cast by the subclass. Their order is fixed by this signature, not by
   * the slots the views were mapped into.
   */
  protected ContractorGrantedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accessHeader, android.widget.TextView contractorName, android.widget.TextView contractorOrganization, android.widget.ImageView requestRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessHeader = accessHeader;
    this.contractorName = contractorName;
    this.contractorOrganization = contractorOrganization;
    this.requestRemove = requestRemove;
  }

  @NonNull
  public static ContractorGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the tree is added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contractor_granted. With root null, the layout root's layout_* attributes
    // are dropped because there is no parent.
    return ViewDataBinding.<ContractorGrantedBinding>inflateInternal(inflater, R.layout.contractor_granted, root, attachToRoot, component);
  }

  @NonNull
  public static ContractorGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ContractorGrantedBinding>inflateInternal(inflater, R.layout.contractor_granted, null, false, component);
  }

  public static ContractorGrantedBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorGrantedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contractor_granted.
    return (ContractorGrantedBinding)bind(component, view, R.layout.contractor_granted);
  }
}

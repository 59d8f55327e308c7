/*
 * Exposes the accessHeader TextView of contractor_header as a final field that the constructor
 * sets once. inflate creates the tree and its binding, while bind attaches a binding to a tree
 * already inflated from this layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for contractor_header.
 */
public abstract class ContractorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessHeader;

  /**
   * The subclass passes the TextView cast from slot 1 and 0 observed fields.
   */
  protected ContractorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accessHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessHeader = accessHeader;
  }

  @NonNull
  public static ContractorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contractor_header. With attachToRoot true, the tree is added under root.
    return ViewDataBinding.<ContractorHeaderBinding>inflateInternal(inflater, R.layout.contractor_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContractorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are ignored and the view is returned
    // unattached.
    return ViewDataBinding.<ContractorHeaderBinding>inflateInternal(inflater, R.layout.contractor_header, null, false, component);
  }

  public static ContractorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contractor_header.
    return (ContractorHeaderBinding)bind(component, view, R.layout.contractor_header);
  }
}

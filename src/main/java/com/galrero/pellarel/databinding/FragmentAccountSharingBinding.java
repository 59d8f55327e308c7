/*
 * Gives typed access to the ComposeView and floating action button of the fragment_account_sharing
 * layout. It also supplies static factories that inflate it or attach to a view inflated from it.
 * Overloads without a component fill in DataBindingUtil's default component. They forward to
 * deprecated overloads that call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_account_sharing.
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
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_account_sharing.
 */
public abstract class FragmentAccountSharingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView accountSharedWithMeList;

  @NonNull
  public final FloatingActionButton fabAddAccount;

  /**
   * Only a subclass can call this once it has found both views; the final fields keep these
   * references for the binding's lifetime.
   */
  protected FragmentAccountSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView accountSharedWithMeList, FloatingActionButton fabAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSharedWithMeList = accountSharedWithMeList;
    this.fabAddAccount = fabAddAccount;
  }

  @NonNull
  public static FragmentAccountSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSharingBinding>inflateInternal(inflater, R.layout.fragment_account_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached for the caller to attach.
    return ViewDataBinding.<FragmentAccountSharingBinding>inflateInternal(inflater, R.layout.fragment_account_sharing, null, false, component);
  }

  public static FragmentAccountSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account_sharing layout, since the lookup is keyed on
    // that id.
    return (FragmentAccountSharingBinding)bind(component, view, R.layout.fragment_account_sharing);
  }
}

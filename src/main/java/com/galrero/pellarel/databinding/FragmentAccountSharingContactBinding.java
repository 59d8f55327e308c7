/*
 * Gives typed access to the phone number text input and submit button of the
 * fragment_account_sharing_contact layout. It also supplies static factories that inflate it or
 * attach to a view inflated from it. Overloads without a component add DataBindingUtil's default
 * component. They forward to deprecated overloads that call ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.fragment_account_sharing_contact.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_account_sharing_contact.
 */
public abstract class FragmentAccountSharingContactBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtPhoneNumberSharingFrag;

  @NonNull
  public final Button submitButton;

  /**
   * Called by the subclass once it has found both views; the final fields keep these references
   * for the binding's lifetime.
   */
  protected FragmentAccountSharingContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText edtPhoneNumberSharingFrag, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhoneNumberSharingFrag = edtPhoneNumberSharingFrag;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentAccountSharingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSharingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes the
    // layout params.
    return ViewDataBinding.<FragmentAccountSharingContactBinding>inflateInternal(inflater, R.layout.fragment_account_sharing_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSharingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSharingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<FragmentAccountSharingContactBinding>inflateInternal(inflater, R.layout.fragment_account_sharing_contact, null, false, component);
  }

  public static FragmentAccountSharingContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSharingContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_account_sharing_contact layout, as the
    // lookup uses that id.
    return (FragmentAccountSharingContactBinding)bind(component, view, R.layout.fragment_account_sharing_contact);
  }
}

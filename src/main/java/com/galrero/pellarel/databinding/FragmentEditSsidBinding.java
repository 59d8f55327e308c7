/*
 * Exposes the views of the fragment_edit_ssid layout as typed final fields, plus the child binding
 * of a layout included in it, and offers static factories that inflate the layout or attach to an
 * existing tree. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes R.layout.fragment_edit_ssid to inflateInternal or
 * bind. A concrete subclass fills every field once through the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentEditSsidBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton editSSIDSave;

  @NonNull
  public final CustomTextInputEditText ssidNameEdit;

  @NonNull
  public final TextInputLayout ssidNameInputLayout;

  @NonNull
  public final CustomTextInputEditText ssidPasswordEdit;

  @NonNull
  public final TextInputLayout ssidPasswordInputLayout;

  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final SettingsLabeledTextviewBinding ssidSecurityType;

  @NonNull
  public final CustomTextInputEditText ssidUserNameEdit;

  @NonNull
  public final TextInputLayout ssidUserNameInputLayout;

  /**
   * Parameters follow alphabetical field order, not screen order, so a subclass must pass each
   * view in the matching position; three parameters share CustomTextInputEditText and three share
   * TextInputLayout, so a swap would still compile.
   */
  protected FragmentEditSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitRectangleButton editSSIDSave, CustomTextInputEditText ssidNameEdit,
      TextInputLayout ssidNameInputLayout, CustomTextInputEditText ssidPasswordEdit,
      TextInputLayout ssidPasswordInputLayout, SettingsLabeledTextviewBinding ssidSecurityType,
      CustomTextInputEditText ssidUserNameEdit, TextInputLayout ssidUserNameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSSIDSave = editSSIDSave;
    this.ssidNameEdit = ssidNameEdit;
    this.ssidNameInputLayout = ssidNameInputLayout;
    this.ssidPasswordEdit = ssidPasswordEdit;
    this.ssidPasswordInputLayout = ssidPasswordInputLayout;
    this.ssidSecurityType = ssidSecurityType;
    this.ssidUserNameEdit = ssidUserNameEdit;
    this.ssidUserNameInputLayout = ssidUserNameInputLayout;
  }

  @NonNull
  public static FragmentEditSsidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout params reach the root view.
    return ViewDataBinding.<FragmentEditSsidBinding>inflateInternal(inflater, R.layout.fragment_edit_ssid, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEditSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent for layout params and whether the root is added to it right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id chooses which binding is built, so the result is this type only for
    // fragment_edit_ssid.
    return ViewDataBinding.<FragmentEditSsidBinding>inflateInternal(inflater, R.layout.fragment_edit_ssid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditSsidBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; the view is expected to be the root of a fragment_edit_ssid
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil passing a DataBindingComponent if you need to pass a
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditSsidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so the view should come from fragment_edit_ssid.
    return (FragmentEditSsidBinding)bind(bindingComponent, view, R.layout.fragment_edit_ssid);
  }
}

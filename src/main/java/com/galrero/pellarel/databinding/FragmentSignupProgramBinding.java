/*
 * Holds typed references to the views of the fragment_signup_program layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with R.layout.fragment_signup_program.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * FragmentSignupProgramBindingImpl finds each view in the inflated tree and passes it to the
 * protected constructor. After that, the public final fields stay fixed for the life of the
 * binding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentSignupProgramBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so callers read it directly instead
   * of looking the view up by id.
   */
  @NonNull
  public final UIKitRectangleButton btnContinue;

  @NonNull
  public final CheckBox cbAllow;

  @NonNull
  public final TextView cbDescAllow;

  @NonNull
  public final View dividerCustomerInfo;

  @NonNull
  public final View dividerLogo;

  @NonNull
  public final View dividerProductInfo;

  /**
   * This is the root container of the layout: the Impl passes bindings[0], the slot that
   * mapBindings fills with the root view.
   */
  @NonNull
  public final ConstraintLayout locationHolder;

  /**
   * programLogo is typed as an ImageView, but programLogoView is a plain View, so only the former
   * exposes image setters.
   */
  @NonNull
  public final ImageView programLogo;

  @NonNull
  public final View programLogoView;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerEmail;

  @NonNull
  public final TextView tvCustomerInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameValue;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSerialValue;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then copies each view
   * argument into its field. The argument order must match the call in
   * FragmentSignupProgramBindingImpl. Many parameters share the TextView or View type, so a
   * swapped pair would still compile but wire the wrong view.
   */
  protected FragmentSignupProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitRectangleButton btnContinue, CheckBox cbAllow, TextView cbDescAllow,
      View dividerCustomerInfo, View dividerLogo, View dividerProductInfo,
      ConstraintLayout locationHolder, ImageView programLogo, View programLogoView,
      TextView tvCustomerAddress, TextView tvCustomerEmail, TextView tvCustomerInfo,
      TextView tvCustomerName, TextView tvCustomerPhone, TextView tvLocation,
      TextView tvLocationValue, TextView tvProductInfo, TextView tvProductName,
      TextView tvProductNameValue, TextView tvSerial, TextView tvSerialValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbAllow = cbAllow;
    this.cbDescAllow = cbDescAllow;
    this.dividerCustomerInfo = dividerCustomerInfo;
    this.dividerLogo = dividerLogo;
    this.dividerProductInfo = dividerProductInfo;
    this.locationHolder = locationHolder;
    this.programLogo = programLogo;
    this.programLogoView = programLogoView;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductNameValue = tvProductNameValue;
    this.tvSerial = tvSerial;
    this.tvSerialValue = tvSerialValue;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the returned root view stays detached.
   */
  @NonNull
  public static FragmentSignupProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. inflateInternal inflates R.layout.fragment_signup_program and
   * returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupProgramBinding>inflateInternal(inflater, R.layout.fragment_signup_program, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentSignupProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root combined with attachToRoot false produces a free-standing view tree.
    return ViewDataBinding.<FragmentSignupProgramBinding>inflateInternal(inflater, R.layout.fragment_signup_program, null, false, component);
  }

  /**
   * Builds a binding around an existing view from this layout, using the default component.
   */
  public static FragmentSignupProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns a general ViewDataBinding.
    return (FragmentSignupProgramBinding)bind(component, view, R.layout.fragment_signup_program);
  }
}

/*
 * Gives typed access to every view of the fragment_create_account layout and carries a bindable
 * RegisterViewModel for the layout's expressions. The static inflate and bind methods delegate to
 * ViewDataBinding helpers keyed by R.layout.fragment_create_account, and those helpers create the
 * concrete subclass. The subclass supplies all the views, in a fixed order, to the protected
 * constructor. The view model is stored in mViewModel by the subclass's setViewModel and read back
 * through getViewModel, and it stays null until a caller sets one.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.PhoneNumberEditText;
import com.galrero.pellarel.views.custom.UIKitCheckBox;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.UIKitToolbarLogo;
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector;
import com.galrero.pellarel.views.login.RegisterViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final UIKitToolbarLogo appBar;

  @NonNull
  public final UIKitRectangleButton btnCreateAccount;

  /**
   * One of three UIKitCheckBox views. Each is a separate field, so read each one's state on its
   * own.
   */
  @NonNull
  public final UIKitCheckBox chEmailNotification;

  @NonNull
  public final UIKitCheckBox chPromotionNotification;

  @NonNull
  public final UIKitCheckBox chTextNotification;

  /**
   * constraintLayout and createAccountLayout are both ConstraintLayout views, held as separate
   * fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout createAccountLayout;

  @NonNull
  public final ScrollView createAccountScrollView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextInputLayout inputLyAddress;

  @NonNull
  public final TextInputLayout inputLyCity;

  @NonNull
  public final TextInputLayout inputLyConfirmPassword;

  /**
   * Unlike the other inputLy fields, this one is a UIKitCountrySelector, not a TextInputLayout, so
   * TextInputLayout calls do not apply to it.
   */
  @NonNull
  public final UIKitCountrySelector inputLyCountry;

  @NonNull
  public final TextInputLayout inputLyEmailAddress;

  @NonNull
  public final TextInputLayout inputLyFirstName;

  @NonNull
  public final TextInputLayout inputLyLastName;

  @NonNull
  public final TextInputLayout inputLyPassword;

  @NonNull
  public final TextInputLayout inputLyPhoneNumber;

  @NonNull
  public final TextInputLayout inputLyPostalCode;

  @NonNull
  public final TextInputLayout inputLyState;

  /**
   * A plain View with no subtype, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView terms;

  @NonNull
  public final CustomTextInputEditText tvFirstName;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final CustomTextInputEditText tvLastName;

  @NonNull
  public final CustomTextInputEditText tvRegisterAddress;

  @NonNull
  public final CustomTextInputEditText tvRegisterCity;

  @NonNull
  public final CustomTextInputEditText tvRegisterConfirmPass;

  @NonNull
  public final CustomTextInputEditText tvRegisterEmail;

  @NonNull
  public final CustomTextInputEditText tvRegisterPass;

  /**
   * Unlike the other tv input fields, this one is a PhoneNumberEditText, not a
   * CustomTextInputEditText.
   */
  @NonNull
  public final PhoneNumberEditText tvRegisterPhone;

  @NonNull
  public final CustomTextInputEditText tvRegisterPostalCode;

  @NonNull
  public final CustomTextInputEditText tvRegisterState;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * All thirty-five views arrive positionally, in alphabetical order of the field names. A caller
   * must match that order exactly, because views of the same type, such as the TextInputLayout
   * group, would be swapped silently with no compile error if two of them traded places.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIKitToolbarLogo appBar, UIKitRectangleButton btnCreateAccount,
      UIKitCheckBox chEmailNotification, UIKitCheckBox chPromotionNotification,
      UIKitCheckBox chTextNotification, ConstraintLayout constraintLayout,
      ConstraintLayout createAccountLayout, ScrollView createAccountScrollView, ImageView infoIcon,
      TextView infoText, TextInputLayout inputLyAddress, TextInputLayout inputLyCity,
      TextInputLayout inputLyConfirmPassword, UIKitCountrySelector inputLyCountry,
      TextInputLayout inputLyEmailAddress, TextInputLayout inputLyFirstName,
      TextInputLayout inputLyLastName, TextInputLayout inputLyPassword,
      TextInputLayout inputLyPhoneNumber, TextInputLayout inputLyPostalCode,
      TextInputLayout inputLyState, View separator, TextView terms,
      CustomTextInputEditText tvFirstName, TextView tvHaveAccount,
      CustomTextInputEditText tvLastName, CustomTextInputEditText tvRegisterAddress,
      CustomTextInputEditText tvRegisterCity, CustomTextInputEditText tvRegisterConfirmPass,
      CustomTextInputEditText tvRegisterEmail, CustomTextInputEditText tvRegisterPass,
      PhoneNumberEditText tvRegisterPhone, CustomTextInputEditText tvRegisterPostalCode,
      CustomTextInputEditText tvRegisterState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCreateAccount = btnCreateAccount;
    this.chEmailNotification = chEmailNotification;
    this.chPromotionNotification = chPromotionNotification;
    this.chTextNotification = chTextNotification;
    this.constraintLayout = constraintLayout;
    this.createAccountLayout = createAccountLayout;
    this.createAccountScrollView = createAccountScrollView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.inputLyAddress = inputLyAddress;
    this.inputLyCity = inputLyCity;
    this.inputLyConfirmPassword = inputLyConfirmPassword;
    this.inputLyCountry = inputLyCountry;
    this.inputLyEmailAddress = inputLyEmailAddress;
    this.inputLyFirstName = inputLyFirstName;
    this.inputLyLastName = inputLyLastName;
    this.inputLyPassword = inputLyPassword;
    this.inputLyPhoneNumber = inputLyPhoneNumber;
    this.inputLyPostalCode = inputLyPostalCode;
    this.inputLyState = inputLyState;
    this.separator = separator;
    this.terms = terms;
    this.tvFirstName = tvFirstName;
    this.tvHaveAccount = tvHaveAccount;
    this.tvLastName = tvLastName;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterCity = tvRegisterCity;
    this.tvRegisterConfirmPass = tvRegisterConfirmPass;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterPass = tvRegisterPass;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterPostalCode = tvRegisterPostalCode;
    this.tvRegisterState = tvRegisterState;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the concrete subclass must both store the value and schedule a rebind so the
   * layout's expressions pick it up. A null argument clears the model.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment, so the caller places the root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the layout id resolves to this binding type.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}

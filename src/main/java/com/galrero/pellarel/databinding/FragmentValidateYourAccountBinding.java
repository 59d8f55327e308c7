/*
 * Abstract binding for fragment_validate_your_account that gives callers the submit button,
 * toolbar and radio group of that layout, plus static factories to create or attach the binding.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated
 * versions. Those versions give R.layout.fragment_validate_your_account to ViewDataBinding, which
 * constructs the concrete subclass. That subclass fills the three fields through the protected
 * constructor, in the order submit button, toolbar, radio group, whatever order the views have in
 * the layout.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;
import com.galrero.pellarel.views.custom.UIKitToolbar;

/**
 * Binding for the fragment_validate_your_account layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentValidateYourAccountBinding extends ViewDataBinding {
  /**
   * Custom rectangle button from the app's view package, bound by id submitButton.
   */
  @NonNull
  public final UIKitRectangleButton submitButton;

  /**
   * Custom toolbar from the app's view package, bound by id toolbar.
   */
  @NonNull
  public final UIKitToolbar toolbar;

  /**
   * RadioGroup with id verificationType.
   */
  @NonNull
  public final RadioGroup verificationType;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. The view arguments
   * must come in this order, because the subclass constructor passes its casts positionally.
   */
  protected FragmentValidateYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, UIKitRectangleButton submitButton, UIKitToolbar toolbar, RadioGroup verificationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.verificationType = verificationType;
  }

  @NonNull
  public static FragmentValidateYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentValidateYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<FragmentValidateYourAccountBinding>inflateInternal(inflater, R.layout.fragment_validate_your_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentValidateYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller owns placing the returned root.
    return ViewDataBinding.<FragmentValidateYourAccountBinding>inflateInternal(inflater, R.layout.fragment_validate_your_account, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentValidateYourAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentValidateYourAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout, so
    // the view must come from fragment_validate_your_account.
    return (FragmentValidateYourAccountBinding)bind(component, view, R.layout.fragment_validate_your_account);
  }
}

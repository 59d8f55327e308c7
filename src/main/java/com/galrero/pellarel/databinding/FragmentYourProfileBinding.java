/*
 * Gives typed access to the seven views of the profile layout: a delete TextView, five
 * UIKitDropdownTile rows, and the LinearLayout around them. Every inflate overload ends at
 * inflateInternal with R.layout.fragment_your_profile. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false, so the
 * new view is left detached. bind wraps a view already inflated from the same layout. A concrete
 * subclass looks the views up and passes them to the protected constructor, which fixes them in
 * final fields.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitDropdownTile;

/**
 * Binding for the fragment_your_profile layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class FragmentYourProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final UIKitDropdownTile yourProfileAddress;

  @NonNull
  public final UIKitDropdownTile yourProfileEmail;

  @NonNull
  public final UIKitDropdownTile yourProfileFirst;

  @NonNull
  public final LinearLayout yourProfileLayout;

  @NonNull
  public final UIKitDropdownTile yourProfilePassword;

  @NonNull
  public final UIKitDropdownTile yourProfilePhone;

  /**
   * Parameters come in name order, not layout order. A subclass must pass each view in the
   * matching position: five of them share the UIKitDropdownTile type, so a swapped pair would
   * still compile and silently point at the wrong row.
   */
  protected FragmentYourProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteProfile, UIKitDropdownTile yourProfileAddress, UIKitDropdownTile yourProfileEmail, UIKitDropdownTile yourProfileFirst, LinearLayout yourProfileLayout, UIKitDropdownTile yourProfilePassword, UIKitDropdownTile yourProfilePhone) {
    // _localFieldCount is the number of observed fields the base class tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProfile = deleteProfile;
    this.yourProfileAddress = yourProfileAddress;
    this.yourProfileEmail = yourProfileEmail;
    this.yourProfileFirst = yourProfileFirst;
    this.yourProfileLayout = yourProfileLayout;
    this.yourProfilePassword = yourProfilePassword;
    this.yourProfilePhone = yourProfilePhone;
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentYourProfileBinding>inflateInternal(inflater, R.layout.fragment_your_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and carries no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentYourProfileBinding>inflateInternal(inflater, R.layout.fragment_your_profile, null, false, component);
  }

  public static FragmentYourProfileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentYourProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the layout id picks
    // which binding class is built for the view.
    return (FragmentYourProfileBinding)bind(component, view, R.layout.fragment_your_profile);
  }
}

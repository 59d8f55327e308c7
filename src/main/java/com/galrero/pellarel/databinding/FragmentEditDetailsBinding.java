/*
 * Exposes the views of the fragment_edit_details layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each overload that takes no component fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload, which passes the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass calls the protected constructor with the views it
 * has found, so every field is set once and never reassigned.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentEditDetailsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found for this id; the other fields
   * below follow the same rule.
   */
  @NonNull
  public final CustomTextInputEditText deviceNameEdit;

  @NonNull
  public final TextInputLayout deviceNameInputLayout;

  @NonNull
  public final ConstraintLayout editZoneLayout;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView listDescription;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final UIKitRectangleButton saveButton;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches, and the
   * subclass passes 0 because this layout observes nothing; the view parameters are in
   * alphabetical field order, so callers must pass each view in the same position.
   */
  protected FragmentEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText deviceNameEdit, TextInputLayout deviceNameInputLayout,
      ConstraintLayout editZoneLayout, RecyclerView iconList, TextView listDescription,
      TextView noDataAvailable, UIKitRectangleButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameEdit = deviceNameEdit;
    this.deviceNameInputLayout = deviceNameInputLayout;
    this.editZoneLayout = editZoneLayout;
    this.iconList = iconList;
    this.listDescription = listDescription;
    this.noDataAvailable = noDataAvailable;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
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
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout params are applied to the root; the binding type comes
    // from the layout id, so the result is typed as this class only for fragment_edit_details.
    return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the single-argument form, but the caller supplies the parent whose layout params are
    // used and chooses whether the root is attached to it.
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
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditDetailsBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; the view is expected to be the root of a
    // fragment_edit_details tree.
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
  public static FragmentEditDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so a view from another layout does not yield this
    // binding.
    return (FragmentEditDetailsBinding)bind(bindingComponent, view, R.layout.fragment_edit_details);
  }
}

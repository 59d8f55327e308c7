/*
 * Holds typed references to the four views of the fragment_country_selection layout: a list, a
 * text input with its wrapper layout, and a text view. Static factories either inflate that layout
 * or bind a tree that is already inflated, and each delegates to ViewDataBinding helpers keyed by
 * the layout id. The helpers create the concrete subclass, which fills the final fields through
 * the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;

public abstract class FragmentCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final CustomTextInputEditText countryInput;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final TextView currentSelection;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass relies on this
   * exact order when it casts and passes the mapped views.
   */
  protected FragmentCountrySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countries, CustomTextInputEditText countryInput,
      TextInputLayout countryInputLayout, TextView currentSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countries = countries;
    this.countryInput = countryInput;
    this.countryInputLayout = countryInputLayout;
    this.currentSelection = currentSelection;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, null, false, component);
  }

  public static FragmentCountrySelectionBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result. This is correct only while the layout id maps to this binding
    // class.
    return (FragmentCountrySelectionBinding)bind(component, view, R.layout.fragment_country_selection);
  }
}

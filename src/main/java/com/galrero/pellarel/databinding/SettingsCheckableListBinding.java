/*
 * Gives typed access to the settings_checkable_list layout, whose only view with an id is a
 * RecyclerView. Callers inflate the layout through one of the inflate overloads or attach to an
 * existing view through bind. The library resolves the concrete subclass from the layout id and
 * passes the RecyclerView into the protected constructor. Overloads without a component fall back
 * to DataBindingUtil's default.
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

public abstract class SettingsCheckableListBinding extends ViewDataBinding {
  /**
   * The only view with an id in the layout. Its adapter and layout manager are not set here and
   * are left to callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView checkableRecycleView;

  /**
   * Subclasses pass the RecyclerView taken from their mapped view array. The field is final, so it
   * stays fixed for the binding's life.
   */
  protected SettingsCheckableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView checkableRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableRecycleView = checkableRecycleView;
  }

  @NonNull
  public static SettingsCheckableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCheckableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_checkable_list. attachToRoot decides whether the result is added to root
    // or only measured against it.
    return ViewDataBinding.<SettingsCheckableListBinding>inflateInternal(inflater, R.layout.settings_checkable_list, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCheckableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCheckableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<SettingsCheckableListBinding>inflateInternal(inflater, R.layout.settings_checkable_list, null, false, component);
  }

  public static SettingsCheckableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCheckableListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (SettingsCheckableListBinding)bind(component, view, R.layout.settings_checkable_list);
  }
}

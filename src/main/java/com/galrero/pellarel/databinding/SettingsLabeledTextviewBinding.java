/*
 * Gives typed, non-null access to the four views with ids in the settings_labeled_textview layout:
 * an arrow image, a label, a value text and an inner LinearLayout. Instances come from inflate,
 * which creates the layout, or from bind, which wraps an existing view. Both go through
 * ViewDataBinding with the layout id, and the resolved subclass supplies the views in constructor
 * order. Component-less overloads use DataBindingUtil's default component.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Binding for the settings_labeled_textview layout; each public field holds one view from that layout with an
 * id, set once in the constructor and never null.
 */
public abstract class SettingsLabeledTextviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final TextView settingLabel;

  /**
   * An inner container with its own id, separate from the layout's root view, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView settingValue;

  /**
   * Parameters follow the alphabetical order of the field names: arrow, label, layout, value. That
   * is not the order in which the ids are numbered in the mapping, so callers pass views by name,
   * not by slot.
   */
  protected SettingsLabeledTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView settingArrow, TextView settingLabel, LinearLayout settingLayout, TextView settingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingArrow = settingArrow;
    this.settingLabel = settingLabel;
    this.settingLayout = settingLayout;
    this.settingValue = settingValue;
  }

  @NonNull
  public static SettingsLabeledTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SettingsLabeledTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_labeled_textview. When attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<SettingsLabeledTextviewBinding>inflateInternal(inflater, R.layout.settings_labeled_textview, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLabeledTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SettingsLabeledTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view without parent layout parameters.
    return ViewDataBinding.<SettingsLabeledTextviewBinding>inflateInternal(inflater, R.layout.settings_labeled_textview, null, false, component);
  }

  public static SettingsLabeledTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SettingsLabeledTextviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type that belongs to this layout id.
    return (SettingsLabeledTextviewBinding)bind(component, view, R.layout.settings_labeled_textview);
  }
}

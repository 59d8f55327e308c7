/*
 * Gives typed, non-null access to the settings_textview_right_arrow_image layout: an icon image, a
 * ConstraintLayout and a value text. Unlike settings_textview_right_arrow, the ConstraintLayout
 * here is a child inside the root, not the root itself. Instances come from inflate or bind, both
 * routed through ViewDataBinding with this layout id. Overloads without a component use
 * DataBindingUtil's default component.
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

/**
 * Binding for settings_textview_right_arrow_image.
 */
public abstract class SettingsTextviewRightArrowImageBinding extends ViewDataBinding {
  /**
   * Comes from the id company_icon. The field name is the camel-cased form of that id.
   */
  @NonNull
  public final android.widget.ImageView companyIcon;

  /**
   * A child container in slot 1 of the subclass's mapping. The root is a different view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightArrowView;

  @NonNull
  public final android.widget.TextView settingValue;

  /**
   * Parameters follow the alphabetical order of the field names, so the icon comes first even
   * though its id is mapped last.
   */
  protected SettingsTextviewRightArrowImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView companyIcon, androidx.constraintlayout.widget.ConstraintLayout rightArrowView, android.widget.TextView settingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyIcon = companyIcon;
    this.rightArrowView = rightArrowView;
    this.settingValue = settingValue;
  }

  @NonNull
  public static SettingsTextviewRightArrowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTextviewRightArrowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_textview_right_arrow_image. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SettingsTextviewRightArrowImageBinding>inflateInternal(inflater, R.layout.settings_textview_right_arrow_image, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTextviewRightArrowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTextviewRightArrowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached.
    return ViewDataBinding.<SettingsTextviewRightArrowImageBinding>inflateInternal(inflater, R.layout.settings_textview_right_arrow_image, null, false, component);
  }

  public static SettingsTextviewRightArrowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTextviewRightArrowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from settings_textview_right_arrow_image.
    return (SettingsTextviewRightArrowImageBinding)bind(component, view, R.layout.settings_textview_right_arrow_image);
  }
}

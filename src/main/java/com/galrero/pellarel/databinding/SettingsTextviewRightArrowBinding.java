/*
 * Gives typed, non-null access to the settings_textview_right_arrow layout's root
 * ConstraintLayout, its arrow image and its value text. Callers inflate the layout or bind an
 * existing view. The library picks the subclass by layout id and passes the three views into the
 * protected constructor. Overloads without a component use DataBindingUtil's default component.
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

public abstract class SettingsTextviewRightArrowBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself (slot 0 in the subclass), not a child, so it is also
   * what getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rightArrowView;

  @NonNull
  public final android.widget.ImageView settingArrow;

  @NonNull
  public final android.widget.TextView settingValue;

  /**
   * The root comes first because parameters follow the alphabetical order of the field names.
   */
  protected SettingsTextviewRightArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rightArrowView,
      android.widget.ImageView settingArrow,
      android.widget.TextView settingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightArrowView = rightArrowView;
    this.settingArrow = settingArrow;
    this.settingValue = settingValue;
  }

  @NonNull
  public static SettingsTextviewRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTextviewRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_textview_right_arrow. When attachToRoot is false, the result is sized
    // against root but not added to it.
    return ViewDataBinding.<SettingsTextviewRightArrowBinding>inflateInternal(inflater, R.layout.settings_textview_right_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTextviewRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsTextviewRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached root with no parent layout parameters.
    return ViewDataBinding.<SettingsTextviewRightArrowBinding>inflateInternal(inflater, R.layout.settings_textview_right_arrow, null, false, component);
  }

  /**
   * Returns the binding registered for this view, built through the default component.
   */
  public static SettingsTextviewRightArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTextviewRightArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from settings_textview_right_arrow.
    return (SettingsTextviewRightArrowBinding)bind(component, view, R.layout.settings_textview_right_arrow);
  }
}

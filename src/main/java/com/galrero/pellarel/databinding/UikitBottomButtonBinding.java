/*
 * Exposes the icon and title views of the uikit_bottom_button layout as final fields. The
 * non-deprecated inflate and bind methods fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads ask ViewDataBinding to inflate or bind that layout
 * id. The concrete subclass built along the way supplies both views to the constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomButtonIcon;

  @NonNull
  public final TextView bottomButtonTitle;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked, and it
   * hands over the views already cast.
   */
  protected UikitBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomButtonIcon,
      TextView bottomButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonIcon = bottomButtonIcon;
    this.bottomButtonTitle = bottomButtonTitle;
  }

  /**
   * When attachToRoot is true, the new root is added to root. When it is false, root only provides
   * layout params, and a null root with false gives a detached view.
   */
  @NonNull
  public static UikitBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UikitBottomButtonBinding>inflateInternal(inflater, R.layout.uikit_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static UikitBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitBottomButtonBinding>inflateInternal(inflater, R.layout.uikit_bottom_button, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The result is cast to this type, so the view
   * must come from uikit_bottom_button.
   */
  @NonNull
  public static UikitBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UikitBottomButtonBinding)bind(component, view, R.layout.uikit_bottom_button);
  }
}

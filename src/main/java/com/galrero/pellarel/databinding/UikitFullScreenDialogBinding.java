/*
 * Exposes the two views of the uikit_full_screen_dialog layout, an ImageView and a description
 * TextView, as final fields. Callers get an instance from the static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take it as Object. Those overloads give R.layout.uikit_full_screen_dialog to
 * ViewDataBinding.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class UikitFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullscreenDialogDescription;

  @NonNull
  public final ImageView fullscreenDialogImage;

  /**
   * The text view comes before the image here, the reverse of their slot numbers in the subclass,
   * so the subclass must follow this order when passing them.
   */
  protected UikitFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullscreenDialogDescription, ImageView fullscreenDialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenDialogDescription = fullscreenDialogDescription;
    this.fullscreenDialogImage = fullscreenDialogImage;
  }

  @NonNull
  public static UikitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters; with true the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed id ties every inflated binding to uikit_full_screen_dialog.
    return ViewDataBinding.<UikitFullScreenDialogBinding>inflateInternal(inflater, R.layout.uikit_full_screen_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UikitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UikitFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in a
    // container.
    return ViewDataBinding.<UikitFullScreenDialogBinding>inflateInternal(inflater, R.layout.uikit_full_screen_dialog, null, false, component);
  }

  @NonNull
  public static UikitFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UikitFullScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is built, and the cast narrows the result to
    // this type.
    return (UikitFullScreenDialogBinding)bind(component, view, R.layout.uikit_full_screen_dialog);
  }
}

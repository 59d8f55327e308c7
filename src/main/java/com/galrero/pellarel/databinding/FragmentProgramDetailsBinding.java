/*
 * Gives typed access to four views of fragment_program_details (two ImageViews, a
 * UIKitRectangleButton and a WebView), plus static ways to get a binding. Inflate overloads build
 * a new tree from that layout, and bind overloads wrap an existing one. Both reach the protected
 * constructor through ViewDataBinding, which sets each final field once. The root view is not kept
 * in a field.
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

public abstract class FragmentProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerView;

  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton btnSignUpNow;

  @NonNull
  public final android.widget.ImageView programLogo;

  @NonNull
  public final android.webkit.WebView wvProgram;

  /**
   * _localFieldCount counts watched objects; the subclass passes 0.
   */
  protected FragmentProgramDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerView,
      com.galrero.pellarel.views.custom.UIKitRectangleButton btnSignUpNow,
      android.widget.ImageView programLogo,
      android.webkit.WebView wvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnSignUpNow = btnSignUpNow;
    this.programLogo = programLogo;
    this.wvProgram = wvProgram;
  }

  /**
   * A non-null root supplies LayoutParams; the tree is added to it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDetailsBinding>inflateInternal(inflater, R.layout.fragment_program_details, null, false, component);
  }

  /**
   * Wraps an existing tree, which must come from fragment_program_details for the cast to hold.
   */
  public static FragmentProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramDetailsBinding)bind(component, view, R.layout.fragment_program_details);
  }
}

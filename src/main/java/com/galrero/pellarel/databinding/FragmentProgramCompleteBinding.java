/*
 * Gives typed access to five views of fragment_program_complete (a UIKitRectangleButton, an
 * ImageView and three TextViews), with static ways to get the binding. Inflate overloads build a
 * new tree and bind overloads wrap an existing one. Both reach the protected constructor through
 * ViewDataBinding, which sets each final field once. The layout's root is not kept in a field.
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

public abstract class FragmentProgramCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton btnComplete;

  @NonNull
  public final android.widget.ImageView programLogo;

  @NonNull
  public final android.widget.TextView tvCompleteLater;

  @NonNull
  public final android.widget.TextView tvDetailMessage;

  @NonNull
  public final android.widget.TextView tvThankYou;

  /**
   * Receives views already found; the subclass passes 0 watched objects.
   */
  protected FragmentProgramCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galrero.pellarel.views.custom.UIKitRectangleButton btnComplete,
      android.widget.ImageView programLogo,
      android.widget.TextView tvCompleteLater,
      android.widget.TextView tvDetailMessage,
      android.widget.TextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.programLogo = programLogo;
    this.tvCompleteLater = tvCompleteLater;
    this.tvDetailMessage = tvDetailMessage;
    this.tvThankYou = tvThankYou;
  }

  /**
   * root, when given, supplies LayoutParams; the tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramCompleteBinding>inflateInternal(inflater, R.layout.fragment_program_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean there are no LayoutParams from a parent and no attachment.
    return ViewDataBinding.<FragmentProgramCompleteBinding>inflateInternal(inflater, R.layout.fragment_program_complete, null, false, component);
  }

  /**
   * Wraps an existing tree; it must have been inflated from fragment_program_complete for the cast
   * below to hold.
   */
  public static FragmentProgramCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramCompleteBinding)bind(component, view, R.layout.fragment_program_complete);
  }
}

/*
 * Exposes the three views with ids in fragment_local_mode_instruction, a button and two text
 * views, and provides the inflate and bind entry points for that layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to deprecated ones. Those call
 * ViewDataBinding with R.layout.fragment_local_mode_instruction. The protected constructor
 * receives the views once a concrete subclass has found them.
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

public abstract class FragmentLocalModeInstructionBinding extends ViewDataBinding {
  /**
   * This field is filled from the view with id local_mode_intro_connect and must be of the
   * project's UIKitRectangleButton type.
   */
  @NonNull
  public final com.galrero.pellarel.views.custom.UIKitRectangleButton localModeIntroConnect;

  @NonNull
  public final android.widget.TextView textDiagnosticDescription;

  @NonNull
  public final android.widget.TextView timeoutMessage;

  /**
   * Hands the component, root and observed field count to ViewDataBinding, then stores the three
   * already-cast views.
   */
  protected FragmentLocalModeInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galrero.pellarel.views.custom.UIKitRectangleButton localModeIntroConnect,
      android.widget.TextView textDiagnosticDescription,
      android.widget.TextView timeoutMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localModeIntroConnect = localModeIntroConnect;
    this.textDiagnosticDescription = textDiagnosticDescription;
    this.timeoutMessage = timeoutMessage;
  }

  @NonNull
  public static FragmentLocalModeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any default component set on DataBindingUtil applies to bindings made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalModeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views join root; with false, root only supplies layout params
    // and the caller attaches them.
    return ViewDataBinding.<FragmentLocalModeInstructionBinding>inflateInternal(inflater, R.layout.fragment_local_mode_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalModeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalModeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is unattached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentLocalModeInstructionBinding>inflateInternal(inflater, R.layout.fragment_local_mode_instruction, null, false, component);
  }

  public static FragmentLocalModeInstructionBinding bind(@NonNull View view) {
    // Use this for a hierarchy already inflated from this layout; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalModeInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the lookup is keyed by this layout's id.
    return (FragmentLocalModeInstructionBinding)bind(component, view, R.layout.fragment_local_mode_instruction);
  }
}

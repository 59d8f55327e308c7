/*
 * Exposes six views of item_my_programs as public fields and builds the binding either by
 * inflating that layout or by binding a tree that is already inflated. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent(), and the layout is always
 * R.layout.item_my_programs, so every route ends in ViewDataBinding.inflateInternal or bind. The
 * fields are filled once, by the protected constructor that a subclass calls.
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

public abstract class ItemMyProgramsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout programCard;

  @NonNull
  public final android.widget.ImageView programLogo;

  @NonNull
  public final android.widget.TextView programName;

  @NonNull
  public final android.widget.TextView programStatus;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView disconnectButton;

  /**
   * The parameter order is fixed, and a subclass must pass the views it found in exactly this
   * order or the fields get the wrong views.
   */
  protected ItemMyProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout programCard,
      android.widget.ImageView programLogo,
      android.widget.TextView programName,
      android.widget.TextView programStatus,
      android.widget.ImageView closeButton,
      android.widget.TextView disconnectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programCard = programCard;
    this.programLogo = programLogo;
    this.programName = programName;
    this.programStatus = programStatus;
    this.closeButton = closeButton;
    this.disconnectButton = disconnectButton;
  }

  @NonNull
  public static ItemMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so that LayoutParams come from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyProgramsBinding>inflateInternal(inflater, R.layout.item_my_programs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from its
    // layout_ attributes.
    return ViewDataBinding.<ItemMyProgramsBinding>inflateInternal(inflater, R.layout.item_my_programs, null, false, component);
  }

  public static ItemMyProgramsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class.
    return (ItemMyProgramsBinding)bind(component, view, R.layout.item_my_programs);
  }
}

/*
 * Gives typed access to the button, close icon and two text views of the event_opt_out_card
 * layout. It also supplies static factories that inflate it or attach to a view inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.event_opt_out_card.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public abstract class EventOptOutCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOptOut;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEventMessage;

  @NonNull
  public final TextView tvEventProgress;

  /**
   * Receives views already found by the subclass; the final fields keep these references for the
   * binding's lifetime.
   */
  protected EventOptOutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOptOut,
      ImageView ivClose,
      TextView tvEventMessage,
      TextView tvEventProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOptOut = btnOptOut;
    this.ivClose = ivClose;
    this.tvEventMessage = tvEventMessage;
    this.tvEventProgress = tvEventProgress;
  }

  @NonNull
  public static EventOptOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventOptOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes the
    // layout params.
    return ViewDataBinding.<EventOptOutCardBinding>inflateInternal(inflater, R.layout.event_opt_out_card, root, attachToRoot, component);
  }

  @NonNull
  public static EventOptOutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static EventOptOutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<EventOptOutCardBinding>inflateInternal(inflater, R.layout.event_opt_out_card, null, false, component);
  }

  @NonNull
  public static EventOptOutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EventOptOutCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the event_opt_out_card id, so the view must be that layout's root.
    return (EventOptOutCardBinding)bind(component, view, R.layout.event_opt_out_card);
  }
}

/*
 * Holds the progress text, progress bar and return button of the OTA update process layout, and
 * provides static ways to get them. Callers either inflate fragment_ota_update_process or bind a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, and those delegate to ViewDataBinding with the
 * layout id. The three views are fixed in the constructor and never change afterwards.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrero.pellarel.R;

/**
 * Base class for Binding Impl.
 */
public abstract class FragmentOtaUpdateProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgressInfo;

  @NonNull
  public final ProgressBar otaProgressBar;

  @NonNull
  public final Button returnToHomeButton;

  /**
   * The three views arrive already looked up and cast by the subclass, in the order progress text,
   * bar, then button. _localFieldCount goes straight to the base.
   */
  protected FragmentOtaUpdateProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgressInfo,
      ProgressBar otaProgressBar,
      Button returnToHomeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgressInfo = tvProgressInfo;
    this.otaProgressBar = otaProgressBar;
    this.returnToHomeButton = returnToHomeButton;
  }

  @NonNull
  public static FragmentOtaUpdateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOtaUpdateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentOtaUpdateProcessBinding>inflateInternal(inflater, R.layout.fragment_ota_update_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtaUpdateProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOtaUpdateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return an unattached view, so the caller must place
    // getRoot() itself.
    return ViewDataBinding.<FragmentOtaUpdateProcessBinding>inflateInternal(inflater, R.layout.fragment_ota_update_process, null, false, component);
  }

  @NonNull
  public static FragmentOtaUpdateProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOtaUpdateProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base creates this binding type for view from the
    // fragment_ota_update_process id.
    return (FragmentOtaUpdateProcessBinding)bind(component, view, R.layout.fragment_ota_update_process);
  }
}

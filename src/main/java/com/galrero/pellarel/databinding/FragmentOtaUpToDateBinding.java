/*
 * Exposes the version text and the done button of the OTA up-to-date layout as final fields.
 * Static factories either inflate fragment_ota_up_to_date or bind a view of it that already
 * exists. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones, which take the component as Object and hand the layout id to
 * ViewDataBinding. The constructor only stores the views a subclass has looked up.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

/**
 * Base class for Binding Impl.
 */
public abstract class FragmentOtaUpToDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpToDateVersion;

  @NonNull
  public final UIKitRectangleButton done;

  /**
   * Stores both views as given. FragmentOtaUpToDateBindingImpl passes them from slots 1 and 2 of
   * its view lookup.
   */
  protected FragmentOtaUpToDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUpToDateVersion,
      UIKitRectangleButton done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpToDateVersion = tvUpToDateVersion;
    this.done = done;
  }

  @NonNull
  public static FragmentOtaUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOtaUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOtaUpToDateBinding>inflateInternal(inflater, R.layout.fragment_ota_up_to_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtaUpToDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOtaUpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are not resolved and the view stays
    // detached.
    return ViewDataBinding.<FragmentOtaUpToDateBinding>inflateInternal(inflater, R.layout.fragment_ota_up_to_date, null, false, component);
  }

  @NonNull
  public static FragmentOtaUpToDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOtaUpToDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base builds this binding type for view, as selected by
    // fragment_ota_up_to_date.
    return (FragmentOtaUpToDateBinding)bind(component, view, R.layout.fragment_ota_up_to_date);
  }
}

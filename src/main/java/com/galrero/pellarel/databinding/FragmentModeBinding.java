/*
 * Holds typed references to the mode screen's back arrow, pin image, list and title. The static
 * inflate methods create fragment_mode's view tree, and bind wraps a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Abstract, so inflate and bind return a concrete subclass, and the four view fields are fixed
 * once the constructor has run.
 */
public abstract class FragmentModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentModeBackArrow;

  @NonNull
  public final ImageView fragmentModePin;

  @NonNull
  public final RecyclerView fragmentModeRecycler;

  @NonNull
  public final TextView fragmentModeTitle;

  /**
   * The subclass passes its observable slot count and the views picked from its bindings array.
   */
  protected FragmentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentModeBackArrow, ImageView fragmentModePin, RecyclerView fragmentModeRecycler,
      TextView fragmentModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentModeBackArrow = fragmentModeBackArrow;
    this.fragmentModePin = fragmentModePin;
    this.fragmentModeRecycler = fragmentModeRecycler;
    this.fragmentModeTitle = fragmentModeTitle;
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new views join root; if it is false, root only provides
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModeBinding>inflateInternal(inflater, R.layout.fragment_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mode instead of inflating a new one.
   */
  public static FragmentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModeBinding)bind(component, view, R.layout.fragment_mode);
  }
}

/*
 * Gives typed access to the views of the fragment_copy_schedule_day layout, so callers avoid
 * looking views up by id. The static inflate methods create the view tree and its binding, and the
 * bind methods attach a binding to a tree that is already inflated. All of them go through
 * ViewDataBinding's inflateInternal or bind helpers, which build the concrete subclass, and that
 * subclass passes the found views into the protected constructor.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentCopyScheduleDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyScheduleContainer;

  @NonNull
  public final TextView copyScheduleDescription;

  @NonNull
  public final UIKitRectangleButton copyScheduleSaveButton;

  @NonNull
  public final ScrollView copyScheduleScrollView;

  /**
   * The views come in by position, in alphabetical order of the field names. The subclass must
   * pass them in exactly this order, so adding a view to the layout changes both this parameter
   * list and the call that feeds it.
   */
  protected FragmentCopyScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout copyScheduleContainer, TextView copyScheduleDescription,
      UIKitRectangleButton copyScheduleSaveButton, ScrollView copyScheduleScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyScheduleContainer = copyScheduleContainer;
    this.copyScheduleDescription = copyScheduleDescription;
    this.copyScheduleSaveButton = copyScheduleSaveButton;
    this.copyScheduleScrollView = copyScheduleScrollView;
  }

  @NonNull
  public static FragmentCopyScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which can be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to its XML. Renaming the layout file changes the generated
    // constant used here.
    return ViewDataBinding.<FragmentCopyScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_copy_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopyScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_copy_schedule_day, null, false, component);
  }

  public static FragmentCopyScheduleDayBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one. The view must be the root of
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopyScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type.
    return (FragmentCopyScheduleDayBinding)bind(component, view, R.layout.fragment_copy_schedule_day);
  }
}

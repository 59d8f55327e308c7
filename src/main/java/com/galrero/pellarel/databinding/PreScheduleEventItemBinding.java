/*
 * Gives typed access to the six id-carrying views of the pre_schedule_event_item layout: four text
 * views, an image view and a plain view. Instances come from inflate, which creates the views and
 * the binding together, or from bind on a tree already inflated from that layout. ViewDataBinding
 * builds the concrete subclass either way. The fields are final and set once by the constructor.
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

public abstract class PreScheduleEventItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceStateText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.ImageView imgDeletePreScheduleConfig;

  @NonNull
  public final android.widget.TextView locationNamePreSchedule;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View preScheduleEventDivider;

  @NonNull
  public final android.widget.TextView startTimeText;

  /**
   * Parameters follow alphabetical field order, which differs from the subclass's slot numbering.
   */
  protected PreScheduleEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceStateText,
      android.widget.TextView endTimeText,
      android.widget.ImageView imgDeletePreScheduleConfig,
      android.widget.TextView locationNamePreSchedule,
      android.view.View preScheduleEventDivider,
      android.widget.TextView startTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStateText = deviceStateText;
    this.endTimeText = endTimeText;
    this.imgDeletePreScheduleConfig = imgDeletePreScheduleConfig;
    this.locationNamePreSchedule = locationNamePreSchedule;
    this.preScheduleEventDivider = preScheduleEventDivider;
    this.startTimeText = startTimeText;
  }

  @NonNull
  public static PreScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; otherwise a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<PreScheduleEventItemBinding>inflateInternal(inflater, R.layout.pre_schedule_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreScheduleEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until a container adds it.
    return ViewDataBinding.<PreScheduleEventItemBinding>inflateInternal(inflater, R.layout.pre_schedule_event_item, null, false, component);
  }

  public static PreScheduleEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreScheduleEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pre_schedule_event_item tree, since the layout id chooses the
    // binding class.
    return (PreScheduleEventItemBinding)bind(component, view, R.layout.pre_schedule_event_item);
  }
}

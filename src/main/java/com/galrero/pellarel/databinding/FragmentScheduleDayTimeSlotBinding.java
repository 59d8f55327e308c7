/*
 * Holds typed references to the views of the fragment_schedule_day_time_slot layout and offers
 * static factories that create an instance either by inflating that layout or by attaching to a
 * view that is already inflated. Each public field is final and is set once in the protected
 * constructor, which a subclass calls with the views it has located. The short factory overloads
 * pass DataBindingUtil.getDefaultComponent() to their Object-typed counterparts. Those
 * counterparts do the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind, always
 * with the same layout resource id.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.CustomTextInputEditText;
import com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider;
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider;
import com.galrero.pellarel.views.custom.wheel.WheelOffSlider;

public abstract class FragmentScheduleDayTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TextView fanAutoLabel;

  @NonNull
  public final ConstraintLayout fanAutoSelector;

  @NonNull
  public final TextView fanModeValue;

  @NonNull
  public final CustomTextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLabel;

  /**
   * A nested binding object rather than a view: it gives typed access to the views of an included
   * layout, so callers reach the switch row through its own fields.
   */
  @NonNull
  public final ItemTimeSlotSwitchBinding scheduleSlotSwitchButton;

  @NonNull
  public final ImageView slotSettingsArrow;

  /**
   * Also a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ItemTimeSlotTextTitleBinding timeSelector;

  @NonNull
  public final ScrollView timeSlotScrollView;

  /**
   * Three separate wheel slider types are kept side by side; nothing in this class decides which
   * one is shown.
   */
  @NonNull
  public final WheelAutoCombinedSlider timeSlotWheelAuto;

  @NonNull
  public final WheelCoolHeatSlider timeSlotWheelHeatSlider;

  @NonNull
  public final WheelOffSlider timeSlotWheelOff;

  protected FragmentScheduleDayTimeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHorizontal, TextView fanAutoLabel,
      ConstraintLayout fanAutoSelector, TextView fanModeValue, CustomTextInputEditText nameInput,
      TextInputLayout nameLabel, ItemTimeSlotSwitchBinding scheduleSlotSwitchButton,
      ImageView slotSettingsArrow, ItemTimeSlotTextTitleBinding timeSelector,
      ScrollView timeSlotScrollView, WheelAutoCombinedSlider timeSlotWheelAuto,
      WheelCoolHeatSlider timeSlotWheelHeatSlider, WheelOffSlider timeSlotWheelOff) {
    // The component, root and observed field count go to the base class before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.fanAutoLabel = fanAutoLabel;
    this.fanAutoSelector = fanAutoSelector;
    this.fanModeValue = fanModeValue;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.scheduleSlotSwitchButton = scheduleSlotSwitchButton;
    this.slotSettingsArrow = slotSettingsArrow;
    this.timeSelector = timeSelector;
    this.timeSlotScrollView = timeSlotScrollView;
    this.timeSlotWheelAuto = timeSlotWheelAuto;
    this.timeSlotWheelHeatSlider = timeSlotWheelHeatSlider;
    this.timeSlotWheelOff = timeSlotWheelOff;
  }

  @NonNull
  public static FragmentScheduleDayTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater sizes the new layout from root's
    // layout params but does not add it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDayTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding subclass in a
    // single step.
    return ViewDataBinding.<FragmentScheduleDayTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_schedule_day_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDayTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Call chain: inflate(inflater) goes to inflate(inflater, default component), then to
    // inflateInternal with a null parent and attachToRoot false, so the view comes back detached
    // and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleDayTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDayTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_schedule_day_time_slot, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentScheduleDayTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScheduleDayTimeSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (FragmentScheduleDayTimeSlotBinding)bind(component, view, R.layout.fragment_schedule_day_time_slot);
  }
}

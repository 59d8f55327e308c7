/*
 * Gives typed, non-null access to the six views with ids in the stepper_indicator layout: one
 * image, four texts and a ConstraintLayout. Callers obtain it by inflating the layout or by
 * binding an already inflated view. Either way, ViewDataBinding resolves the concrete subclass
 * from the layout id and passes the views into the protected constructor in field order. Overloads
 * without a component argument use DataBindingUtil's default component, which may be null.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public abstract class StepperIndicatorBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not ImageView, so callers get TextView methods on it.
   */
  @NonNull
  public final TextView indicatorConnectionImg;

  /**
   * The only ImageView among the stepper's fields.
   */
  @NonNull
  public final ImageView indicatorLocationImg;

  /**
   * Also a TextView, like indicatorConnectionImg.
   */
  @NonNull
  public final TextView indicatorPersonalizationImg;

  @NonNull
  public final TextView indicatorPersonalizationText;

  /**
   * A ConstraintLayout with its own id. The other fields do not show which views sit inside it.
   */
  @NonNull
  public final ConstraintLayout indicatorSteps;

  @NonNull
  public final TextView indicatorViewTitle;

  /**
   * The view parameters follow the alphabetical order of the field names. Several share the
   * TextView type, so a misordered call would compile and bind the wrong views.
   */
  protected StepperIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indicatorConnectionImg,
      ImageView indicatorLocationImg,
      TextView indicatorPersonalizationImg,
      TextView indicatorPersonalizationText,
      ConstraintLayout indicatorSteps,
      TextView indicatorViewTitle) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorConnectionImg = indicatorConnectionImg;
    this.indicatorLocationImg = indicatorLocationImg;
    this.indicatorPersonalizationImg = indicatorPersonalizationImg;
    this.indicatorPersonalizationText = indicatorPersonalizationText;
    this.indicatorSteps = indicatorSteps;
    this.indicatorViewTitle = indicatorViewTitle;
  }

  @NonNull
  public static StepperIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static StepperIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stepper_indicator. attachToRoot decides whether the result is added to root or only
    // measured against it.
    return ViewDataBinding.<StepperIndicatorBinding>inflateInternal(inflater, R.layout.stepper_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static StepperIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static StepperIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view returned is detached and has no parent layout parameters.
    return ViewDataBinding.<StepperIndicatorBinding>inflateInternal(inflater, R.layout.stepper_indicator, null, false, component);
  }

  /**
   * Uses the default component, so callers need not supply one.
   */
  @NonNull
  public static StepperIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static StepperIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view and layout id. The cast holds only for views
    // inflated from stepper_indicator.
    return (StepperIndicatorBinding)bind(component, view, R.layout.stepper_indicator);
  }
}

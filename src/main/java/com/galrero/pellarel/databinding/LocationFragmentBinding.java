/*
 * Gives typed references to the twenty-five id-carrying views of the location_fragment layout,
 * from buttons and text views to guidelines, containers and a RecyclerView. Instances are created
 * by inflate, which builds the layout and the binding together, or by bind on a view tree already
 * inflated from location_fragment. Both routes go through ViewDataBinding with this layout id, and
 * that base code constructs the concrete subclass.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;

/**
 * Binding of location_fragment: the views with ids, fixed at construction.
 */
public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addLocationButton;

  @NonNull
  public final Button addNewLocation;

  @NonNull
  public final LinearLayout alertView;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final TextView aqiCategory;

  @NonNull
  public final CardView aqiContainer;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View cancelBannerRegistration;

  /**
   * Shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView ceList;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView locationFragmentCity;

  @NonNull
  public final TextView locationFragmentCityTemp;

  /**
   * A ConstraintLayout guideline draws nothing; moving it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline locationGuideline;

  @NonNull
  public final ConstraintLayout locationHolder;

  @NonNull
  public final TextView locationSelectionTxt;

  @NonNull
  public final LinearLayout lyEmptyLocation;

  @NonNull
  public final TextView noProductsText;

  /**
   * Its id in the layout is spelled product_frame, so lookups by id must use that spelling.
   */
  @NonNull
  public final FrameLayout productFrame;

  /**
   * Also held as a plain View; any cast is left to the caller.
   */
  @NonNull
  public final View promptDetailsCancelRegistrationView;

  /**
   * The same kind of layout-only helper as locationGuideline.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final ConstraintLayout weatherAQICard;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Takes the views in alphabetical order of field name, one parameter per field; the subclass
   * supplies them from its slot array.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addLocationButton,
      Button addNewLocation,
      LinearLayout alertView,
      TextView aqi,
      TextView aqiCategory,
      CardView aqiContainer,
      View cancelBannerRegistration,
      RecyclerView ceList,
      ImageView closeNotification,
      ImageView location,
      TextView locationFragmentCity,
      TextView locationFragmentCityTemp,
      Guideline locationGuideline,
      ConstraintLayout locationHolder,
      TextView locationSelectionTxt,
      LinearLayout lyEmptyLocation,
      TextView noProductsText,
      FrameLayout productFrame,
      View promptDetailsCancelRegistrationView,
      Guideline startGuideline,
      TextView tempUnit,
      TextView temperature,
      TextView tvNotification,
      ConstraintLayout weatherAQICard,
      ImageView weatherIcon) {
    // _localFieldCount is the number of observable fields the base class will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationButton = addLocationButton;
    this.addNewLocation = addNewLocation;
    this.alertView = alertView;
    this.aqi = aqi;
    this.aqiCategory = aqiCategory;
    this.aqiContainer = aqiContainer;
    this.cancelBannerRegistration = cancelBannerRegistration;
    this.ceList = ceList;
    this.closeNotification = closeNotification;
    this.location = location;
    this.locationFragmentCity = locationFragmentCity;
    this.locationFragmentCityTemp = locationFragmentCityTemp;
    this.locationGuideline = locationGuideline;
    this.locationHolder = locationHolder;
    this.locationSelectionTxt = locationSelectionTxt;
    this.lyEmptyLocation = lyEmptyLocation;
    this.noProductsText = noProductsText;
    this.productFrame = productFrame;
    this.promptDetailsCancelRegistrationView = promptDetailsCancelRegistrationView;
    this.startGuideline = startGuideline;
    this.tempUnit = tempUnit;
    this.temperature = temperature;
    this.tvNotification = tvNotification;
    this.weatherAQICard = weatherAQICard;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, a non-null root
    // only lends layout parameters to the new root view.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view lacks layout parameters until a container adds
    // it.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a location_fragment tree, since the layout id selects which
    // binding class is built.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}

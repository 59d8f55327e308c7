/*
 * Typed, non-null handles to the views of fragment_connection. These include a RawIndicator, a
 * RecyclerView, a continue button, and a product area made of two ConstraintLayouts, a
 * NeumorphCardView, images and texts. The static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with the fragment_connection id, and bind() wraps an existing
 * view of that layout. A concrete subclass hands the cast views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.RawIndicator;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

import soup.neumorphism.NeumorphCardView;

public abstract class FragmentConnectionBinding extends ViewDataBinding {
  @NonNull
  public final UIKitRectangleButton connectionContinueButton;

  @NonNull
  public final RawIndicator connectionIndicator;

  /**
   * Card type from the soup.neumorphism library. The view in the layout must be of this type for
   * the subclass cast to succeed.
   */
  @NonNull
  public final NeumorphCardView connectionRawItemContainer;

  @NonNull
  public final ImageView connectionRawItemImageView;

  @NonNull
  public final TextView connectionUserProductHeader;

  @NonNull
  public final ImageView connectionUserProductImageView;

  @NonNull
  public final ScrollView connectionUserProductScrollView;

  @NonNull
  public final TextView connectionUserProductText;

  @NonNull
  public final ConstraintLayout pickedProduct;

  @NonNull
  public final TextView picketProductWifiDescription;

  @NonNull
  public final ConstraintLayout productDetailView;

  /**
   * A RecyclerView shows nothing until a caller attaches an adapter and a layout manager to it.
   */
  @NonNull
  public final RecyclerView rcyViewConnection;

  @NonNull
  public final TextView wifiSupportdescription;

  /**
   * Stores the views exactly as received. The order matters because the types alone cannot tell
   * apart the two ConstraintLayouts, the two ImageViews or the four TextViews.
   */
  protected FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIKitRectangleButton connectionContinueButton, RawIndicator connectionIndicator,
      NeumorphCardView connectionRawItemContainer, ImageView connectionRawItemImageView,
      TextView connectionUserProductHeader, ImageView connectionUserProductImageView,
      ScrollView connectionUserProductScrollView, TextView connectionUserProductText,
      ConstraintLayout pickedProduct, TextView picketProductWifiDescription,
      ConstraintLayout productDetailView, RecyclerView rcyViewConnection,
      TextView wifiSupportdescription) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionContinueButton = connectionContinueButton;
    this.connectionIndicator = connectionIndicator;
    this.connectionRawItemContainer = connectionRawItemContainer;
    this.connectionRawItemImageView = connectionRawItemImageView;
    this.connectionUserProductHeader = connectionUserProductHeader;
    this.connectionUserProductImageView = connectionUserProductImageView;
    this.connectionUserProductScrollView = connectionUserProductScrollView;
    this.connectionUserProductText = connectionUserProductText;
    this.pickedProduct = pickedProduct;
    this.picketProductWifiDescription = picketProductWifiDescription;
    this.productDetailView = productDetailView;
    this.rcyViewConnection = rcyViewConnection;
    this.wifiSupportdescription = wifiSupportdescription;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach leave the returned root view detached from any hierarchy.
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, null, false, component);
  }

  public static FragmentConnectionBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_connection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is returned, and so whether this
    // cast holds.
    return (FragmentConnectionBinding)bind(component, view, R.layout.fragment_connection);
  }
}

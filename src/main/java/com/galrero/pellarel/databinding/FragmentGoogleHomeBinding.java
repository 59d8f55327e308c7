/*
 * Holds the views of the Google Home screen: a logo, a header text, a LinearLayout container, a
 * steps heading, eight numbered step texts and a launch button. The static factories follow one
 * pattern. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads. Those pass fragment_google_home to ViewDataBinding, which inflates the
 * layout or finds the existing binding and returns this type.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentGoogleHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView googleHomeLogo;

  @NonNull
  public final TextView headerText;

  /**
   * The button is the app's UIKitRectangleButton type, not a platform widget, so the listeners and
   * styling it exposes come from that class.
   */
  @NonNull
  public final UIKitRectangleButton launchGoogleHomeApp;

  /**
   * step1 to step8 are separate final fields. Changing how many steps the layout has means
   * changing these fields, the constructor signature and the subclass's slot map together.
   */
  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextView step5;

  @NonNull
  public final TextView step6;

  @NonNull
  public final TextView step7;

  @NonNull
  public final TextView step8;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final TextView stepsToFlow;

  /**
   * Takes thirteen views in field order. The subclass must pass them in this exact order, because
   * most parameters share the TextView type and the compiler would not catch a swap.
   */
  protected FragmentGoogleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView googleHomeLogo, TextView headerText, UIKitRectangleButton launchGoogleHomeApp,
      TextView step1, TextView step2, TextView step3, TextView step4, TextView step5,
      TextView step6, TextView step7, TextView step8, LinearLayout stepsContainer,
      TextView stepsToFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleHomeLogo = googleHomeLogo;
    this.headerText = headerText;
    this.launchGoogleHomeApp = launchGoogleHomeApp;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.step8 = step8;
    this.stepsContainer = stepsContainer;
    this.stepsToFlow = stepsToFlow;
  }

  @NonNull
  public static FragmentGoogleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which concrete binding is created.
    return ViewDataBinding.<FragmentGoogleHomeBinding>inflateInternal(inflater, R.layout.fragment_google_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding as the three-argument overload, but ends in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentGoogleHomeBinding>inflateInternal(inflater, R.layout.fragment_google_home, null, false, component);
  }

  public static FragmentGoogleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding having been registered for fragment_google_home.
    return (FragmentGoogleHomeBinding)bind(component, view, R.layout.fragment_google_home);
  }
}

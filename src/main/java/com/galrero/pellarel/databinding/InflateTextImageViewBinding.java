/*
 * Gives typed access to the image and text views of inflate_text_image_view and offers the ways to
 * get a binding for that layout. The plain inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass
 * R.layout.inflate_text_image_view to ViewDataBinding.inflateInternal or bind. The protected
 * constructor sets both view fields once, with views the implementing subclass found by id.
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

import com.galrero.pellarel.R;

/**
 * Binding of inflate_text_image_view: the views with ids, fixed at construction.
 */
public abstract class InflateTextImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inflatetextImageImg;

  @NonNull
  public final TextView inflatetextImageTxt;

  protected InflateTextImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inflatetextImageImg,
      TextView inflatetextImageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflatetextImageImg = inflatetextImageImg;
    this.inflatetextImageTxt = inflatetextImageTxt;
  }

  @NonNull
  public static InflateTextImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and the attach flag reach the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateTextImageViewBinding>inflateInternal(inflater, R.layout.inflate_text_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static InflateTextImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InflateTextImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, and the LayoutInflater
    // then ignores layout parameters declared on the layout's root.
    return ViewDataBinding.<InflateTextImageViewBinding>inflateInternal(inflater, R.layout.inflate_text_image_view, null, false, component);
  }

  @NonNull
  public static InflateTextImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InflateTextImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view is of this layout's type.
    return (InflateTextImageViewBinding)bind(component, view, R.layout.inflate_text_image_view);
  }
}

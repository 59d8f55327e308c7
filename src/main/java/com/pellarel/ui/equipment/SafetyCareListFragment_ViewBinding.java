/*
 * Binds SafetyCareListFragment's four view fields from an inflated layout and clears them on
 * unbind. The constructor looks up each id in source and stores the view in the target's field.
 * unbind nulls the same fields and then target, so a second unbind throws.
 */
package com.pellarel.ui.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class SafetyCareListFragment_ViewBinding<T extends SafetyCareListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyCareListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_safety_care_product_name_textView, "field 'productNameTextView'", TextView.class);
    target.productModelTextView = Utils.findRequiredViewAsType(source, R.id.fragment_safety_care_product_model_number_textView, "field 'productModelTextView'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.fragment_safety_care_product_imageView, "field 'productImageView'", ImageView.class);
    target.documentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_safety_care_document_container_recyclerView, "field 'documentsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productNameTextView = null;
    target.productModelTextView = null;
    target.productImageView = null;
    target.documentsRecyclerView = null;

    this.target = null;
  }
}

/*
 * Binds the fragment's description text, setting container and no-internet message by id and type
 * when built with the fragment and its root view. unbind nulls those three fields and the target.
 */
package com.pellarel.ui.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class EditHvacOptionFragment_ViewBinding<T extends EditHvacOptionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EditHvacOptionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, and the message names the field being bound.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.edit_setting_description, "field 'descriptionText'", TextView.class);
    target.editSettingContainer = Utils.findRequiredViewAsType(source, R.id.edit_setting_container, "field 'editSettingContainer'", ViewGroup.class);
    target.noInternetMessage = Utils.findRequiredViewAsType(source, R.id.fragment_edit_setting_no_internet_textview, "field 'noInternetMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.descriptionText = null;
    target.editSettingContainer = null;
    target.noInternetMessage = null;

    this.target = null;
  }
}

/*
 * Wires a ListSettingViewHolder to its row views. The constructor looks up the name text and radio
 * button in the row by id and type and fails if either is missing. unbind clears both fields and
 * the target.
 */
package com.pellarel.ui.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class EditHvacOptionFragment$ListSettingAdapter$ListSettingViewHolder_ViewBinding<T extends EditHvacOptionFragment.ListSettingAdapter.ListSettingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EditHvacOptionFragment$ListSettingAdapter$ListSettingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.setting_list_item_name, "field 'nameText'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.setting_list_item_radio, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls the target, so a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.radioButton = null;

    this.target = null;
  }
}

/*
 * Looks up the name and value TextViews of an inflated setting row by resource id and assigns them
 * to the view holder's fields, then clears them again on unbind. The lookup fails if either view
 * is missing from the row layout.
 */
package com.pellarel.ui.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class HvacOptionListFragment$HvacOptionGroupsAdapter$SettingsGroupAdapter$HvacSettingViewHolder_ViewBinding<T extends HvacOptionListFragment.HvacOptionGroupsAdapter.SettingsGroupAdapter.HvacSettingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HvacOptionListFragment$HvacOptionGroupsAdapter$SettingsGroupAdapter$HvacSettingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.ac_setting_name, "field 'nameText'", TextView.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.ac_setting_value, "field 'valueText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once, because target is nulled at the end and a second call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.valueText = null;

    this.target = null;
  }
}

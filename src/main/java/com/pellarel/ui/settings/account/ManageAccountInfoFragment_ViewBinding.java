/*
 * Connects ManageAccountInfoFragment to its inflated layout: the constructor looks up six views by
 * id, stores them in the fragment's fields and attaches debounced click listeners to the three
 * rows that open other screens. Those three views are also kept here so unbind can detach their
 * listeners. unbind clears the fragment's fields and this binding's own references, and calling it
 * a second time throws IllegalStateException.
 */
package com.pellarel.ui.settings.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public final class ManageAccountInfoFragment_ViewBinding implements Unbinder {
  private ManageAccountInfoFragment target;

  private View view2131230734;

  private View view2131230735;

  private View view2131230736;

  @UiThread
  public ManageAccountInfoFragment_ViewBinding(final ManageAccountInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.fahrenheitButton = Utils.findRequiredViewAsType(source, R.id.fahrenheit_button, "field 'fahrenheitButton'", TextView.class);
    target.celsiusButton = Utils.findRequiredViewAsType(source, R.id.celsius_button, "field 'celsiusButton'", TextView.class);
    // The description names both the field and the method because this one view backs the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.account_info_change_email, "field 'accountInfoChangeEmail' and method 'onChangeEmailClick'");
    target.accountInfoChangeEmail = Utils.castView(view, R.id.account_info_change_email, "field 'accountInfoChangeEmail'", TextView.class);
    view2131230734 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap opens the email screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmailClick();
      }
    });
    target.account_email = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'account_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_info_change_password, "field 'accountInfoChangePassword' and method 'onChangePasswordClick'");
    target.accountInfoChangePassword = Utils.castView(view, R.id.account_info_change_password, "field 'accountInfoChangePassword'", TextView.class);
    view2131230735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_info_notification_preferences, "field 'accountInfoNotificationPreferences' and method 'onNotificationPreferencesClick'");
    target.accountInfoNotificationPreferences = Utils.castView(view, R.id.account_info_notification_preferences, "field 'accountInfoNotificationPreferences'", TextView.class);
    view2131230736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationPreferencesClick();
      }
    });
  }

  @Override
  public void unbind() {
    ManageAccountInfoFragment target = this.target;
    // Clearing target at the end makes a second unbind fail loudly here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fahrenheitButton = null;
    target.celsiusButton = null;
    target.accountInfoChangeEmail = null;
    target.account_email = null;
    target.accountInfoChangePassword = null;
    target.accountInfoNotificationPreferences = null;

    // Only the three rows got listeners in this binding; the unit buttons and the email view are
    // left to the fragment.
    view2131230734.setOnClickListener(null);
    view2131230734 = null;
    view2131230735.setOnClickListener(null);
    view2131230735 = null;
    view2131230736.setOnClickListener(null);
    view2131230736 = null;
    this.target = null;
  }
}

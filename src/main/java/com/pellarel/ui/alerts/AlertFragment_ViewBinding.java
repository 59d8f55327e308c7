/*
 * Binds AlertFragment's views for ButterKnife. The constructor looks up each required view by id
 * in the inflated layout, assigns it to the fragment field, and attaches a debouncing click
 * listener that calls onEmailContractorClicked. unbind reverses this by nulling the fields and the
 * listener, and it can run only once.
 */
package com.pellarel.ui.alerts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class AlertFragment_ViewBinding<T extends AlertFragment> implements Unbinder {
  protected T target;

  private View emailContractorButtonView;

  @UiThread
  public AlertFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout change shows up here.
    target.modelNameText = Utils.findRequiredViewAsType(source, R.id.banner_label, "field 'modelNameText'", TextView.class);
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.location_name_text, "field 'locationNameText'", TextView.class);
    target.systemNameText = Utils.findRequiredViewAsType(source, R.id.system_name_text, "field 'systemNameText'", TextView.class);
    target.userMessageText = Utils.findRequiredViewAsType(source, R.id.user_message_text, "field 'userMessageText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fragment_alert_email_contractor_button, "field 'emailContractorButton' and method 'onEmailContractorClicked'");
    target.emailContractorButton = Utils.castView(view, R.id.fragment_alert_email_contractor_button, "field 'emailContractorButton'", Button.class);
    // The button view is kept separately so unbind can remove its click listener after the
    // fragment's field is cleared.
    emailContractorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailContractorClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.modelNameText = null;
    target.locationNameText = null;
    target.systemNameText = null;
    target.userMessageText = null;
    target.emailContractorButton = null;

    emailContractorButtonView.setOnClickListener(null);
    emailContractorButtonView = null;

    this.target = null;
  }
}

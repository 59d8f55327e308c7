/*
 * Binds TermsFragment to its layout. The WebView and two buttons are looked up by ID and written
 * into the fragment, and each button gets a debounced click listener that calls
 * navigateToRegistration or changeLanguage. unbind clears the fragment's fields, removes both
 * listeners through the private copies and marks the binding as released; a second call throws.
 */
package com.pellarel.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

public class TermsFragment_ViewBinding<T extends TermsFragment> implements Unbinder {
  protected T target;

  private View agreeButtonView;

  private View changeLanguageButtonView;

  @UiThread
  public TermsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The WebView is display only, so it gets no listener and no private copy.
    target.webView = Utils.findRequiredViewAsType(source, R.id.observable_web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'agreeButton' and method 'navigateToRegistration'");
    target.agreeButton = Utils.castView(view, R.id.agree_button, "field 'agreeButton'", Button.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language_button, "field 'changeLanguageButton' and method 'changeLanguage'");
    target.changeLanguageButton = Utils.castView(view, R.id.change_language_button, "field 'changeLanguageButton'", Button.class);
    changeLanguageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.agreeButton = null;
    target.changeLanguageButton = null;

    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    changeLanguageButtonView.setOnClickListener(null);
    changeLanguageButtonView = null;

    // Cleared last so any later unbind call trips the guard above.
    this.target = null;
  }
}

/*
 * Binds the settings screen's layout to a SettingsFragment. The constructor looks up twelve views
 * by resource ID, writes all of them into the fragment's fields, and gives eleven of them click
 * listeners that call the fragment's handlers. The fragment's fields and this object's private
 * view references point at the same clickable views. So unbind first nulls the fragment's fields,
 * then uses its own copies to drop the listeners. Each binding can be released once; a second
 * unbind throws.
 */
package com.pellarel.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellarel.R;

/**
 * T may be SettingsFragment or a subclass; target is the fragment whose fields are filled and
 * whose handlers the listeners call.
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null marks the bindings as already released.
   */
  protected T target;

  /**
   * Each private View field keeps its own reference to a clickable row, apart from the fragment's
   * field, so its listener can still be removed after the fragment side is nulled.
   */
  private View integrationsView;

  private View alexaView;

  private View manageAccountInfoView;

  private View contactsView;

  private View equipmentLocationsView;

  private View legalView;

  private View nestView;

  private View networkInfoView;

  private View awayModeView;

  private View vacationView;

  private View overlayGuideView;

  @UiThread
  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row: found once, cast into the fragment's field, saved privately,
    // then given a listener.
    View view;
    // Version text is display only, so it gets no listener and no private copy.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.settings_version_number, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_integrations, "field 'integerationsText' and method 'onIntegrationsClick'");
    target.integerationsText = Utils.castView(view, R.id.settings_integrations, "field 'integerationsText'", TextView.class);
    integrationsView = view;
    // ButterKnife's debouncing listener suppresses a repeated click that arrives before the
    // previous one has been handled, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntegrationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_alexa, "field 'enableAlexa' and method 'onEnableAlexaClick'");
    target.enableAlexa = Utils.castView(view, R.id.enable_alexa, "field 'enableAlexa'", TextView.class);
    alexaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableAlexaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_manage_account_info, "field 'manageAccountInfo' and method 'onAccountInfoClick'");
    target.manageAccountInfo = Utils.castView(view, R.id.settings_manage_account_info, "field 'manageAccountInfo'", TextView.class);
    manageAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountInfoClick();
      }
    });
    // The contacts row is wired to onContractorInfoClick; this pairing is the only link between
    // that row and that handler.
    view = Utils.findRequiredView(source, R.id.settings_contacts, "field 'contactSettings' and method 'onContractorInfoClick'");
    target.contactSettings = Utils.castView(view, R.id.settings_contacts, "field 'contactSettings'", TextView.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContractorInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_manage_equipment_locations, "field 'manageEquipment' and method 'onEquipmentLocationsClick'");
    target.manageEquipment = Utils.castView(view, R.id.settings_manage_equipment_locations, "field 'manageEquipment'", TextView.class);
    equipmentLocationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEquipmentLocationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_legal, "field 'legal' and method 'onLegalClick'");
    target.legal = Utils.castView(view, R.id.settings_legal, "field 'legal'", TextView.class);
    legalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLegalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_nest, "field 'nestSettings' and method 'onNestClick'");
    target.nestSettings = Utils.castView(view, R.id.settings_nest, "field 'nestSettings'", TextView.class);
    nestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_network_info, "field 'networkinfoSettings' and method 'onNetworkInfoClick'");
    target.networkinfoSettings = Utils.castView(view, R.id.settings_network_info, "field 'networkinfoSettings'", TextView.class);
    networkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_away_mode, "field 'awaymodeSettings' and method 'onHomeAwayModeClick'");
    target.awaymodeSettings = Utils.castView(view, R.id.settings_away_mode, "field 'awaymodeSettings'", TextView.class);
    awayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeAwayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_vacation, "field 'vacationSettings' and method 'onVacationModeClick'");
    target.vacationSettings = Utils.castView(view, R.id.settings_vacation, "field 'vacationSettings'", TextView.class);
    vacationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVacationModeClick();
      }
    });
    // Last row; the lookup order only decides which missing ID is reported first.
    view = Utils.findRequiredView(source, R.id.overlay_guide, "field 'overlayGuide' and method 'onResetOverlyGuide'");
    target.overlayGuide = Utils.castView(view, R.id.overlay_guide, "field 'overlayGuide'", TextView.class);
    overlayGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetOverlyGuide();
      }
    });
  }

  /**
   * Undoes everything the constructor set up; CallSuper requires any overriding subclass to call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: by then target and every view field are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets a destroyed view hierarchy be collected while the
    // fragment itself lives on.
    target.versionText = null;
    target.integerationsText = null;
    target.enableAlexa = null;
    target.manageAccountInfo = null;
    target.contactSettings = null;
    target.manageEquipment = null;
    target.legal = null;
    target.nestSettings = null;
    target.networkinfoSettings = null;
    target.awaymodeSettings = null;
    target.vacationSettings = null;
    target.overlayGuide = null;

    // Listeners are removed through the private copies, since the fragment's fields were just
    // cleared; each listener captures target, so leaving it set would keep the fragment reachable
    // from the view.
    integrationsView.setOnClickListener(null);
    integrationsView = null;
    alexaView.setOnClickListener(null);
    alexaView = null;
    manageAccountInfoView.setOnClickListener(null);
    manageAccountInfoView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    equipmentLocationsView.setOnClickListener(null);
    equipmentLocationsView = null;
    legalView.setOnClickListener(null);
    legalView = null;
    nestView.setOnClickListener(null);
    nestView = null;
    networkInfoView.setOnClickListener(null);
    networkInfoView = null;
    awayModeView.setOnClickListener(null);
    awayModeView = null;
    vacationView.setOnClickListener(null);
    vacationView = null;
    overlayGuideView.setOnClickListener(null);
    overlayGuideView = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}

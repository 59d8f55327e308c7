/*
 * Binds UsageReportsFragment's view fields to views in its inflated layout through Butter Knife.
 * The constructor looks up each id in the source view and assigns it to the matching fragment
 * field. unbind clears those fields and drops the fragment reference, so a binding can be cleared
 * only once.
 */
package com.pellarel.ui.equipment.usagereports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class UsageReportsFragment_ViewBinding<T extends UsageReportsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UsageReportsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.usageReportTypeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_usage_reports_usage_report_type_textView, "field 'usageReportTypeTextView'", TextView.class);
    target.usageReportContentTextView = Utils.findRequiredViewAsType(source, R.id.fragment_usage_reports_usage_report_content_textView, "field 'usageReportContentTextView'", TextView.class);
    target.chartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_usage_reports_chart_tab_layout, "field 'chartTabLayout'", TabLayout.class);
    target.chartViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_usage_reports_chart_view_pager, "field 'chartViewPager'", ViewPager.class);
    target.graphTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_usage_reports_graph_type, "field 'graphTypeRadioGroup'", RadioGroup.class);
    target.waterReportRadioButton = Utils.findRequiredViewAsType(source, R.id.fragment_usage_report_water, "field 'waterReportRadioButton'", RadioButton.class);
    target.energyReportRadioButton = Utils.findRequiredViewAsType(source, R.id.fragment_usage_report_energy, "field 'energyReportRadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.usageReportTypeTextView = null;
    target.usageReportContentTextView = null;
    target.chartTabLayout = null;
    target.chartViewPager = null;
    target.graphTypeRadioGroup = null;
    target.waterReportRadioButton = null;
    target.energyReportRadioButton = null;

    // Dropping the reference is what marks the binding as cleared for the check above.
    this.target = null;
  }
}

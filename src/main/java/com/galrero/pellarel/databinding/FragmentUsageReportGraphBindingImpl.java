/*
 * Concrete binding for the usage-report graph layout: it locates twenty-six views with ids and
 * passes them, in a fixed order, to its superclass constructor. The static table assigns each view
 * id a slot from 1 to 26, mapBindings fills a 27-slot array whose slot 0 is the root
 * ConstraintLayout, and each slot is cast to the view class expected by that superclass argument.
 * The layout has no variables or observed fields. After construction, the only state that changes
 * is the dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentUsageReportGraphBindingImpl extends FragmentUsageReportGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings index used at the same position in the
        // private constructor. For example, slot 4 is the chart pager and slot 22 is the tab
        // layout; if a number is moved in only one place, the wrong view is handed to that field
        // or the cast throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.buttonRotateGraph, 2);
        sViewsWithIds.put(R.id.changeDateArrowLayout, 3);
        sViewsWithIds.put(R.id.chartViewPager, 4);
        sViewsWithIds.put(R.id.consumptionDivider, 5);
        sViewsWithIds.put(R.id.consumptionLayout, 6);
        sViewsWithIds.put(R.id.consumptionRecyclerView, 7);
        sViewsWithIds.put(R.id.consumptionSelectButton, 8);
        sViewsWithIds.put(R.id.consumptionText, 9);
        sViewsWithIds.put(R.id.historicalDataLayout, 10);
        sViewsWithIds.put(R.id.historicalDataSwitch, 11);
        sViewsWithIds.put(R.id.historicalDataTitle, 12);
        sViewsWithIds.put(R.id.lastUpdatedTime, 13);
        sViewsWithIds.put(R.id.lifetimeHoursInfo, 14);
        sViewsWithIds.put(R.id.nextArrow, 15);
        sViewsWithIds.put(R.id.totalHoursInfo, 16);
        sViewsWithIds.put(R.id.tvLifetimeHours, 17);
        sViewsWithIds.put(R.id.tvTotalHours, 18);
        sViewsWithIds.put(R.id.usageReportContainer, 19);
        sViewsWithIds.put(R.id.usageReportDate, 20);
        sViewsWithIds.put(R.id.usageReportLabel, 21);
        sViewsWithIds.put(R.id.usageReportsTabLayout, 22);
        sViewsWithIds.put(R.id.usageTextIcon, 23);
        sViewsWithIds.put(R.id.usageTextInfo, 24);
        sViewsWithIds.put(R.id.usageTextLayout, 25);
        sViewsWithIds.put(R.id.vtUsageText, 26);
    }

    public FragmentUsageReportGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot in the table, leaving room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentUsageReportGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not view order in the layout.
        // The casts include the app's own view classes, such as the pager, divider and tab layout,
        // so the layout must declare exactly those classes at those ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galrero.pellarel.views.custom.usageReport.NonSwipableViewPager) bindings[4]
            , (com.galrero.pellarel.views.custom.UIKitDividerHorizontal) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.galrero.pellarel.views.custom.UIKitTabLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before this binding is recorded on it.
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 1 and a first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind: everything at
                // once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept; the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is touched during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds each view of fragment_energy_goal by id and passes it to the abstract parent's
 * constructor. The layout has no variables or observed fields, so binding work reduces to setting
 * and clearing one dirty flag. The public constructor runs mapBindings; the private one casts the
 * eighteen views into fields, tags the root and schedules the first bind.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentEnergyGoalBindingImpl extends FragmentEnergyGoalBinding {

    /**
     * No layouts are included here, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 18 and the root ConstraintLayout takes slot 0, which is why
        // mapBindings is sized 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutEnergyGoal, 1);
        sViewsWithIds.put(R.id.whScrollView, 2);
        sViewsWithIds.put(R.id.layoutEnergyUsage, 3);
        sViewsWithIds.put(R.id.energyLayout, 4);
        sViewsWithIds.put(R.id.usageLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvEnergyScore, 7);
        sViewsWithIds.put(R.id.layoutEnergyScore, 8);
        sViewsWithIds.put(R.id.energyScore, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.layoutMoreWays, 11);
        sViewsWithIds.put(R.id.ivInfo, 12);
        sViewsWithIds.put(R.id.tvMoreWays, 13);
        sViewsWithIds.put(R.id.tvScoreMessage, 14);
        sViewsWithIds.put(R.id.tvMeasure, 15);
        sViewsWithIds.put(R.id.dividerAboveReport, 16);
        sViewsWithIds.put(R.id.layoutUsageReport, 17);
        sViewsWithIds.put(R.id.dividerBelowReport, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnergyGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEnergyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id's slot: divider was put at 6 and dividerAboveReport at 16,
        // so bindings[6] and bindings[16] fill the first two parameters. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.galrero.pellarel.views.custom.UIKitDividerHorizontal) bindings[6]
            , (com.galrero.pellarel.views.custom.UIKitDividerHorizontal) bindings[16]
            , (com.galrero.pellarel.views.custom.UIKitDividerHorizontal) bindings[18]
            , (com.galrero.pellarel.views.custom.EnergySavingsInfoLayout) bindings[4]
            , (com.galrero.pellarel.views.custom.EnergyScoreView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.galrero.pellarel.views.custom.UIKitDividerHorizontal) bindings[10]
            , (com.galrero.pellarel.views.custom.UIKitTabLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.galrero.pellarel.views.custom.EnergySavingsInfoLayout) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag left from mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are watched, so every change event is ignored and reported as not
        // handled.
        switch (localFieldId) {
            default:
                  return false;
       }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

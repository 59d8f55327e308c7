/*
 * Concrete binding for the day time slot layout: it finds views by index, wires two included
 * layouts as child bindings, and keeps a dirty-flag mask that records whether a rebind pass is
 * pending. Construction maps the view tree once into a 14-slot array, hands the slots to the
 * parent constructor, registers the children and ends with invalidateAll so that a first pass is
 * scheduled. A change reported by either child sets that child's bit through onFieldChange.
 * executeBindings clears the mask and then runs the children's pending bindings; this class binds
 * no variables or expressions of its own.
 */
package com.galrero.pellarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentScheduleDayTimeSlotBindingImpl extends FragmentScheduleDayTimeSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array. Index 1, the inner ConstraintLayout, holds two
        // inclusions whose bindings are stored at indices 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_time_slot_text_title", "item_time_slot_switch"},
            new int[] {2, 3},
            new int[] {R.layout.item_time_slot_text_title,
                R.layout.item_time_slot_switch});
        // Maps each view id to its slot in the bindings array. For example, R.id.nameLabel maps to
        // 4, and the private constructor passes bindings[4] on as nameLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.nameInput, 5);
        sViewsWithIds.put(R.id.fanAutoSelector, 6);
        sViewsWithIds.put(R.id.fanAutoLabel, 7);
        sViewsWithIds.put(R.id.divider_horizontal, 8);
        sViewsWithIds.put(R.id.slot_settings_arrow, 9);
        sViewsWithIds.put(R.id.fanModeValue, 10);
        sViewsWithIds.put(R.id.timeSlotWheelAuto, 11);
        sViewsWithIds.put(R.id.timeSlotWheelHeatSlider, 12);
        sViewsWithIds.put(R.id.timeSlotWheelOff, 13);
    }
    /**
     * Inner container at index 1 that hosts the two included layouts; it is kept only here because
     * the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentScheduleDayTimeSlotBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 14 entries, with index 0
        // holding the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDayTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed field count: local ids 0 and 1 belong to timeSelector and
        // scheduleSlotSwitchButton, matching the cases in onFieldChange. Arguments follow the
        // parent's parameter order rather than index order; for example, dividerHorizontal comes
        // first but is bindings[8].
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.galrero.pellarel.views.custom.CustomTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.galrero.pellarel.databinding.ItemTimeSlotSwitchBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.galrero.pellarel.databinding.ItemTimeSlotTextTitleBinding) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.galrero.pellarel.views.custom.wheel.WheelAutoCombinedSlider) bindings[11]
            , (com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider) bindings[12]
            , (com.galrero.pellarel.views.custom.wheel.WheelOffSlider) bindings[13]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag this view carried from the layout, so the tag is no longer set once
        // mapping is done.
        this.mboundView1.setTag(null);
        // Registers each child binding as an observed field, so a change in the child calls back
        // into onFieldChange here.
        setContainedBinding(this.scheduleSlotSwitchButton);
        setContainedBinding(this.timeSelector);
        this.timeSlotScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind; without this call, the children
        // would not be bound until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag. The children are invalidated separately below
                // because this mask does not track their own state.
                mDirtyFlags = 0x4L;
        }
        timeSelector.invalidateAll();
        scheduleSlotSwitchButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn; one pending
            // source is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeSelector.hasPendingBindings()) {
            return true;
        }
        if (scheduleSlotSwitchButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored and every id, known or unknown,
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both children so they observe under the same lifecycle owner as this
        // binding.
        timeSelector.setLifecycleOwner(lifecycleOwner);
        scheduleSlotSwitchButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child changed: 0 is timeSelector and 1 is the switch. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSelector((com.galrero.pellarel.databinding.ItemTimeSlotTextTitleBinding) object, fieldId);
            case 1 :
                return onChangeScheduleSlotSwitchButton((com.galrero.pellarel.databinding.ItemTimeSlotSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSelector(com.galrero.pellarel.databinding.ItemTimeSlotTextTitleBinding TimeSelector, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which requests a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleSlotSwitchButton(com.galrero.pellarel.databinding.ItemTimeSlotSwitchBinding ScheduleSlotSwitchButton, int fieldId) {
        // Same rule as onChangeTimeSelector, except that it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass, the selector first and then
        // the switch.
        executeBindingsOn(timeSelector);
        executeBindingsOn(scheduleSlotSwitchButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TimeSelector
        flag 1 (0x2L): ScheduleSlotSwitchButton
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Builds the general-settings binding from a 7-slot array. Slot 0 is the root ScrollView and slot
 * 1 an inner ConstraintLayout. Slots 2 to 5 are four included layouts inside slot 1, and slot 6 is
 * the SettingsSwitch. The four nested bindings are made contained bindings of this one and are
 * watched as local fields 0 to 3. A whole-object change in any of them sets its own bit (0x1, 0x2,
 * 0x4 or 0x8), and invalidateAll sets 0x10. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding first and then on all four nested bindings.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentGeneralSettingBindingImpl extends FragmentGeneralSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 7 to match the slot array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays line up by index. Entry 0 says the settings_labeled_textview include
        // goes into slot 2, and entry 3 puts another settings_labeled_textview into slot 5. All
        // four includes sit under the ConstraintLayout in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"settings_labeled_textview", "settings_textview_right_arrow", "settings_textview_right_arrow", "settings_labeled_textview"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.settings_labeled_textview,
                R.layout.settings_textview_right_arrow, R.layout.settings_textview_right_arrow,
                R.layout.settings_labeled_textview});
        sViewsWithIds = new SparseIntArray();
        // The switch is not an include, so it is found by its view id and placed in slot 6.
        sViewsWithIds.put(R.id.generalSettingFingerPrint, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentGeneralSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the ScrollView, the ConstraintLayout, four includes and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of watched local fields, one per nested binding. The casts
        // follow parameter order; for example, generalSettingDarkMode comes from slot 5 and
        // generalSettingTemperatureUnits from slot 2.
        super(bindingComponent, root, 4
            , (SettingsLabeledTextviewBinding) bindings[5]
            , (com.galrero.pellarel.views.custom.SettingsSwitch) bindings[6]
            , (SettingsTextviewRightArrowBinding) bindings[3]
            , (SettingsTextviewRightArrowBinding) bindings[4]
            , (SettingsLabeledTextviewBinding) bindings[2]
            );
        // Makes this binding the container of each nested binding, so a rebind requested by a
        // nested binding is routed through this one.
        setContainedBinding(this.generalSettingDarkMode);
        setContainedBinding(this.generalSettingStoredPellarel);
        setContainedBinding(this.generalSettingStoredRouters);
        setContainedBinding(this.generalSettingTemperatureUnits);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Both the root ScrollView and the inner ConstraintLayout have their tags cleared, and
        // setRootTag then marks the root for lookup by bind().
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four per-child bits. It marks a full invalidation,
                // while the children are invalidated by the calls that follow.
                mDirtyFlags = 0x10L;
        }
        generalSettingTemperatureUnits.invalidateAll();
        generalSettingStoredPellarel.invalidateAll();
        generalSettingStoredRouters.invalidateAll();
        generalSettingDarkMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flag is nonzero or any nested binding still has
        // work, checked in the order temperature, pellarel, routers, dark mode.
        if (generalSettingTemperatureUnits.hasPendingBindings()) {
            return true;
        }
        if (generalSettingStoredPellarel.hasPendingBindings()) {
            return true;
        }
        if (generalSettingStoredRouters.hasPendingBindings()) {
            return true;
        }
        if (generalSettingDarkMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding so that they all observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        generalSettingTemperatureUnits.setLifecycleOwner(lifecycleOwner);
        generalSettingStoredPellarel.setLifecycleOwner(lifecycleOwner);
        generalSettingStoredRouters.setLifecycleOwner(lifecycleOwner);
        generalSettingDarkMode.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are 0 for temperature units, 1 for dark mode, 2 for stored pellarel
        // and 3 for stored routers. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralSettingTemperatureUnits((SettingsLabeledTextviewBinding) object, fieldId);
            case 1 :
                return onChangeGeneralSettingDarkMode((SettingsLabeledTextviewBinding) object, fieldId);
            case 2 :
                return onChangeGeneralSettingStoredPellarel((SettingsTextviewRightArrowBinding) object, fieldId);
            case 3 :
                return onChangeGeneralSettingStoredRouters((SettingsTextviewRightArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralSettingTemperatureUnits(SettingsLabeledTextviewBinding GeneralSettingTemperatureUnits, int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks bit 0x1. Any other property id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralSettingDarkMode(SettingsLabeledTextviewBinding GeneralSettingDarkMode, int fieldId) {
        // Marks bit 0x2 for dark mode, under the same lock as the other flag writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralSettingStoredPellarel(SettingsTextviewRightArrowBinding GeneralSettingStoredPellarel, int fieldId) {
        // Stored pellarel sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralSettingStoredRouters(SettingsTextviewRightArrowBinding GeneralSettingStoredRouters, int fieldId) {
        // Bit 0x8 belongs to stored routers. Together the four per-child bits fill 0xF, below the
        // invalidation bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs any pending work in each nested binding right away, in the order temperature,
        // pellarel, routers, dark mode.
        executeBindingsOn(generalSettingTemperatureUnits);
        executeBindingsOn(generalSettingStoredPellarel);
        executeBindingsOn(generalSettingStoredRouters);
        executeBindingsOn(generalSettingDarkMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

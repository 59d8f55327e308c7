/*
 * Connects the notification setting layout, which nests the settings_labeled_textview layout
 * inside the view in slot 1. mapBindings uses both the include table and the id table to fill ten
 * slots, and the constructor casts them into the parent's fields. setContainedBinding makes the
 * nested binding observed field 0. Dirty state is shared with this child: invalidateAll
 * invalidates both, hasPendingBindings is true if either has pending work, a child change sets bit
 * 0x1, and executeBindings clears this binding's flags and then runs the child.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrero.pellarel.R;
import com.galrero.pellarel.views.custom.SettingsSwitch;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Ten slots are needed: root 0, container 1, the included binding 2, and ids 3 to 9.
		// setIncludes states that the include inside slot 1 lands in slot 2 as the
		// settings_labeled_textview layout.
		sIncludes = new ViewDataBinding.IncludedLayouts( 10 );
		sIncludes.setIncludes( 1
				, new String[] {"settings_labeled_textview"}
				, new int[] {2}
				, new int[] {R.layout.settings_labeled_textview}
		);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.notificationSettingView, 3 );
		sViewsWithIds.put( R.id.sharedAccUserName, 4 );
		sViewsWithIds.put( R.id.notificationSettingAlertEmails, 5 );
		sViewsWithIds.put( R.id.notificationSettingAlertText, 6 );
		sViewsWithIds.put( R.id.notificationSettingSpecialOfferEmails, 7 );
		sViewsWithIds.put( R.id.notificationSettingSpecialOfferText, 8 );
		sViewsWithIds.put( R.id.notificationSettingSave, 9 );
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

	public FragmentNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 10, sIncludes, sViewsWithIds ) );
	}
	private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves field 0 for the included binding.
		super( bindingComponent, root, 1
				, (SettingsLabeledTextviewBinding) bindings[2]
				, (SettingsSwitch) bindings[5]
				, (SettingsSwitch) bindings[6]
				, (UIKitRectangleButton) bindings[9]
				, (SettingsSwitch) bindings[7]
				, (SettingsSwitch) bindings[8]
				, (android.widget.ScrollView) bindings[3]
				, (android.widget.TextView) bindings[4]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag( null );
		this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.mboundView1.setTag( null );
		// Registers the included binding as a child, so its change notices arrive at onFieldChange
		// as local field 0.
		setContainedBinding(this.networkSettingPhone);
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Bit 0x2 is set for a full rebind and is separate from bit 0x1, which records child
			// changes; executeBindings clears both.
			mDirtyFlags = 0x2L;
		}
		networkSettingPhone.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if ( mDirtyFlags != 0 ) {
				return true;
			}
		}
		// The child is checked only when this binding's own flags are clear, so a pending change
		// in the included layout still counts.
		if ( networkSettingPhone.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner down, so the included layout observes with it too.
		networkSettingPhone.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeNetworkSettingPhone((SettingsLabeledTextviewBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNetworkSettingPhone(SettingsLabeledTextviewBinding ViewBinding, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 marks the child dirty and returns true to request a rebind; any other
			// id returns false and leaves the flags unchanged.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
		// Runs after the flags are cleared, so the child updates its views in the same pass.
		executeBindingsOn(networkSettingPhone);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
}

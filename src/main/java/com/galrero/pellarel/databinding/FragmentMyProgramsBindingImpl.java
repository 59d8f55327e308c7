/*
 * Binds the my-programs layout. The static id table tells mapBindings which views to collect, and
 * the private constructor hands them to the base class in its declared parameter order. No values
 * are pushed into views, but the dirty flag still drives the rebind cycle: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.galrero.pellarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public class FragmentMyProgramsBindingImpl extends FragmentMyProgramsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;

		// Each id maps to a fixed slot in the array that mapBindings fills, and slot 0 is kept for
		// the root; for example, R.id.noProgramView lands in slot 5, which the constructor casts
		// to Group.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.myProgramsList, 1 );
		sViewsWithIds.put( R.id.imgAlertIcon, 2 );
		sViewsWithIds.put( R.id.tvAlertTitle, 3 );
		sViewsWithIds.put( R.id.tvAlertDescription, 4 );
		sViewsWithIds.put( R.id.noProgramView, 5 );
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentMyProgramsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots are needed: the root plus the five ids in the table.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
	}
	private FragmentMyProgramsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super( bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[1]
				, (androidx.constraintlayout.widget.Group) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[3]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the layout tag that mapBindings read from the root view.
		this.mboundView0.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Synchronizing on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
		// executeBindings all read or write.
		synchronized( this ) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if ( mDirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id and reports it as set, without storing anything.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
	/**
	 * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
}

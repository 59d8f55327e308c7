/*
 * Holds references to the update screen's start button, thermostat icon and description text. It
 * offers static factories that inflate R.layout.fragment_ota_info or bind to an existing view from
 * that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which call
 * inflateInternal or the base bind.
 */
package com.galrero.pellarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.R;

public abstract class FragmentOtaInfoBinding extends ViewDataBinding {
	@NonNull
	public final com.galrero.pellarel.views.custom.UIKitRectangleButton startUpdateButton;
	@NonNull
	public final android.widget.ImageView thermostatIcon;
	@NonNull
	public final android.widget.TextView tsDescription;

	/**
	 * The fields are final and set once here, so the references stay fixed for the binding's life.
	 */
	protected FragmentOtaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.galrero.pellarel.views.custom.UIKitRectangleButton startUpdateButton
			, android.widget.ImageView thermostatIcon
			, android.widget.TextView tsDescription
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.startUpdateButton = startUpdateButton;
		this.thermostatIcon = thermostatIcon;
		this.tsDescription = tsDescription;
	}

	@NonNull
	public static FragmentOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_ota_info, root, attachToRoot, component );
	}

	@NonNull
	public static FragmentOtaInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentOtaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_ota_info, null, false, component );
	}

	@NonNull
	public static FragmentOtaInfoBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentOtaInfoBinding bind(@NonNull View view, @Nullable Object component) {
		// view should be the root of fragment_ota_info for the cast to hold.
		return (FragmentOtaInfoBinding) bind( component, view, R.layout.fragment_ota_info );
	}
}

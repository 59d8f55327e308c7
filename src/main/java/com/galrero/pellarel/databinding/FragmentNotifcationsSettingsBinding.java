/*
 * Exposes the single ComposeView of the notification settings layout, along with static factories
 * that inflate R.layout.fragment_notifcations_settings or bind to a view already built from it.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which makes the actual inflateInternal or bind call.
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

public abstract class FragmentNotifcationsSettingsBinding extends ViewDataBinding {
	@NonNull
	public final androidx.compose.ui.platform.ComposeView notificationSettings;

	protected FragmentNotifcationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.compose.ui.platform.ComposeView notificationSettings
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.notificationSettings = notificationSettings;
	}

	@NonNull
	public static FragmentNotifcationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotifcationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_notifcations_settings, root, attachToRoot, component );
	}

	@NonNull
	public static FragmentNotifcationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotifcationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_notifcations_settings, null, false, component );
	}

	@NonNull
	public static FragmentNotifcationsSettingsBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotifcationsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentNotifcationsSettingsBinding) bind( component, view, R.layout.fragment_notifcations_settings );
	}
}

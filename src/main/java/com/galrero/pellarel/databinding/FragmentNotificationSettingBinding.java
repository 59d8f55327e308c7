/*
 * Gives typed access to the notification setting screen: four SettingsSwitch toggles, a save
 * button, a scroll container, a user-name text and an included labeled-text binding. It also
 * offers static factories that inflate R.layout.fragment_notification_setting or bind to a view
 * built from it. The factories without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind. The subclass passes every reference once through the protected constructor.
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
import com.galrero.pellarel.views.custom.SettingsSwitch;
import com.galrero.pellarel.views.custom.UIKitRectangleButton;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
	/**
	 * A nested binding rather than a view, so its own views are reached through it. The
	 * implementation forwards invalidation, pending checks and the lifecycle owner to it.
	 */
	@NonNull
	public final SettingsLabeledTextviewBinding networkSettingPhone;
	@NonNull
	public final SettingsSwitch notificationSettingAlertEmails;
	@NonNull
	public final SettingsSwitch notificationSettingAlertText;
	@NonNull
	public final UIKitRectangleButton notificationSettingSave;
	@NonNull
	public final SettingsSwitch notificationSettingSpecialOfferEmails;
	@NonNull
	public final SettingsSwitch notificationSettingSpecialOfferText;
	@NonNull
	public final android.widget.ScrollView notificationSettingView;
	@NonNull
	public final android.widget.TextView sharedAccUserName;

	/**
	 * _localFieldCount tells the base class how many observed fields to track; the implementation
	 * passes 1, for the included binding.
	 */
	protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
			, SettingsLabeledTextviewBinding networkSettingPhone
			, SettingsSwitch notificationSettingAlertEmails
			, SettingsSwitch notificationSettingAlertText
			, UIKitRectangleButton notificationSettingSave
			, SettingsSwitch notificationSettingSpecialOfferEmails
			, SettingsSwitch notificationSettingSpecialOfferText
			, android.widget.ScrollView notificationSettingView
			, android.widget.TextView sharedAccUserName
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.networkSettingPhone = networkSettingPhone;
		this.notificationSettingAlertEmails = notificationSettingAlertEmails;
		this.notificationSettingAlertText = notificationSettingAlertText;
		this.notificationSettingSave = notificationSettingSave;
		this.notificationSettingSpecialOfferEmails = notificationSettingSpecialOfferEmails;
		this.notificationSettingSpecialOfferText = notificationSettingSpecialOfferText;
		this.notificationSettingView = notificationSettingView;
		this.sharedAccUserName = sharedAccUserName;
	}

	@NonNull
	public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_notification_setting, root, attachToRoot, component );
	}

	@NonNull
	public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal( inflater, R.layout.fragment_notification_setting, null, false, component );
	}

	@NonNull
	public static FragmentNotificationSettingBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}

	@NonNull
	@Deprecated
	public static FragmentNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentNotificationSettingBinding) bind( component, view, R.layout.fragment_notification_setting );
	}
}

/*
 * Declares the Singleton Dagger component that joins ApplicationModule and
 * DefaultWebServicesModule into one object graph. It exposes that graph through members-injection
 * methods. Each overload takes an object that Dagger does not construct, such as an Activity,
 * Fragment, service, view holder or provider-built helper, and fills that object's @Inject fields
 * from the graph. Both modules take constructor arguments, so the generated builder must be given
 * an instance of each before build(). The Singleton scope here is what allows the modules'
 * Singleton providers, and their objects live as long as the component instance.
 */
package com.galrero.pellarel.di

import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.view.accountSetting.GeneralSettingFragment
import com.galrero.pellarel.view.accountSetting.NotificationSettingFragment
import com.galrero.pellarel.view.accountSetting.YourProfileFragment
import com.galrero.pellarel.view.accountSharing.AccountSharingFragment
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.galrero.pellarel.view.addDevice.AddDeviceFragment
import com.galrero.pellarel.view.addDevice.ConnectionFragment
import com.galrero.pellarel.view.addDevice.ConnectionStatusFragment
import com.galrero.pellarel.view.addDevice.ExistingLocationFragment
import com.galrero.pellarel.view.addDevice.NetworkListFragment
import com.galrero.pellarel.view.addDevice.PersonalizationFragment
import com.galrero.pellarel.view.alert.AlertActivity
import com.galrero.pellarel.view.alert.LocationAlertListFragment
import com.galrero.pellarel.view.alexa.AlexaFragment
import com.galrero.pellarel.view.dashboard.DashboardActivity
import com.galrero.pellarel.view.equipmentDetail.HvacDetailFragment
import com.galrero.pellarel.view.equipmentDetail.UsageReportFragment
import com.galrero.pellarel.view.equipmentDetail.WHSettingActivity
import com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextLabelViewHolder
import com.galrero.pellarel.view.faq.WebHTMLFragment
import com.galrero.pellarel.view.geoFencing.CreateGeoFenceActivity
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository
import com.galrero.pellarel.view.geoFencing.GeofenceTransitionsJobIntentService
import com.galrero.pellarel.view.homeAway.HomeAwayActivity
import com.galrero.pellarel.view.homeAway.HomeAwayFragment
import com.galrero.pellarel.view.localMode.LocalModeDeviceAlertListFragment
import com.galrero.pellarel.view.localMode.LocalModeDevicesFragment
import com.galrero.pellarel.view.location.AddEquipmentCardFragment
import com.galrero.pellarel.view.location.HvacCardFragment
import com.galrero.pellarel.view.location.LocationFragment
import com.galrero.pellarel.view.location.WHEquipmentCardFragment
import com.galrero.pellarel.view.locationSetting.LocationMenuSettingsFragment
import com.galrero.pellarel.view.login.ChangeEnvironmentActivity
import com.galrero.pellarel.view.login.LoginActivity
import com.galrero.pellarel.view.login.LoginFragment
import com.galrero.pellarel.view.login.RegistrationFragment
import com.galrero.pellarel.view.login.SegmentedDialogActivity
import com.galrero.pellarel.view.nest.ConnectToNestFragment
import com.galrero.pellarel.view.notification.MyFirebaseMessagingService
import com.galrero.pellarel.view.notification.NotificationAction
import com.galrero.pellarel.view.preSchedule.PreSchduleConfigFragment
import com.galrero.pellarel.view.schedule.ScheduleDayFragment
import com.galrero.pellarel.view.schedule.ScheduleFragment
import com.galrero.pellarel.view.splash.SplashActivity
import com.galrero.pellarel.view.usageReport.UsageReportGraphFragment
import com.galrero.pellarel.view.welcome.WelcomeActivity
import com.galrero.pellarel.view.zone.ZoneOverviewFragment
import com.galrero.pellarel.view.zone.ZoneRenameFragment

import dagger.Component

import javax.inject.Singleton

/*****************************************************************
 This component will provide interface to object of fields      *
 marked with @Inject annotation                                 *
 Whenever we want to request a dependency we need to make        *
 a fields and marked with annotation @Inject, and             *
 proxy method should be define here with parameter derived from *
 parent object. *
 *****************************************************************/

@Singleton
@Component(modules = arrayOf(ApplicationModule::class, DefaultWebServicesModule::class))
interface DefaultPellaRelComponent {
    fun inject(obj: BaseActivity)
    fun inject(obj: BaseFragment)
    /**
     * The application object is created by the system, not by Dagger, so it gets its fields only
     * by being passed here after the component is built.
     */
    fun inject(obj: PellaRelApplication)
    fun inject(obj: FireBaseAnalyticsHelper)
    fun inject(obj: GPSEnableUtils)
    /**
     * MQTTConnectionManager is the single object also handed out by ApplicationModule, so each
     * call refills the fields of that one shared instance.
     */
    fun inject(obj: MQTTConnectionManager)

    /* Account Setting Module Fragment*/
    fun inject(obj: GeneralSettingFragment)
    fun inject(obj: NotificationSettingFragment)
    fun inject(obj: YourProfileFragment)

    /*     Account SharingModule*/
    fun inject(obj: AccountSharingFragment)

    /*     Add Device Module*/
    fun inject(obj: AddDeviceActivity)
    fun inject(obj: AddDeviceFragment)
    fun inject(obj: ConnectionFragment)
    fun inject(obj: ConnectionStatusFragment)
    fun inject(obj: ExistingLocationFragment)
    fun inject(obj: NetworkListFragment)
    fun inject(obj: PersonalizationFragment)

    /*     Alert Module*/
    fun inject(obj: AlertActivity)
    fun inject(obj: LocationAlertListFragment)

    /*     Alexa Module*/
    fun inject(obj: AlexaFragment)

    // Dashboard
    fun inject(obj: DashboardActivity)

    //equipment DetailsModule
    fun inject(obj: HvacDetailFragment)
    fun inject(obj: UsageReportFragment)
    fun inject(obj: WHSettingActivity)
    fun inject(obj: WaterHeaterDetailFragment)
    /**
     * A view holder is created by its adapter, not by Dagger, so each new holder instance has to
     * call this before it reads its injected fields.
     */
    fun inject(obj: TextLabelViewHolder)


    fun inject(obj: WebHTMLFragment)

    /*     Geo Fencing*/
    fun inject(obj: CreateGeoFenceActivity)
    fun inject(obj: GeoFencingRepository)
    /**
     * Services such as this one and MyFirebaseMessagingService are instantiated by the Android
     * system. Passing themselves to these methods is how they reach the graph.
     */
    fun inject(obj: GeofenceTransitionsJobIntentService)

    //Home Away Module
    fun inject(obj: HomeAwayActivity)
    fun inject(obj: HomeAwayFragment)

    /*     Local Mode*/
    fun inject(obj: LocalModeDeviceAlertListFragment)
    fun inject(obj: LocalModeDevicesFragment)

    /* Location Module*/
    fun inject(obj: AddEquipmentCardFragment)
    fun inject(obj: HvacCardFragment)
    fun inject(obj: LocationFragment)
    fun inject(obj: WHEquipmentCardFragment)

    /*     Location Menu Setting Module*/
    fun inject(obj: LocationMenuSettingsFragment)

    /* Login Module*/
    fun inject(obj: ChangeEnvironmentActivity)
    fun inject(obj: LoginActivity)
    fun inject(obj: LoginFragment)
    fun inject(obj: RegistrationFragment)
    fun inject(obj: SegmentedDialogActivity)

    fun inject(obj: ConnectToNestFragment)

    /*     Notification Module*/

    fun inject(obj: MyFirebaseMessagingService)
    fun inject(obj: NotificationAction)

    fun inject(obj: PreSchduleConfigFragment)

    /*     Schedule Module*/
    fun inject(obj: ScheduleDayFragment)
    fun inject(obj: ScheduleFragment)

    fun inject(obj: SplashActivity)

    fun inject(obj: UsageReportGraphFragment)

    /*     Welcome Module*/
    fun inject(obj: WelcomeActivity)

    /*     Zone Module*/
    fun inject(obj: ZoneOverviewFragment)
    fun inject(obj: ZoneRenameFragment)


}

/*
 * Maps the app's layout resource ids to binding classes for the androidx data binding runtime, and
 * maps root view tags back to layout ids. A static SparseIntArray turns each R.layout id into a
 * small internal number from 1 to 163. getDataBinder switches on that number, checks that the root
 * view's tag is the matching "layout/<name>_0" string, and constructs the binding class for that
 * layout. getLayoutId works the other way, through a HashMap keyed by the same tag strings, and
 * convertBrIdToString names the four binding variable ids. Layouts missing from the tables yield
 * null or 0, and collectDependencies returns the base adapters mapper as the single extra mapper.
 * For each layout, the constant, the static-block row, the switch case and the reverse-map row
 * must agree.
 */
package com.galrero.pellarel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrero.pellarel.databinding.AccountShareNotificationSettingsBindingImpl;
import com.galrero.pellarel.databinding.ActivityAddDeviceBindingImpl;
import com.galrero.pellarel.databinding.ActivityChangeEnvironmentBindingImpl;
import com.galrero.pellarel.databinding.ActivityDashboardBindingImpl;
import com.galrero.pellarel.databinding.ActivityDayWeekFragmentBindingImpl;
import com.galrero.pellarel.databinding.ActivityDiagnosticsBindingImpl;
import com.galrero.pellarel.databinding.ActivityEquipmentDetailBindingImpl;
import com.galrero.pellarel.databinding.ActivityLocationProductsBindingImpl;
import com.galrero.pellarel.databinding.ActivityOtaUpdateBindingImpl;
import com.galrero.pellarel.databinding.ActivityPrivacyNoticeRegionSelectionBindingImpl;
import com.galrero.pellarel.databinding.ActivitySingleFragmentBindingImpl;
import com.galrero.pellarel.databinding.ActivitySplashBindingImpl;
import com.galrero.pellarel.databinding.ActivityWaterHeaterDynamicBindingImpl;
import com.galrero.pellarel.databinding.ActivityWelcomeBindingImpl;
import com.galrero.pellarel.databinding.ContractorGrantedBindingImpl;
import com.galrero.pellarel.databinding.ContractorHeaderBindingImpl;
import com.galrero.pellarel.databinding.ContractorPendingBindingImpl;
import com.galrero.pellarel.databinding.DialogPasswordBindingImpl;
import com.galrero.pellarel.databinding.EnergySavingsInfoBindingImpl;
import com.galrero.pellarel.databinding.EventOptOutCardBindingImpl;
import com.galrero.pellarel.databinding.FragmentAccountSharingBindingImpl;
import com.galrero.pellarel.databinding.FragmentAccountSharingContactBindingImpl;
import com.galrero.pellarel.databinding.FragmentAlertDetailsBindingImpl;
import com.galrero.pellarel.databinding.FragmentAlertEnergySavingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentAlertListBindingImpl;
import com.galrero.pellarel.databinding.FragmentAlexaBindingImpl;
import com.galrero.pellarel.databinding.FragmentAwaySettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentAwaySettingsLocationBindingImpl;
import com.galrero.pellarel.databinding.FragmentAwaySettingsLocationFanSelectorBindingImpl;
import com.galrero.pellarel.databinding.FragmentBlockingProgressBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangeAddressBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangeEmailBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangeNameBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangePasswordBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangePhoneNumberBindingImpl;
import com.galrero.pellarel.databinding.FragmentChangeSettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentChooseAccountValidationTypeBindingImpl;
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBindingImpl;
import com.galrero.pellarel.databinding.FragmentConfirmLocationBindingImpl;
import com.galrero.pellarel.databinding.FragmentContractorBindingImpl;
import com.galrero.pellarel.databinding.FragmentCopyScheduleDayBindingImpl;
import com.galrero.pellarel.databinding.FragmentCountrySelectionBindingImpl;
import com.galrero.pellarel.databinding.FragmentCreateAccountBindingImpl;
import com.galrero.pellarel.databinding.FragmentDetailHvacBindingImpl;
import com.galrero.pellarel.databinding.FragmentDetailWaterHeaterBindingImpl;
import com.galrero.pellarel.databinding.FragmentDeviceSelectionBindingImpl;
import com.galrero.pellarel.databinding.FragmentEditDetailsBindingImpl;
import com.galrero.pellarel.databinding.FragmentEditSsidBindingImpl;
import com.galrero.pellarel.databinding.FragmentEnergyGoalBindingImpl;
import com.galrero.pellarel.databinding.FragmentEnergySavingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentExistingLocationBindingImpl;
import com.galrero.pellarel.databinding.FragmentExploreProgramBindingImpl;
import com.galrero.pellarel.databinding.FragmentGeneralSettingBindingImpl;
import com.galrero.pellarel.databinding.FragmentGeofencingRadiusBindingImpl;
import com.galrero.pellarel.databinding.FragmentGeofencingSettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentGoogleHomeBindingImpl;
import com.galrero.pellarel.databinding.FragmentHumidityBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocalModeInstructionBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationAlertListBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationDeviceSelectionBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationProductSettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationSelectionBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationSettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentLocationSettingsEditBindingImpl;
import com.galrero.pellarel.databinding.FragmentLoginBindingImpl;
import com.galrero.pellarel.databinding.FragmentManageContractorsAccessBindingImpl;
import com.galrero.pellarel.databinding.FragmentModeBindingImpl;
import com.galrero.pellarel.databinding.FragmentMyProgramsBindingImpl;
import com.galrero.pellarel.databinding.FragmentNewEditContractorBindingImpl;
import com.galrero.pellarel.databinding.FragmentNotifcationsSettingsBindingImpl;
import com.galrero.pellarel.databinding.FragmentNotificationSettingBindingImpl;
import com.galrero.pellarel.databinding.FragmentOtaInfoBindingImpl;
import com.galrero.pellarel.databinding.FragmentOtaUpToDateBindingImpl;
import com.galrero.pellarel.databinding.FragmentOtaUpdateProcessBindingImpl;
import com.galrero.pellarel.databinding.FragmentOtpAccountBindingImpl;
import com.galrero.pellarel.databinding.FragmentOtpBindingImpl;
import com.galrero.pellarel.databinding.FragmentPreScheduleConfigBindingImpl;
import com.galrero.pellarel.databinding.FragmentPreScheduleEventBindingImpl;
import com.galrero.pellarel.databinding.FragmentPreScheduleLocationBindingImpl;
import com.galrero.pellarel.databinding.FragmentProductBindingImpl;
import com.galrero.pellarel.databinding.FragmentProgramCompleteBindingImpl;
import com.galrero.pellarel.databinding.FragmentProgramDetailsBindingImpl;
import com.galrero.pellarel.databinding.FragmentSavingsTipsBindingImpl;
import com.galrero.pellarel.databinding.FragmentScheduleDayBindingImpl;
import com.galrero.pellarel.databinding.FragmentScheduleDayTimeFanBindingImpl;
import com.galrero.pellarel.databinding.FragmentScheduleDayTimeSlotBindingImpl;
import com.galrero.pellarel.databinding.FragmentScheduleDaysBindingImpl;
import com.galrero.pellarel.databinding.FragmentScheduleTypeBindingImpl;
import com.galrero.pellarel.databinding.FragmentSignupProgramBindingImpl;
import com.galrero.pellarel.databinding.FragmentStoreSsidBindingImpl;
import com.galrero.pellarel.databinding.FragmentTermsConditionsBindingImpl;
import com.galrero.pellarel.databinding.FragmentTroubleShootingBindingImpl;
import com.galrero.pellarel.databinding.FragmentUnexpectedErrorBindingImpl;
import com.galrero.pellarel.databinding.FragmentUpdatePasswordBindingImpl;
import com.galrero.pellarel.databinding.FragmentUsageReportBindingImpl;
import com.galrero.pellarel.databinding.FragmentUsageReportGraphBindingImpl;
import com.galrero.pellarel.databinding.FragmentValidateYourAccountBindingImpl;
import com.galrero.pellarel.databinding.FragmentViewContractorBindingImpl;
import com.galrero.pellarel.databinding.FragmentWebHtmlBindingImpl;
import com.galrero.pellarel.databinding.FragmentYourProfileBindingImpl;
import com.galrero.pellarel.databinding.FragmentZoneOverviewBindingImpl;
import com.galrero.pellarel.databinding.IncludeBottomLogoBindingImpl;
import com.galrero.pellarel.databinding.InflateFreeTextBindingImpl;
import com.galrero.pellarel.databinding.InflateHtmlBindingImpl;
import com.galrero.pellarel.databinding.InflateImageViewBindingImpl;
import com.galrero.pellarel.databinding.InflateRadioViewHolderBindingImpl;
import com.galrero.pellarel.databinding.InflateTextImageViewBindingImpl;
import com.galrero.pellarel.databinding.InflateTextLabelBindingImpl;
import com.galrero.pellarel.databinding.InflateTextTitleStatusBindingImpl;
import com.galrero.pellarel.databinding.InflateWebButtonViewBindingImpl;
import com.galrero.pellarel.databinding.ItemAlertListBindingImpl;
import com.galrero.pellarel.databinding.ItemChangeSettingsBindingImpl;
import com.galrero.pellarel.databinding.ItemConnectionRawBindingImpl;
import com.galrero.pellarel.databinding.ItemConsumptionBindingImpl;
import com.galrero.pellarel.databinding.ItemDymamicTextTitleBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicBannerBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicBannerSettingsBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicDropdownListBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicHealthSegmentedProgressBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicHealthTilesBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicListBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicSwitchBindingImpl;
import com.galrero.pellarel.databinding.ItemDynamicWarningBannerHealthBindingImpl;
import com.galrero.pellarel.databinding.ItemEnvironmentBindingImpl;
import com.galrero.pellarel.databinding.ItemExploreProgramBindingImpl;
import com.galrero.pellarel.databinding.ItemFanModesBindingImpl;
import com.galrero.pellarel.databinding.ItemMyProgramsBindingImpl;
import com.galrero.pellarel.databinding.ItemPreScheduleLocationBindingImpl;
import com.galrero.pellarel.databinding.ItemSavingsTipsBindingImpl;
import com.galrero.pellarel.databinding.ItemSmartbuckTypeBindingImpl;
import com.galrero.pellarel.databinding.ItemTimeSlotSwitchBindingImpl;
import com.galrero.pellarel.databinding.ItemTimeSlotTextTitleBindingImpl;
import com.galrero.pellarel.databinding.ItemWaterHeaterModeBindingImpl;
import com.galrero.pellarel.databinding.LocationFragmentBindingImpl;
import com.galrero.pellarel.databinding.NavHeaderMainBindingImpl;
import com.galrero.pellarel.databinding.PreScheduleEventItemBindingImpl;
import com.galrero.pellarel.databinding.RecyclerItemScheduleDayBindingImpl;
import com.galrero.pellarel.databinding.RecyclerItemScheduleWeekBindingImpl;
import com.galrero.pellarel.databinding.SettingsCheckableListBindingImpl;
import com.galrero.pellarel.databinding.SettingsLabeledTextviewBindingImpl;
import com.galrero.pellarel.databinding.SettingsTextviewRightArrowBindingImpl;
import com.galrero.pellarel.databinding.SettingsTextviewRightArrowImageBindingImpl;
import com.galrero.pellarel.databinding.StepperIndicatorBindingImpl;
import com.galrero.pellarel.databinding.UikitAppBarMainBindingImpl;
import com.galrero.pellarel.databinding.UikitBottomButtonBindingImpl;
import com.galrero.pellarel.databinding.UikitBottomControlBarBindingImpl;
import com.galrero.pellarel.databinding.UikitCheckboxBindingImpl;
import com.galrero.pellarel.databinding.UikitControlButtonBindingImpl;
import com.galrero.pellarel.databinding.UikitCountrySelectorBindingImpl;
import com.galrero.pellarel.databinding.UikitFullScreenDialogBindingImpl;
import com.galrero.pellarel.databinding.UikitNotificationIndicatorBindingImpl;
import com.galrero.pellarel.databinding.UikitPhonePrefixSelectorBindingImpl;
import com.galrero.pellarel.databinding.UikitStatusButtonBindingImpl;
import com.galrero.pellarel.databinding.UikitSwitchAutoModeButtonBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarBigBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarHeaderBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarHeaderLocationsBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarHeaderSupportBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarHeaderWithIconBindingImpl;
import com.galrero.pellarel.databinding.UikitToolbarLogoBindingImpl;
import com.galrero.pellarel.databinding.UikitWheelSliderHeatCoolBindingImpl;
import com.galrero.pellarel.databinding.ValidationTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once during class
 * initialization, so all instances give the same answers. The two nested holder classes are
 * initialized separately, on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That keeps
   * 0 free to mean a layout this mapper does not own, which is the test getDataBinder makes before
   * its switch.
   */
  private static final int LAYOUT_ACCOUNTSHARENOTIFICATIONSETTINGS = 1;

  /**
   * Each constant is a case label in both getDataBinder switches. The values must be distinct and
   * positive, but they need not be contiguous.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEENVIRONMENT = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDAYWEEKFRAGMENT = 5;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 6;

  private static final int LAYOUT_ACTIVITYEQUIPMENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLOCATIONPRODUCTS = 8;

  private static final int LAYOUT_ACTIVITYOTAUPDATE = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYNOTICEREGIONSELECTION = 10;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENT = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYWATERHEATERDYNAMIC = 13;

  private static final int LAYOUT_ACTIVITYWELCOME = 14;

  private static final int LAYOUT_CONTRACTORGRANTED = 15;

  private static final int LAYOUT_CONTRACTORHEADER = 16;

  private static final int LAYOUT_CONTRACTORPENDING = 17;

  private static final int LAYOUT_DIALOGPASSWORD = 18;

  private static final int LAYOUT_ENERGYSAVINGSINFO = 19;

  private static final int LAYOUT_EVENTOPTOUTCARD = 20;

  private static final int LAYOUT_FRAGMENTACCOUNTSHARING = 21;

  /**
   * 22 sits right after the plain account sharing layout (21). Each name gets its own number even
   * when one layout name is a prefix of another.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSHARINGCONTACT = 22;

  private static final int LAYOUT_FRAGMENTALERTDETAILS = 23;

  private static final int LAYOUT_FRAGMENTALERTENERGYSAVINGS = 24;

  private static final int LAYOUT_FRAGMENTALERTLIST = 25;

  private static final int LAYOUT_FRAGMENTALEXA = 26;

  private static final int LAYOUT_FRAGMENTAWAYSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTAWAYSETTINGSLOCATION = 28;

  private static final int LAYOUT_FRAGMENTAWAYSETTINGSLOCATIONFANSELECTOR = 29;

  private static final int LAYOUT_FRAGMENTBLOCKINGPROGRESS = 30;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 31;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 32;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 33;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTCHANGEPHONENUMBER = 35;

  private static final int LAYOUT_FRAGMENTCHANGESETTINGS = 36;

  private static final int LAYOUT_FRAGMENTCHOOSEACCOUNTVALIDATIONTYPE = 37;

  private static final int LAYOUT_FRAGMENTCOMMONSETUPCOMPOSE = 38;

  private static final int LAYOUT_FRAGMENTCONFIRMLOCATION = 39;

  private static final int LAYOUT_FRAGMENTCONTRACTOR = 40;

  private static final int LAYOUT_FRAGMENTCOPYSCHEDULEDAY = 41;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION = 42;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTDETAILHVAC = 44;

  private static final int LAYOUT_FRAGMENTDETAILWATERHEATER = 45;

  private static final int LAYOUT_FRAGMENTDEVICESELECTION = 46;

  private static final int LAYOUT_FRAGMENTEDITDETAILS = 47;

  private static final int LAYOUT_FRAGMENTEDITSSID = 48;

  private static final int LAYOUT_FRAGMENTENERGYGOAL = 49;

  private static final int LAYOUT_FRAGMENTENERGYSAVINGS = 50;

  private static final int LAYOUT_FRAGMENTEXISTINGLOCATION = 51;

  private static final int LAYOUT_FRAGMENTEXPLOREPROGRAM = 52;

  private static final int LAYOUT_FRAGMENTGENERALSETTING = 53;

  private static final int LAYOUT_FRAGMENTGEOFENCINGRADIUS = 54;

  private static final int LAYOUT_FRAGMENTGEOFENCINGSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTGOOGLEHOME = 56;

  private static final int LAYOUT_FRAGMENTHUMIDITY = 57;

  private static final int LAYOUT_FRAGMENTLOCALMODEINSTRUCTION = 58;

  private static final int LAYOUT_FRAGMENTLOCATIONALERTLIST = 59;

  private static final int LAYOUT_FRAGMENTLOCATIONDEVICESELECTION = 60;

  private static final int LAYOUT_FRAGMENTLOCATIONPRODUCTSETTINGS = 61;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTION = 62;

  private static final int LAYOUT_FRAGMENTLOCATIONSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTLOCATIONSETTINGSEDIT = 64;

  private static final int LAYOUT_FRAGMENTLOGIN = 65;

  private static final int LAYOUT_FRAGMENTMANAGECONTRACTORSACCESS = 66;

  private static final int LAYOUT_FRAGMENTMODE = 67;

  private static final int LAYOUT_FRAGMENTMYPROGRAMS = 68;

  private static final int LAYOUT_FRAGMENTNEWEDITCONTRACTOR = 69;

  private static final int LAYOUT_FRAGMENTNOTIFCATIONSSETTINGS = 70;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 71;

  private static final int LAYOUT_FRAGMENTOTAINFO = 72;

  /**
   * This constant is declared before the up-to-date constant but is numbered 74, after it. The
   * values follow the order of rows in the static block, where fragment_ota_up_to_date is put
   * first, not the order of these declarations.
   */
  private static final int LAYOUT_FRAGMENTOTAUPDATEPROCESS = 74;

  /**
   * The switch uses 73 for fragment_ota_up_to_date. Declaration order has no effect here; what
   * matters is that each number is distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTOTAUPTODATE = 73;

  private static final int LAYOUT_FRAGMENTOTP = 75;

  private static final int LAYOUT_FRAGMENTOTPACCOUNT = 76;

  private static final int LAYOUT_FRAGMENTPRESCHEDULECONFIG = 77;

  private static final int LAYOUT_FRAGMENTPRESCHEDULEEVENT = 78;

  private static final int LAYOUT_FRAGMENTPRESCHEDULELOCATION = 79;

  private static final int LAYOUT_FRAGMENTPRODUCT = 80;

  private static final int LAYOUT_FRAGMENTPROGRAMCOMPLETE = 81;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAILS = 82;

  private static final int LAYOUT_FRAGMENTSAVINGSTIPS = 83;

  private static final int LAYOUT_FRAGMENTSCHEDULEDAY = 84;

  /**
   * This is numbered 87, after the day_time_fan and day_time_slot constants (85 and 86) declared
   * below it. That matches the static block, which puts fragment_schedule_day_time_fan and
   * fragment_schedule_day_time_slot before fragment_schedule_days.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULEDAYS = 87;

  /**
   * 85 is the value stored for R.layout.fragment_schedule_day_time_fan. It must differ from the
   * neighbouring 84, 86 and 87, or two layouts would share one case.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULEDAYTIMEFAN = 85;

  /**
   * 86 links R.layout.fragment_schedule_day_time_slot to its case. It is declared after the 87
   * constant, but only the value matters.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULEDAYTIMESLOT = 86;

  private static final int LAYOUT_FRAGMENTSCHEDULETYPE = 88;

  private static final int LAYOUT_FRAGMENTSIGNUPPROGRAM = 89;

  private static final int LAYOUT_FRAGMENTSTORESSID = 90;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 91;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTING = 92;

  private static final int LAYOUT_FRAGMENTUNEXPECTEDERROR = 93;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 94;

  private static final int LAYOUT_FRAGMENTUSAGEREPORT = 95;

  private static final int LAYOUT_FRAGMENTUSAGEREPORTGRAPH = 96;

  private static final int LAYOUT_FRAGMENTVALIDATEYOURACCOUNT = 97;

  private static final int LAYOUT_FRAGMENTVIEWCONTRACTOR = 98;

  private static final int LAYOUT_FRAGMENTWEBHTML = 99;

  private static final int LAYOUT_FRAGMENTYOURPROFILE = 100;

  private static final int LAYOUT_FRAGMENTZONEOVERVIEW = 101;

  private static final int LAYOUT_INCLUDEBOTTOMLOGO = 102;

  private static final int LAYOUT_INFLATEFREETEXT = 103;

  private static final int LAYOUT_INFLATEHTML = 104;

  private static final int LAYOUT_INFLATEIMAGEVIEW = 105;

  private static final int LAYOUT_INFLATERADIOVIEWHOLDER = 106;

  private static final int LAYOUT_INFLATETEXTIMAGEVIEW = 107;

  private static final int LAYOUT_INFLATETEXTLABEL = 108;

  private static final int LAYOUT_INFLATETEXTTITLESTATUS = 109;

  private static final int LAYOUT_INFLATEWEBBUTTONVIEW = 110;

  private static final int LAYOUT_ITEMALERTLIST = 111;

  private static final int LAYOUT_ITEMCHANGESETTINGS = 112;

  private static final int LAYOUT_ITEMCONNECTIONRAW = 113;

  private static final int LAYOUT_ITEMCONSUMPTION = 114;

  private static final int LAYOUT_ITEMDYMAMICTEXTTITLE = 115;

  private static final int LAYOUT_ITEMDYNAMICBANNER = 116;

  private static final int LAYOUT_ITEMDYNAMICBANNERSETTINGS = 117;

  private static final int LAYOUT_ITEMDYNAMICDROPDOWNLIST = 118;

  private static final int LAYOUT_ITEMDYNAMICHEALTHSEGMENTEDPROGRESS = 119;

  private static final int LAYOUT_ITEMDYNAMICHEALTHTILES = 120;

  private static final int LAYOUT_ITEMDYNAMICLIST = 121;

  private static final int LAYOUT_ITEMDYNAMICSWITCH = 122;

  private static final int LAYOUT_ITEMDYNAMICWARNINGBANNERHEALTH = 123;

  private static final int LAYOUT_ITEMENVIRONMENT = 124;

  private static final int LAYOUT_ITEMEXPLOREPROGRAM = 125;

  private static final int LAYOUT_ITEMFANMODES = 126;

  private static final int LAYOUT_ITEMMYPROGRAMS = 127;

  private static final int LAYOUT_ITEMPRESCHEDULELOCATION = 128;

  private static final int LAYOUT_ITEMSAVINGSTIPS = 129;

  private static final int LAYOUT_ITEMSMARTBUCKTYPE = 130;

  private static final int LAYOUT_ITEMTIMESLOTSWITCH = 131;

  private static final int LAYOUT_ITEMTIMESLOTTEXTTITLE = 132;

  private static final int LAYOUT_ITEMWATERHEATERMODE = 133;

  private static final int LAYOUT_LOCATIONFRAGMENT = 134;

  private static final int LAYOUT_NAVHEADERMAIN = 135;

  private static final int LAYOUT_PRESCHEDULEEVENTITEM = 136;

  private static final int LAYOUT_RECYCLERITEMSCHEDULEDAY = 137;

  private static final int LAYOUT_RECYCLERITEMSCHEDULEWEEK = 138;

  private static final int LAYOUT_SETTINGSCHECKABLELIST = 139;

  private static final int LAYOUT_SETTINGSLABELEDTEXTVIEW = 140;

  private static final int LAYOUT_SETTINGSTEXTVIEWRIGHTARROW = 141;

  private static final int LAYOUT_SETTINGSTEXTVIEWRIGHTARROWIMAGE = 142;

  private static final int LAYOUT_STEPPERINDICATOR = 143;

  private static final int LAYOUT_UIKITAPPBARMAIN = 144;

  private static final int LAYOUT_UIKITBOTTOMBUTTON = 145;

  private static final int LAYOUT_UIKITBOTTOMCONTROLBAR = 146;

  private static final int LAYOUT_UIKITCHECKBOX = 147;

  private static final int LAYOUT_UIKITCONTROLBUTTON = 148;

  private static final int LAYOUT_UIKITCOUNTRYSELECTOR = 149;

  private static final int LAYOUT_UIKITFULLSCREENDIALOG = 150;

  private static final int LAYOUT_UIKITNOTIFICATIONINDICATOR = 151;

  private static final int LAYOUT_UIKITPHONEPREFIXSELECTOR = 152;

  private static final int LAYOUT_UIKITSTATUSBUTTON = 153;

  private static final int LAYOUT_UIKITSWITCHAUTOMODEBUTTON = 154;

  private static final int LAYOUT_UIKITTOOLBAR = 155;

  private static final int LAYOUT_UIKITTOOLBARBIG = 156;

  private static final int LAYOUT_UIKITTOOLBARHEADER = 157;

  private static final int LAYOUT_UIKITTOOLBARHEADERLOCATIONS = 158;

  private static final int LAYOUT_UIKITTOOLBARHEADERSUPPORT = 159;

  private static final int LAYOUT_UIKITTOOLBARHEADERWITHICON = 160;

  private static final int LAYOUT_UIKITTOOLBARLOGO = 161;

  private static final int LAYOUT_UIKITWHEELSLIDERHEATCOOL = 162;

  /**
   * 163 is the highest number and equals the number of layouts, which is also the initial capacity
   * given to both lookup tables. A new layout would take 164.
   */
  private static final int LAYOUT_VALIDATIONTYPE = 163;

  /**
   * Keyed by R.layout id and valued by the internal numbers above. An initial capacity of 163
   * holds every row with no regrowth. SparseIntArray keeps its keys sorted and finds them by
   * binary search, so a lookup takes about log2(163), roughly 8 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(163);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // repeated resource id would overwrite the earlier number instead of adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.account_share_notification_settings, LAYOUT_ACCOUNTSHARENOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_change_environment, LAYOUT_ACTIVITYCHANGEENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_day_week_fragment, LAYOUT_ACTIVITYDAYWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_diagnostics, LAYOUT_ACTIVITYDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_equipment_detail, LAYOUT_ACTIVITYEQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_location_products, LAYOUT_ACTIVITYLOCATIONPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_ota_update, LAYOUT_ACTIVITYOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_privacy_notice_region_selection, LAYOUT_ACTIVITYPRIVACYNOTICEREGIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_single_fragment, LAYOUT_ACTIVITYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_water_heater_dynamic, LAYOUT_ACTIVITYWATERHEATERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.contractor_granted, LAYOUT_CONTRACTORGRANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.contractor_header, LAYOUT_CONTRACTORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.contractor_pending, LAYOUT_CONTRACTORPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.energy_savings_info, LAYOUT_ENERGYSAVINGSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.event_opt_out_card, LAYOUT_EVENTOPTOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_account_sharing, LAYOUT_FRAGMENTACCOUNTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_account_sharing_contact, LAYOUT_FRAGMENTACCOUNTSHARINGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_alert_details, LAYOUT_FRAGMENTALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_alert_energy_savings, LAYOUT_FRAGMENTALERTENERGYSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_alexa, LAYOUT_FRAGMENTALEXA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_away_settings, LAYOUT_FRAGMENTAWAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_away_settings_location, LAYOUT_FRAGMENTAWAYSETTINGSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_away_settings_location_fan_selector, LAYOUT_FRAGMENTAWAYSETTINGSLOCATIONFANSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_blocking_progress, LAYOUT_FRAGMENTBLOCKINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_phone_number, LAYOUT_FRAGMENTCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_change_settings, LAYOUT_FRAGMENTCHANGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_choose_account_validation_type, LAYOUT_FRAGMENTCHOOSEACCOUNTVALIDATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_common_setup_compose, LAYOUT_FRAGMENTCOMMONSETUPCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_confirm_location, LAYOUT_FRAGMENTCONFIRMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_contractor, LAYOUT_FRAGMENTCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_copy_schedule_day, LAYOUT_FRAGMENTCOPYSCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_country_selection, LAYOUT_FRAGMENTCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_detail_hvac, LAYOUT_FRAGMENTDETAILHVAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_detail_water_heater, LAYOUT_FRAGMENTDETAILWATERHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_device_selection, LAYOUT_FRAGMENTDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_edit_details, LAYOUT_FRAGMENTEDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_edit_ssid, LAYOUT_FRAGMENTEDITSSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_energy_goal, LAYOUT_FRAGMENTENERGYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_energy_savings, LAYOUT_FRAGMENTENERGYSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_existing_location, LAYOUT_FRAGMENTEXISTINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_explore_program, LAYOUT_FRAGMENTEXPLOREPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_geofencing_radius, LAYOUT_FRAGMENTGEOFENCINGRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_geofencing_settings, LAYOUT_FRAGMENTGEOFENCINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_google_home, LAYOUT_FRAGMENTGOOGLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_humidity, LAYOUT_FRAGMENTHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_local_mode_instruction, LAYOUT_FRAGMENTLOCALMODEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_alert_list, LAYOUT_FRAGMENTLOCATIONALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_device_selection, LAYOUT_FRAGMENTLOCATIONDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_product_settings, LAYOUT_FRAGMENTLOCATIONPRODUCTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_selection, LAYOUT_FRAGMENTLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_settings, LAYOUT_FRAGMENTLOCATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_location_settings_edit, LAYOUT_FRAGMENTLOCATIONSETTINGSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_manage_contractors_access, LAYOUT_FRAGMENTMANAGECONTRACTORSACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_mode, LAYOUT_FRAGMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_my_programs, LAYOUT_FRAGMENTMYPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_new_edit_contractor, LAYOUT_FRAGMENTNEWEDITCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_notifcations_settings, LAYOUT_FRAGMENTNOTIFCATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_ota_info, LAYOUT_FRAGMENTOTAINFO);
    // This row comes before the update_process row, in step with the numbering 73 then 74.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_ota_up_to_date, LAYOUT_FRAGMENTOTAUPTODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_ota_update_process, LAYOUT_FRAGMENTOTAUPDATEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_otp_account, LAYOUT_FRAGMENTOTPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_pre_schedule_config, LAYOUT_FRAGMENTPRESCHEDULECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_pre_schedule_event, LAYOUT_FRAGMENTPRESCHEDULEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_pre_schedule_location, LAYOUT_FRAGMENTPRESCHEDULELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_program_complete, LAYOUT_FRAGMENTPROGRAMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_program_details, LAYOUT_FRAGMENTPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_savings_tips, LAYOUT_FRAGMENTSAVINGSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_schedule_day, LAYOUT_FRAGMENTSCHEDULEDAY);
    // The day_time_fan and day_time_slot rows sit between schedule_day and schedule_days, so the
    // numbers run 84, 85, 86 and then 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_schedule_day_time_fan, LAYOUT_FRAGMENTSCHEDULEDAYTIMEFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_schedule_day_time_slot, LAYOUT_FRAGMENTSCHEDULEDAYTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_schedule_days, LAYOUT_FRAGMENTSCHEDULEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_schedule_type, LAYOUT_FRAGMENTSCHEDULETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_signup_program, LAYOUT_FRAGMENTSIGNUPPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_store_ssid, LAYOUT_FRAGMENTSTORESSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_trouble_shooting, LAYOUT_FRAGMENTTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_unexpected_error, LAYOUT_FRAGMENTUNEXPECTEDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_usage_report, LAYOUT_FRAGMENTUSAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_usage_report_graph, LAYOUT_FRAGMENTUSAGEREPORTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_validate_your_account, LAYOUT_FRAGMENTVALIDATEYOURACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_view_contractor, LAYOUT_FRAGMENTVIEWCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_web_html, LAYOUT_FRAGMENTWEBHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_your_profile, LAYOUT_FRAGMENTYOURPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.fragment_zone_overview, LAYOUT_FRAGMENTZONEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.include_bottom_logo, LAYOUT_INCLUDEBOTTOMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_free_text, LAYOUT_INFLATEFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_html, LAYOUT_INFLATEHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_image_view, LAYOUT_INFLATEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_radio_view_holder, LAYOUT_INFLATERADIOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_text_image_view, LAYOUT_INFLATETEXTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_text_label, LAYOUT_INFLATETEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_text_title_status, LAYOUT_INFLATETEXTTITLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.inflate_web_button_view, LAYOUT_INFLATEWEBBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_alert_list, LAYOUT_ITEMALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_change_settings, LAYOUT_ITEMCHANGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_connection_raw, LAYOUT_ITEMCONNECTIONRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_consumption, LAYOUT_ITEMCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dymamic_text_title, LAYOUT_ITEMDYMAMICTEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_banner, LAYOUT_ITEMDYNAMICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_banner_settings, LAYOUT_ITEMDYNAMICBANNERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_dropdown_list, LAYOUT_ITEMDYNAMICDROPDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_health_segmented_progress, LAYOUT_ITEMDYNAMICHEALTHSEGMENTEDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_health_tiles, LAYOUT_ITEMDYNAMICHEALTHTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_list, LAYOUT_ITEMDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_switch, LAYOUT_ITEMDYNAMICSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_dynamic_warning_banner_health, LAYOUT_ITEMDYNAMICWARNINGBANNERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_explore_program, LAYOUT_ITEMEXPLOREPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_fan_modes, LAYOUT_ITEMFANMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_my_programs, LAYOUT_ITEMMYPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_pre_schedule_location, LAYOUT_ITEMPRESCHEDULELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_savings_tips, LAYOUT_ITEMSAVINGSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_smartbuck_type, LAYOUT_ITEMSMARTBUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_time_slot_switch, LAYOUT_ITEMTIMESLOTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_time_slot_text_title, LAYOUT_ITEMTIMESLOTTEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.item_water_heater_mode, LAYOUT_ITEMWATERHEATERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.pre_schedule_event_item, LAYOUT_PRESCHEDULEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.recycler_item_schedule_day, LAYOUT_RECYCLERITEMSCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.recycler_item_schedule_week, LAYOUT_RECYCLERITEMSCHEDULEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.settings_checkable_list, LAYOUT_SETTINGSCHECKABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.settings_labeled_textview, LAYOUT_SETTINGSLABELEDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.settings_textview_right_arrow, LAYOUT_SETTINGSTEXTVIEWRIGHTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.settings_textview_right_arrow_image, LAYOUT_SETTINGSTEXTVIEWRIGHTARROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.stepper_indicator, LAYOUT_STEPPERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_app_bar_main, LAYOUT_UIKITAPPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_bottom_button, LAYOUT_UIKITBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_bottom_control_bar, LAYOUT_UIKITBOTTOMCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_checkbox, LAYOUT_UIKITCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_control_button, LAYOUT_UIKITCONTROLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_country_selector, LAYOUT_UIKITCOUNTRYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_full_screen_dialog, LAYOUT_UIKITFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_notification_indicator, LAYOUT_UIKITNOTIFICATIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_phone_prefix_selector, LAYOUT_UIKITPHONEPREFIXSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_status_button, LAYOUT_UIKITSTATUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_switch_auto_mode_button, LAYOUT_UIKITSWITCHAUTOMODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar, LAYOUT_UIKITTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_big, LAYOUT_UIKITTOOLBARBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_header, LAYOUT_UIKITTOOLBARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_header_locations, LAYOUT_UIKITTOOLBARHEADERLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_header_support, LAYOUT_UIKITTOOLBARHEADERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_header_with_icon, LAYOUT_UIKITTOOLBARHEADERWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_toolbar_logo, LAYOUT_UIKITTOOLBARLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.uikit_wheel_slider_heat_cool, LAYOUT_UIKITWHEELSLIDERHEATCOOL);
    // This is the last of the 163 rows. If a layout is missing from this block, getDataBinder
    // returns null for it even when a case below names it, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrero.pellarel.R.layout.validation_type, LAYOUT_VALIDATIONTYPE);
  }

  /**
   * Turns one inflated root view into its binding object. It returns null for a layoutId not in
   * the table, and throws when the root of an owned layout has no tag or the wrong tag. Otherwise
   * it returns a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, such as one from a library layout, gives 0 from SparseIntArray.get.
    // That skips every check below and leads straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 163, so any positive result has a matching case in the
    // switch below.
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts, so an untagged view from a layout this mapper does
      // not own is never rejected here.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException before any case runs. As a result, the
      // per-case messages below only ever report a non-null received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string using constant.equals(tag), so a tag of
      // another type, such as an Integer, fails the match instead of throwing a cast error. Every
      // case either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Number 1, stored for R.layout.account_share_notification_settings. A matching tag yields
        // a new AccountShareNotificationSettingsBindingImpl that receives both the component and
        // the root view.
        case  LAYOUT_ACCOUNTSHARENOTIFICATIONSETTINGS: {
          if ("layout/account_share_notification_settings_0".equals(tag)) {
            return new AccountShareNotificationSettingsBindingImpl(component, view);
          }
          // For example, a root tagged "layout/activity_add_device_0" that reaches this case fails
          // the equals test and throws. The message names account_share_notification_settings and
          // shows the received tag.
          throw new IllegalArgumentException("The tag for account_share_notification_settings is invalid. Received: " + tag);
        }
        // Number 2, reached when layoutId is R.layout.activity_add_device. Any tag other than its
        // _0 string skips the return and reaches the throw naming activity_add_device.
        case  LAYOUT_ACTIVITYADDDEVICE: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        // Number 3 from the lookup of R.layout.activity_change_environment. Only the exact tag
        // string builds ActivityChangeEnvironmentBindingImpl; a wrong tag ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYCHANGEENVIRONMENT: {
          if ("layout/activity_change_environment_0".equals(tag)) {
            return new ActivityChangeEnvironmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_environment is invalid. Received: " + tag);
        }
        // Case 4 serves R.layout.activity_dashboard. A root carrying some other layout's tag is
        // reported with that tag as the received value.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // Number 5, stored for R.layout.activity_day_week_fragment. A match returns a new
        // ActivityDayWeekFragmentBindingImpl, built fresh on every call with no caching.
        case  LAYOUT_ACTIVITYDAYWEEKFRAGMENT: {
          if ("layout/activity_day_week_fragment_0".equals(tag)) {
            return new ActivityDayWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_week_fragment is invalid. Received: " + tag);
        }
        // Case 6 is reached from R.layout.activity_diagnostics. The equals test is case-sensitive,
        // so a tag differing only in letter case still throws.
        case  LAYOUT_ACTIVITYDIAGNOSTICS: {
          if ("layout/activity_diagnostics_0".equals(tag)) {
            return new ActivityDiagnosticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostics is invalid. Received: " + tag);
        }
        // Number 7 for R.layout.activity_equipment_detail. A correctly tagged root gives
        // ActivityEquipmentDetailBindingImpl; any other tag throws with the tag shown.
        case  LAYOUT_ACTIVITYEQUIPMENTDETAIL: {
          if ("layout/activity_equipment_detail_0".equals(tag)) {
            return new ActivityEquipmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment_detail is invalid. Received: " + tag);
        }
        // Case 8, from R.layout.activity_location_products. The _0 suffix is part of the required
        // string, so a tag without it does not match.
        case  LAYOUT_ACTIVITYLOCATIONPRODUCTS: {
          if ("layout/activity_location_products_0".equals(tag)) {
            return new ActivityLocationProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_products is invalid. Received: " + tag);
        }
        // Number 9 is stored for R.layout.activity_ota_update. This is separate from the
        // fragment_ota constants 72 to 74, which have their own cases further down.
        case  LAYOUT_ACTIVITYOTAUPDATE: {
          if ("layout/activity_ota_update_0".equals(tag)) {
            return new ActivityOtaUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_update is invalid. Received: " + tag);
        }
        // Case 10 handles R.layout.activity_privacy_notice_region_selection. A wrong tag produces
        // an IllegalArgumentException whose message names that layout.
        case  LAYOUT_ACTIVITYPRIVACYNOTICEREGIONSELECTION: {
          if ("layout/activity_privacy_notice_region_selection_0".equals(tag)) {
            return new ActivityPrivacyNoticeRegionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_notice_region_selection is invalid. Received: " + tag);
        }
        // Number 11, from R.layout.activity_single_fragment. A matching root yields
        // ActivitySingleFragmentBindingImpl, and anything else throws instead of returning null.
        case  LAYOUT_ACTIVITYSINGLEFRAGMENT: {
          if ("layout/activity_single_fragment_0".equals(tag)) {
            return new ActivitySingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
        }
        // Case 12 for R.layout.activity_splash. Because the tag check runs first, the binding
        // class is constructed only after the tag has matched.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Number 13 is stored for R.layout.activity_water_heater_dynamic. The accepted tag is the
        // single _0 string compared on the next line.
        case  LAYOUT_ACTIVITYWATERHEATERDYNAMIC: {
          if ("layout/activity_water_heater_dynamic_0".equals(tag)) {
            return new ActivityWaterHeaterDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_heater_dynamic is invalid. Received: " + tag);
        }
        // Case 14, reached from R.layout.activity_welcome. This is the last activity_ layout; the
        // contractor layouts follow at 15 to 17.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Number 15 for R.layout.contractor_granted. A mismatched tag ends in the throw that
        // reports the received value.
        case  LAYOUT_CONTRACTORGRANTED: {
          if ("layout/contractor_granted_0".equals(tag)) {
            return new ContractorGrantedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contractor_granted is invalid. Received: " + tag);
        }
        // Case 16 maps R.layout.contractor_header to ContractorHeaderBindingImpl. Only the exact
        // tag string is accepted.
        case  LAYOUT_CONTRACTORHEADER: {
          if ("layout/contractor_header_0".equals(tag)) {
            return new ContractorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contractor_header is invalid. Received: " + tag);
        }
        // Number 17, stored for R.layout.contractor_pending. A wrong tag throws rather than
        // falling into case 18 below.
        case  LAYOUT_CONTRACTORPENDING: {
          if ("layout/contractor_pending_0".equals(tag)) {
            return new ContractorPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contractor_pending is invalid. Received: " + tag);
        }
        // Case 18 for R.layout.dialog_password. A matching root gives a new
        // DialogPasswordBindingImpl.
        case  LAYOUT_DIALOGPASSWORD: {
          if ("layout/dialog_password_0".equals(tag)) {
            return new DialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
        }
        // Number 19, reached from R.layout.energy_savings_info. Any other tag goes to the
        // IllegalArgumentException naming energy_savings_info.
        case  LAYOUT_ENERGYSAVINGSINFO: {
          if ("layout/energy_savings_info_0".equals(tag)) {
            return new EnergySavingsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for energy_savings_info is invalid. Received: " + tag);
        }
        // Case 20 for R.layout.event_opt_out_card. The tag must equal its _0 string exactly.
        case  LAYOUT_EVENTOPTOUTCARD: {
          if ("layout/event_opt_out_card_0".equals(tag)) {
            return new EventOptOutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_opt_out_card is invalid. Received: " + tag);
        }
        // Number 21, the first fragment_ layout, stored for R.layout.fragment_account_sharing. The
        // fragment_ layouts run from 21 to 101.
        case  LAYOUT_FRAGMENTACCOUNTSHARING: {
          if ("layout/fragment_account_sharing_0".equals(tag)) {
            return new FragmentAccountSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sharing is invalid. Received: " + tag);
        }
        // Case 22 for R.layout.fragment_account_sharing_contact. The tag for layout 21 would not
        // match here, because the strings differ.
        case  LAYOUT_FRAGMENTACCOUNTSHARINGCONTACT: {
          if ("layout/fragment_account_sharing_contact_0".equals(tag)) {
            return new FragmentAccountSharingContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_sharing_contact is invalid. Received: " + tag);
        }
        // Number 23 from R.layout.fragment_alert_details. A match yields
        // FragmentAlertDetailsBindingImpl; otherwise the method throws.
        case  LAYOUT_FRAGMENTALERTDETAILS: {
          if ("layout/fragment_alert_details_0".equals(tag)) {
            return new FragmentAlertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_details is invalid. Received: " + tag);
        }
        // Case 24, stored for R.layout.fragment_alert_energy_savings. A wrong tag is echoed in the
        // exception message.
        case  LAYOUT_FRAGMENTALERTENERGYSAVINGS: {
          if ("layout/fragment_alert_energy_savings_0".equals(tag)) {
            return new FragmentAlertEnergySavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_energy_savings is invalid. Received: " + tag);
        }
        // Number 25 for R.layout.fragment_alert_list, distinct from fragment_location_alert_list
        // (59) and item_alert_list (111).
        case  LAYOUT_FRAGMENTALERTLIST: {
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new FragmentAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        // Case 26, reached when layoutId is R.layout.fragment_alexa. It is accepted only with its
        // own _0 tag.
        case  LAYOUT_FRAGMENTALEXA: {
          if ("layout/fragment_alexa_0".equals(tag)) {
            return new FragmentAlexaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa is invalid. Received: " + tag);
        }
        // Number 27 for R.layout.fragment_away_settings. The longer away_settings layouts have
        // their own cases at 28 and 29.
        case  LAYOUT_FRAGMENTAWAYSETTINGS: {
          if ("layout/fragment_away_settings_0".equals(tag)) {
            return new FragmentAwaySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_away_settings is invalid. Received: " + tag);
        }
        // Case 28 for R.layout.fragment_away_settings_location. A matching tag builds
        // FragmentAwaySettingsLocationBindingImpl.
        case  LAYOUT_FRAGMENTAWAYSETTINGSLOCATION: {
          if ("layout/fragment_away_settings_location_0".equals(tag)) {
            return new FragmentAwaySettingsLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_away_settings_location is invalid. Received: " + tag);
        }
        // Number 29, from R.layout.fragment_away_settings_location_fan_selector. Any other tag
        // throws with the layout name in the message.
        case  LAYOUT_FRAGMENTAWAYSETTINGSLOCATIONFANSELECTOR: {
          if ("layout/fragment_away_settings_location_fan_selector_0".equals(tag)) {
            return new FragmentAwaySettingsLocationFanSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_away_settings_location_fan_selector is invalid. Received: " + tag);
        }
        // Case 30 for R.layout.fragment_blocking_progress. A mismatched tag ends in
        // IllegalArgumentException, not a null return.
        case  LAYOUT_FRAGMENTBLOCKINGPROGRESS: {
          if ("layout/fragment_blocking_progress_0".equals(tag)) {
            return new FragmentBlockingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocking_progress is invalid. Received: " + tag);
        }
        // Number 31 is stored for R.layout.fragment_change_address. It is the first of the change_
        // layouts, numbered 31 to 36.
        case  LAYOUT_FRAGMENTCHANGEADDRESS: {
          if ("layout/fragment_change_address_0".equals(tag)) {
            return new FragmentChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
        }
        // Case 32, from R.layout.fragment_change_email. A correctly tagged root yields
        // FragmentChangeEmailBindingImpl.
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        // Number 33 for R.layout.fragment_change_name. The exact tag string is required.
        case  LAYOUT_FRAGMENTCHANGENAME: {
          if ("layout/fragment_change_name_0".equals(tag)) {
            return new FragmentChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
        }
        // Case 34 for R.layout.fragment_change_password. It is separate from
        // fragment_update_password (94) and dialog_password (18).
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // Number 35, reached from R.layout.fragment_change_phone_number. A wrong tag throws with
        // the received value.
        case  LAYOUT_FRAGMENTCHANGEPHONENUMBER: {
          if ("layout/fragment_change_phone_number_0".equals(tag)) {
            return new FragmentChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
        }
        // Case 36 for R.layout.fragment_change_settings, distinct from item_change_settings at
        // 112.
        case  LAYOUT_FRAGMENTCHANGESETTINGS: {
          if ("layout/fragment_change_settings_0".equals(tag)) {
            return new FragmentChangeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_settings is invalid. Received: " + tag);
        }
        // Number 37, stored for R.layout.fragment_choose_account_validation_type. A match returns
        // a new binding for it.
        case  LAYOUT_FRAGMENTCHOOSEACCOUNTVALIDATIONTYPE: {
          if ("layout/fragment_choose_account_validation_type_0".equals(tag)) {
            return new FragmentChooseAccountValidationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_account_validation_type is invalid. Received: " + tag);
        }
        // Case 38 for R.layout.fragment_common_setup_compose. Any other tag object fails equals
        // and reaches the throw.
        case  LAYOUT_FRAGMENTCOMMONSETUPCOMPOSE: {
          if ("layout/fragment_common_setup_compose_0".equals(tag)) {
            return new FragmentCommonSetupComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_setup_compose is invalid. Received: " + tag);
        }
        // Number 39 from R.layout.fragment_confirm_location. It is accepted only with its _0 tag
        // string.
        case  LAYOUT_FRAGMENTCONFIRMLOCATION: {
          if ("layout/fragment_confirm_location_0".equals(tag)) {
            return new FragmentConfirmLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_location is invalid. Received: " + tag);
        }
        // Case 40 for R.layout.fragment_contractor. The contractor_ layouts without the fragment_
        // prefix use numbers 15 to 17.
        case  LAYOUT_FRAGMENTCONTRACTOR: {
          if ("layout/fragment_contractor_0".equals(tag)) {
            return new FragmentContractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contractor is invalid. Received: " + tag);
        }
        // Number 41, stored for R.layout.fragment_copy_schedule_day. A mismatched tag is reported
        // in the exception.
        case  LAYOUT_FRAGMENTCOPYSCHEDULEDAY: {
          if ("layout/fragment_copy_schedule_day_0".equals(tag)) {
            return new FragmentCopyScheduleDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_schedule_day is invalid. Received: " + tag);
        }
        // Case 42 for R.layout.fragment_country_selection. A matching root yields
        // FragmentCountrySelectionBindingImpl.
        case  LAYOUT_FRAGMENTCOUNTRYSELECTION: {
          if ("layout/fragment_country_selection_0".equals(tag)) {
            return new FragmentCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_selection is invalid. Received: " + tag);
        }
        // Number 43 from R.layout.fragment_create_account. A wrong tag throws rather than
        // returning null.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Case 44 for R.layout.fragment_detail_hvac. The equals test is exact and case-sensitive.
        case  LAYOUT_FRAGMENTDETAILHVAC: {
          if ("layout/fragment_detail_hvac_0".equals(tag)) {
            return new FragmentDetailHvacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_hvac is invalid. Received: " + tag);
        }
        // Number 45, stored for R.layout.fragment_detail_water_heater. A match builds a fresh
        // binding on each call.
        case  LAYOUT_FRAGMENTDETAILWATERHEATER: {
          if ("layout/fragment_detail_water_heater_0".equals(tag)) {
            return new FragmentDetailWaterHeaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_water_heater is invalid. Received: " + tag);
        }
        // Case 46 for R.layout.fragment_device_selection, distinct from
        // fragment_location_device_selection at 60.
        case  LAYOUT_FRAGMENTDEVICESELECTION: {
          if ("layout/fragment_device_selection_0".equals(tag)) {
            return new FragmentDeviceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_selection is invalid. Received: " + tag);
        }
        // Number 47 from R.layout.fragment_edit_details. Any other tag goes to the
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTEDITDETAILS: {
          if ("layout/fragment_edit_details_0".equals(tag)) {
            return new FragmentEditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_details is invalid. Received: " + tag);
        }
        // Case 48 for R.layout.fragment_edit_ssid. Only its exact tag string returns
        // FragmentEditSsidBindingImpl.
        case  LAYOUT_FRAGMENTEDITSSID: {
          if ("layout/fragment_edit_ssid_0".equals(tag)) {
            return new FragmentEditSsidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_ssid is invalid. Received: " + tag);
        }
        // Number 49, stored for R.layout.fragment_energy_goal. A wrong tag throws with the
        // received value shown.
        case  LAYOUT_FRAGMENTENERGYGOAL: {
          if ("layout/fragment_energy_goal_0".equals(tag)) {
            return new FragmentEnergyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_goal is invalid. Received: " + tag);
        }
        // Case 50 for R.layout.fragment_energy_savings. It is separate from
        // fragment_alert_energy_savings (24) and energy_savings_info (19).
        case  LAYOUT_FRAGMENTENERGYSAVINGS: {
          if ("layout/fragment_energy_savings_0".equals(tag)) {
            return new FragmentEnergySavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_savings is invalid. Received: " + tag);
        }
        // Number 51 from R.layout.fragment_existing_location. A matching root yields its binding.
        case  LAYOUT_FRAGMENTEXISTINGLOCATION: {
          if ("layout/fragment_existing_location_0".equals(tag)) {
            return new FragmentExistingLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_existing_location is invalid. Received: " + tag);
        }
        // Case 52 for R.layout.fragment_explore_program, distinct from item_explore_program at
        // 125.
        case  LAYOUT_FRAGMENTEXPLOREPROGRAM: {
          if ("layout/fragment_explore_program_0".equals(tag)) {
            return new FragmentExploreProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_program is invalid. Received: " + tag);
        }
        // Number 53, stored for R.layout.fragment_general_setting. A mismatched tag throws naming
        // fragment_general_setting.
        case  LAYOUT_FRAGMENTGENERALSETTING: {
          if ("layout/fragment_general_setting_0".equals(tag)) {
            return new FragmentGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
        }
        // Case 54 for R.layout.fragment_geofencing_radius. It is accepted only with its own _0
        // tag.
        case  LAYOUT_FRAGMENTGEOFENCINGRADIUS: {
          if ("layout/fragment_geofencing_radius_0".equals(tag)) {
            return new FragmentGeofencingRadiusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofencing_radius is invalid. Received: " + tag);
        }
        // Number 55 from R.layout.fragment_geofencing_settings. A wrong tag leads to the exception
        // below.
        case  LAYOUT_FRAGMENTGEOFENCINGSETTINGS: {
          if ("layout/fragment_geofencing_settings_0".equals(tag)) {
            return new FragmentGeofencingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofencing_settings is invalid. Received: " + tag);
        }
        // Case 56 for R.layout.fragment_google_home. A match returns
        // FragmentGoogleHomeBindingImpl.
        case  LAYOUT_FRAGMENTGOOGLEHOME: {
          if ("layout/fragment_google_home_0".equals(tag)) {
            return new FragmentGoogleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_home is invalid. Received: " + tag);
        }
        // Number 57, stored for R.layout.fragment_humidity. Any other tag throws.
        case  LAYOUT_FRAGMENTHUMIDITY: {
          if ("layout/fragment_humidity_0".equals(tag)) {
            return new FragmentHumidityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_humidity is invalid. Received: " + tag);
        }
        // Case 58 for R.layout.fragment_local_mode_instruction. The tag must match character for
        // character.
        case  LAYOUT_FRAGMENTLOCALMODEINSTRUCTION: {
          if ("layout/fragment_local_mode_instruction_0".equals(tag)) {
            return new FragmentLocalModeInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_mode_instruction is invalid. Received: " + tag);
        }
        // Number 59 from R.layout.fragment_location_alert_list. This is the first of the
        // fragment_location_ layouts, numbered 59 to 64.
        case  LAYOUT_FRAGMENTLOCATIONALERTLIST: {
          if ("layout/fragment_location_alert_list_0".equals(tag)) {
            return new FragmentLocationAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_alert_list is invalid. Received: " + tag);
        }
        // Case 60 for R.layout.fragment_location_device_selection. A matching root yields its
        // binding; otherwise the method throws.
        case  LAYOUT_FRAGMENTLOCATIONDEVICESELECTION: {
          if ("layout/fragment_location_device_selection_0".equals(tag)) {
            return new FragmentLocationDeviceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_device_selection is invalid. Received: " + tag);
        }
        // Number 61, stored for R.layout.fragment_location_product_settings. It is distinct from
        // activity_location_products at 8.
        case  LAYOUT_FRAGMENTLOCATIONPRODUCTSETTINGS: {
          if ("layout/fragment_location_product_settings_0".equals(tag)) {
            return new FragmentLocationProductSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_product_settings is invalid. Received: " + tag);
        }
        // Case 62 for R.layout.fragment_location_selection. A wrong tag is reported in the
        // exception message.
        case  LAYOUT_FRAGMENTLOCATIONSELECTION: {
          if ("layout/fragment_location_selection_0".equals(tag)) {
            return new FragmentLocationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_selection is invalid. Received: " + tag);
        }
        // Number 63 from R.layout.fragment_location_settings. Layout 64 extends this name but has
        // its own tag and case.
        case  LAYOUT_FRAGMENTLOCATIONSETTINGS: {
          if ("layout/fragment_location_settings_0".equals(tag)) {
            return new FragmentLocationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_settings is invalid. Received: " + tag);
        }
        // Case 64 for R.layout.fragment_location_settings_edit. The tag for 63 does not match
        // here.
        case  LAYOUT_FRAGMENTLOCATIONSETTINGSEDIT: {
          if ("layout/fragment_location_settings_edit_0".equals(tag)) {
            return new FragmentLocationSettingsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_settings_edit is invalid. Received: " + tag);
        }
        // Number 65, stored for R.layout.fragment_login. A matching tag builds
        // FragmentLoginBindingImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Case 66 for R.layout.fragment_manage_contractors_access. Any other tag throws with that
        // layout named.
        case  LAYOUT_FRAGMENTMANAGECONTRACTORSACCESS: {
          if ("layout/fragment_manage_contractors_access_0".equals(tag)) {
            return new FragmentManageContractorsAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_contractors_access is invalid. Received: " + tag);
        }
        // Number 67 from R.layout.fragment_mode. It is accepted only with its exact _0 tag.
        case  LAYOUT_FRAGMENTMODE: {
          if ("layout/fragment_mode_0".equals(tag)) {
            return new FragmentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mode is invalid. Received: " + tag);
        }
        // Case 68 for R.layout.fragment_my_programs, distinct from item_my_programs at 127.
        case  LAYOUT_FRAGMENTMYPROGRAMS: {
          if ("layout/fragment_my_programs_0".equals(tag)) {
            return new FragmentMyProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_programs is invalid. Received: " + tag);
        }
        // Number 69, stored for R.layout.fragment_new_edit_contractor. A wrong tag throws instead
        // of returning null.
        case  LAYOUT_FRAGMENTNEWEDITCONTRACTOR: {
          if ("layout/fragment_new_edit_contractor_0".equals(tag)) {
            return new FragmentNewEditContractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_edit_contractor is invalid. Received: " + tag);
        }
        // Case 70 for R.layout.fragment_notifcations_settings. The tag string uses the same
        // spelling as the layout name, so the names must stay identical here and in the reverse
        // map.
        case  LAYOUT_FRAGMENTNOTIFCATIONSSETTINGS: {
          if ("layout/fragment_notifcations_settings_0".equals(tag)) {
            return new FragmentNotifcationsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifcations_settings is invalid. Received: " + tag);
        }
        // Number 71 from R.layout.fragment_notification_setting, a separate layout from case 70
        // with its own tag.
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        // Case 72 for R.layout.fragment_ota_info. A match yields FragmentOtaInfoBindingImpl.
        case  LAYOUT_FRAGMENTOTAINFO: {
          if ("layout/fragment_ota_info_0".equals(tag)) {
            return new FragmentOtaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ota_info is invalid. Received: " + tag);
        }
        // Number 73, stored for R.layout.fragment_ota_up_to_date. Its case appears before 74 here,
        // even though the constants are declared in the other order.
        case  LAYOUT_FRAGMENTOTAUPTODATE: {
          if ("layout/fragment_ota_up_to_date_0".equals(tag)) {
            return new FragmentOtaUpToDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ota_up_to_date is invalid. Received: " + tag);
        }
        // Case 74 for R.layout.fragment_ota_update_process. Any other tag throws naming this
        // layout.
        case  LAYOUT_FRAGMENTOTAUPDATEPROCESS: {
          if ("layout/fragment_ota_update_process_0".equals(tag)) {
            return new FragmentOtaUpdateProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ota_update_process is invalid. Received: " + tag);
        }
        // Number 75 from R.layout.fragment_otp. The tag for fragment_otp_account (76) is a
        // different string and fails here.
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        // Case 76 for R.layout.fragment_otp_account. A matching root gives its binding.
        case  LAYOUT_FRAGMENTOTPACCOUNT: {
          if ("layout/fragment_otp_account_0".equals(tag)) {
            return new FragmentOtpAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_account is invalid. Received: " + tag);
        }
        // Number 77, stored for R.layout.fragment_pre_schedule_config. It is the first of three
        // fragment_pre_schedule_ layouts, numbered 77 to 79.
        case  LAYOUT_FRAGMENTPRESCHEDULECONFIG: {
          if ("layout/fragment_pre_schedule_config_0".equals(tag)) {
            return new FragmentPreScheduleConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_schedule_config is invalid. Received: " + tag);
        }
        // Case 78 for R.layout.fragment_pre_schedule_event, distinct from pre_schedule_event_item
        // at 136.
        case  LAYOUT_FRAGMENTPRESCHEDULEEVENT: {
          if ("layout/fragment_pre_schedule_event_0".equals(tag)) {
            return new FragmentPreScheduleEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_schedule_event is invalid. Received: " + tag);
        }
        // Number 79 from R.layout.fragment_pre_schedule_location, distinct from
        // item_pre_schedule_location at 128.
        case  LAYOUT_FRAGMENTPRESCHEDULELOCATION: {
          if ("layout/fragment_pre_schedule_location_0".equals(tag)) {
            return new FragmentPreScheduleLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_schedule_location is invalid. Received: " + tag);
        }
        // Case 80 for R.layout.fragment_product. A wrong tag throws with the received value.
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        // Number 81, stored for R.layout.fragment_program_complete. A match returns a new binding.
        case  LAYOUT_FRAGMENTPROGRAMCOMPLETE: {
          if ("layout/fragment_program_complete_0".equals(tag)) {
            return new FragmentProgramCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_complete is invalid. Received: " + tag);
        }
        // Case 82 for R.layout.fragment_program_details. It is accepted only with its exact tag.
        case  LAYOUT_FRAGMENTPROGRAMDETAILS: {
          if ("layout/fragment_program_details_0".equals(tag)) {
            return new FragmentProgramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
        }
        // Number 83 from R.layout.fragment_savings_tips, distinct from item_savings_tips at 129.
        case  LAYOUT_FRAGMENTSAVINGSTIPS: {
          if ("layout/fragment_savings_tips_0".equals(tag)) {
            return new FragmentSavingsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings_tips is invalid. Received: " + tag);
        }
        // Case 84 for R.layout.fragment_schedule_day. The longer schedule_day layouts use 85 to
        // 87, each with its own tag.
        case  LAYOUT_FRAGMENTSCHEDULEDAY: {
          if ("layout/fragment_schedule_day_0".equals(tag)) {
            return new FragmentScheduleDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_day is invalid. Received: " + tag);
        }
        // Number 85, stored for R.layout.fragment_schedule_day_time_fan. Any other tag throws.
        case  LAYOUT_FRAGMENTSCHEDULEDAYTIMEFAN: {
          if ("layout/fragment_schedule_day_time_fan_0".equals(tag)) {
            return new FragmentScheduleDayTimeFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_day_time_fan is invalid. Received: " + tag);
        }
        // Case 86 for R.layout.fragment_schedule_day_time_slot. A matching root yields
        // FragmentScheduleDayTimeSlotBindingImpl.
        case  LAYOUT_FRAGMENTSCHEDULEDAYTIMESLOT: {
          if ("layout/fragment_schedule_day_time_slot_0".equals(tag)) {
            return new FragmentScheduleDayTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_day_time_slot is invalid. Received: " + tag);
        }
        // Number 87 from R.layout.fragment_schedule_days. The tag for 84 lacks the s and does not
        // match here.
        case  LAYOUT_FRAGMENTSCHEDULEDAYS: {
          if ("layout/fragment_schedule_days_0".equals(tag)) {
            return new FragmentScheduleDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_days is invalid. Received: " + tag);
        }
        // Case 88 for R.layout.fragment_schedule_type. A wrong tag is reported in the exception.
        case  LAYOUT_FRAGMENTSCHEDULETYPE: {
          if ("layout/fragment_schedule_type_0".equals(tag)) {
            return new FragmentScheduleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_type is invalid. Received: " + tag);
        }
        // Number 89, stored for R.layout.fragment_signup_program. A match builds its binding fresh
        // on each call.
        case  LAYOUT_FRAGMENTSIGNUPPROGRAM: {
          if ("layout/fragment_signup_program_0".equals(tag)) {
            return new FragmentSignupProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_program is invalid. Received: " + tag);
        }
        // Case 90 for R.layout.fragment_store_ssid, separate from fragment_edit_ssid at 48.
        case  LAYOUT_FRAGMENTSTORESSID: {
          if ("layout/fragment_store_ssid_0".equals(tag)) {
            return new FragmentStoreSsidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_ssid is invalid. Received: " + tag);
        }
        // Number 91 from R.layout.fragment_terms_conditions. Any other tag throws.
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        // Case 92 for R.layout.fragment_trouble_shooting. The tag must equal its _0 string
        // exactly.
        case  LAYOUT_FRAGMENTTROUBLESHOOTING: {
          if ("layout/fragment_trouble_shooting_0".equals(tag)) {
            return new FragmentTroubleShootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trouble_shooting is invalid. Received: " + tag);
        }
        // Number 93, stored for R.layout.fragment_unexpected_error. A mismatch throws rather than
        // returning null.
        case  LAYOUT_FRAGMENTUNEXPECTEDERROR: {
          if ("layout/fragment_unexpected_error_0".equals(tag)) {
            return new FragmentUnexpectedErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unexpected_error is invalid. Received: " + tag);
        }
        // Case 94 for R.layout.fragment_update_password. A matching root yields
        // FragmentUpdatePasswordBindingImpl.
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        // Number 95 from R.layout.fragment_usage_report. The graph layout at 96 has a longer tag
        // that does not match here.
        case  LAYOUT_FRAGMENTUSAGEREPORT: {
          if ("layout/fragment_usage_report_0".equals(tag)) {
            return new FragmentUsageReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_report is invalid. Received: " + tag);
        }
        // Case 96 for R.layout.fragment_usage_report_graph. A wrong tag throws naming this layout.
        case  LAYOUT_FRAGMENTUSAGEREPORTGRAPH: {
          if ("layout/fragment_usage_report_graph_0".equals(tag)) {
            return new FragmentUsageReportGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_report_graph is invalid. Received: " + tag);
        }
        // Number 97, stored for R.layout.fragment_validate_your_account. It is accepted only with
        // its own tag.
        case  LAYOUT_FRAGMENTVALIDATEYOURACCOUNT: {
          if ("layout/fragment_validate_your_account_0".equals(tag)) {
            return new FragmentValidateYourAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_your_account is invalid. Received: " + tag);
        }
        // Case 98 for R.layout.fragment_view_contractor. A match returns
        // FragmentViewContractorBindingImpl.
        case  LAYOUT_FRAGMENTVIEWCONTRACTOR: {
          if ("layout/fragment_view_contractor_0".equals(tag)) {
            return new FragmentViewContractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_contractor is invalid. Received: " + tag);
        }
        // Number 99 from R.layout.fragment_web_html, distinct from inflate_html at 104.
        case  LAYOUT_FRAGMENTWEBHTML: {
          if ("layout/fragment_web_html_0".equals(tag)) {
            return new FragmentWebHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_html is invalid. Received: " + tag);
        }
        // Case 100 for R.layout.fragment_your_profile. Any other tag throws with the received
        // value.
        case  LAYOUT_FRAGMENTYOURPROFILE: {
          if ("layout/fragment_your_profile_0".equals(tag)) {
            return new FragmentYourProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_profile is invalid. Received: " + tag);
        }
        // Number 101, the last fragment_ layout, stored for R.layout.fragment_zone_overview.
        case  LAYOUT_FRAGMENTZONEOVERVIEW: {
          if ("layout/fragment_zone_overview_0".equals(tag)) {
            return new FragmentZoneOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_overview is invalid. Received: " + tag);
        }
        // Case 102 for R.layout.include_bottom_logo. A matching tag builds
        // IncludeBottomLogoBindingImpl.
        case  LAYOUT_INCLUDEBOTTOMLOGO: {
          if ("layout/include_bottom_logo_0".equals(tag)) {
            return new IncludeBottomLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_logo is invalid. Received: " + tag);
        }
        // Number 103 from R.layout.inflate_free_text. This is the first of the inflate_ layouts,
        // numbered 103 to 110.
        case  LAYOUT_INFLATEFREETEXT: {
          if ("layout/inflate_free_text_0".equals(tag)) {
            return new InflateFreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_free_text is invalid. Received: " + tag);
        }
        // Case 104 for R.layout.inflate_html. A wrong tag throws naming inflate_html.
        case  LAYOUT_INFLATEHTML: {
          if ("layout/inflate_html_0".equals(tag)) {
            return new InflateHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_html is invalid. Received: " + tag);
        }
        // Number 105, stored for R.layout.inflate_image_view. The text_image_view layout at 107
        // has a different tag.
        case  LAYOUT_INFLATEIMAGEVIEW: {
          if ("layout/inflate_image_view_0".equals(tag)) {
            return new InflateImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_view is invalid. Received: " + tag);
        }
        // Case 106 for R.layout.inflate_radio_view_holder. It is accepted only with its exact tag
        // string.
        case  LAYOUT_INFLATERADIOVIEWHOLDER: {
          if ("layout/inflate_radio_view_holder_0".equals(tag)) {
            return new InflateRadioViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_radio_view_holder is invalid. Received: " + tag);
        }
        // Number 107 from R.layout.inflate_text_image_view. A match yields
        // InflateTextImageViewBindingImpl.
        case  LAYOUT_INFLATETEXTIMAGEVIEW: {
          if ("layout/inflate_text_image_view_0".equals(tag)) {
            return new InflateTextImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_text_image_view is invalid. Received: " + tag);
        }
        // Case 108 for R.layout.inflate_text_label. Any other tag throws.
        case  LAYOUT_INFLATETEXTLABEL: {
          if ("layout/inflate_text_label_0".equals(tag)) {
            return new InflateTextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_text_label is invalid. Received: " + tag);
        }
        // Number 109, stored for R.layout.inflate_text_title_status. A wrong tag is echoed in the
        // message.
        case  LAYOUT_INFLATETEXTTITLESTATUS: {
          if ("layout/inflate_text_title_status_0".equals(tag)) {
            return new InflateTextTitleStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_text_title_status is invalid. Received: " + tag);
        }
        // Case 110 for R.layout.inflate_web_button_view, the last inflate_ layout.
        case  LAYOUT_INFLATEWEBBUTTONVIEW: {
          if ("layout/inflate_web_button_view_0".equals(tag)) {
            return new InflateWebButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_web_button_view is invalid. Received: " + tag);
        }
        // Number 111 from R.layout.item_alert_list. This is the first item_ layout; the item_
        // layouts run to 133.
        case  LAYOUT_ITEMALERTLIST: {
          if ("layout/item_alert_list_0".equals(tag)) {
            return new ItemAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
        }
        // Case 112 for R.layout.item_change_settings. A matching root yields
        // ItemChangeSettingsBindingImpl.
        case  LAYOUT_ITEMCHANGESETTINGS: {
          if ("layout/item_change_settings_0".equals(tag)) {
            return new ItemChangeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_settings is invalid. Received: " + tag);
        }
        // Number 113, stored for R.layout.item_connection_raw. Any other tag throws.
        case  LAYOUT_ITEMCONNECTIONRAW: {
          if ("layout/item_connection_raw_0".equals(tag)) {
            return new ItemConnectionRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connection_raw is invalid. Received: " + tag);
        }
        // Case 114 for R.layout.item_consumption. It is accepted only with its _0 tag.
        case  LAYOUT_ITEMCONSUMPTION: {
          if ("layout/item_consumption_0".equals(tag)) {
            return new ItemConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption is invalid. Received: " + tag);
        }
        // Number 115 from R.layout.item_dymamic_text_title. The tag string carries the same
        // spelling as the resource name, and the two must stay equal.
        case  LAYOUT_ITEMDYMAMICTEXTTITLE: {
          if ("layout/item_dymamic_text_title_0".equals(tag)) {
            return new ItemDymamicTextTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dymamic_text_title is invalid. Received: " + tag);
        }
        // Case 116 for R.layout.item_dynamic_banner. The banner_settings layout at 117 has a
        // longer tag that does not match here.
        case  LAYOUT_ITEMDYNAMICBANNER: {
          if ("layout/item_dynamic_banner_0".equals(tag)) {
            return new ItemDynamicBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_banner is invalid. Received: " + tag);
        }
        // Number 117, stored for R.layout.item_dynamic_banner_settings. A wrong tag throws.
        case  LAYOUT_ITEMDYNAMICBANNERSETTINGS: {
          if ("layout/item_dynamic_banner_settings_0".equals(tag)) {
            return new ItemDynamicBannerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_banner_settings is invalid. Received: " + tag);
        }
        // Case 118 for R.layout.item_dynamic_dropdown_list, distinct from item_dynamic_list at
        // 121.
        case  LAYOUT_ITEMDYNAMICDROPDOWNLIST: {
          if ("layout/item_dynamic_dropdown_list_0".equals(tag)) {
            return new ItemDynamicDropdownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_dropdown_list is invalid. Received: " + tag);
        }
        // Number 119 from R.layout.item_dynamic_health_segmented_progress. A match yields its
        // binding.
        case  LAYOUT_ITEMDYNAMICHEALTHSEGMENTEDPROGRESS: {
          if ("layout/item_dynamic_health_segmented_progress_0".equals(tag)) {
            return new ItemDynamicHealthSegmentedProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_health_segmented_progress is invalid. Received: " + tag);
        }
        // Case 120 for R.layout.item_dynamic_health_tiles. Any other tag throws naming this
        // layout.
        case  LAYOUT_ITEMDYNAMICHEALTHTILES: {
          if ("layout/item_dynamic_health_tiles_0".equals(tag)) {
            return new ItemDynamicHealthTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_health_tiles is invalid. Received: " + tag);
        }
        // Number 121, stored for R.layout.item_dynamic_list. The tag must match exactly.
        case  LAYOUT_ITEMDYNAMICLIST: {
          if ("layout/item_dynamic_list_0".equals(tag)) {
            return new ItemDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list is invalid. Received: " + tag);
        }
        // Case 122 for R.layout.item_dynamic_switch, distinct from item_time_slot_switch at 131.
        case  LAYOUT_ITEMDYNAMICSWITCH: {
          if ("layout/item_dynamic_switch_0".equals(tag)) {
            return new ItemDynamicSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_switch is invalid. Received: " + tag);
        }
        // Number 123 from R.layout.item_dynamic_warning_banner_health. A wrong tag throws with the
        // value received.
        case  LAYOUT_ITEMDYNAMICWARNINGBANNERHEALTH: {
          if ("layout/item_dynamic_warning_banner_health_0".equals(tag)) {
            return new ItemDynamicWarningBannerHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_warning_banner_health is invalid. Received: " + tag);
        }
        // Case 124 for R.layout.item_environment. A matching root yields
        // ItemEnvironmentBindingImpl.
        case  LAYOUT_ITEMENVIRONMENT: {
          if ("layout/item_environment_0".equals(tag)) {
            return new ItemEnvironmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
        }
        // Number 125, stored for R.layout.item_explore_program. The fragment layout of the same
        // stem uses 52.
        case  LAYOUT_ITEMEXPLOREPROGRAM: {
          if ("layout/item_explore_program_0".equals(tag)) {
            return new ItemExploreProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_program is invalid. Received: " + tag);
        }
        // Case 126 for R.layout.item_fan_modes. Any other tag throws.
        case  LAYOUT_ITEMFANMODES: {
          if ("layout/item_fan_modes_0".equals(tag)) {
            return new ItemFanModesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fan_modes is invalid. Received: " + tag);
        }
        // Number 127 from R.layout.item_my_programs. It is accepted only with its exact tag.
        case  LAYOUT_ITEMMYPROGRAMS: {
          if ("layout/item_my_programs_0".equals(tag)) {
            return new ItemMyProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_programs is invalid. Received: " + tag);
        }
        // Case 128 for R.layout.item_pre_schedule_location. A match builds its binding.
        case  LAYOUT_ITEMPRESCHEDULELOCATION: {
          if ("layout/item_pre_schedule_location_0".equals(tag)) {
            return new ItemPreScheduleLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_schedule_location is invalid. Received: " + tag);
        }
        // Number 129, stored for R.layout.item_savings_tips. A wrong tag throws naming
        // item_savings_tips.
        case  LAYOUT_ITEMSAVINGSTIPS: {
          if ("layout/item_savings_tips_0".equals(tag)) {
            return new ItemSavingsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savings_tips is invalid. Received: " + tag);
        }
        // Case 130 for R.layout.item_smartbuck_type. The tag must equal its _0 string.
        case  LAYOUT_ITEMSMARTBUCKTYPE: {
          if ("layout/item_smartbuck_type_0".equals(tag)) {
            return new ItemSmartbuckTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smartbuck_type is invalid. Received: " + tag);
        }
        // Number 131 from R.layout.item_time_slot_switch. Any other tag throws.
        case  LAYOUT_ITEMTIMESLOTSWITCH: {
          if ("layout/item_time_slot_switch_0".equals(tag)) {
            return new ItemTimeSlotSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_slot_switch is invalid. Received: " + tag);
        }
        // Case 132 for R.layout.item_time_slot_text_title. A matching root yields its binding.
        case  LAYOUT_ITEMTIMESLOTTEXTTITLE: {
          if ("layout/item_time_slot_text_title_0".equals(tag)) {
            return new ItemTimeSlotTextTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_slot_text_title is invalid. Received: " + tag);
        }
        // Number 133, the last item_ layout, stored for R.layout.item_water_heater_mode.
        case  LAYOUT_ITEMWATERHEATERMODE: {
          if ("layout/item_water_heater_mode_0".equals(tag)) {
            return new ItemWaterHeaterModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_heater_mode is invalid. Received: " + tag);
        }
        // Case 134 for R.layout.location_fragment, a name with no fragment_ prefix. A wrong tag
        // throws.
        case  LAYOUT_LOCATIONFRAGMENT: {
          if ("layout/location_fragment_0".equals(tag)) {
            return new LocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
        }
        // Number 135 from R.layout.nav_header_main. A match yields NavHeaderMainBindingImpl.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        // Case 136 for R.layout.pre_schedule_event_item. It is accepted only with its exact tag.
        case  LAYOUT_PRESCHEDULEEVENTITEM: {
          if ("layout/pre_schedule_event_item_0".equals(tag)) {
            return new PreScheduleEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_schedule_event_item is invalid. Received: " + tag);
        }
        // Number 137, stored for R.layout.recycler_item_schedule_day. The week layout at 138 uses
        // a different tag.
        case  LAYOUT_RECYCLERITEMSCHEDULEDAY: {
          if ("layout/recycler_item_schedule_day_0".equals(tag)) {
            return new RecyclerItemScheduleDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_schedule_day is invalid. Received: " + tag);
        }
        // Case 138 for R.layout.recycler_item_schedule_week. Any other tag throws.
        case  LAYOUT_RECYCLERITEMSCHEDULEWEEK: {
          if ("layout/recycler_item_schedule_week_0".equals(tag)) {
            return new RecyclerItemScheduleWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_schedule_week is invalid. Received: " + tag);
        }
        // Number 139 from R.layout.settings_checkable_list. This is the first of four settings_
        // layouts, numbered 139 to 142.
        case  LAYOUT_SETTINGSCHECKABLELIST: {
          if ("layout/settings_checkable_list_0".equals(tag)) {
            return new SettingsCheckableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_checkable_list is invalid. Received: " + tag);
        }
        // Case 140 for R.layout.settings_labeled_textview. A matching root gives its binding.
        case  LAYOUT_SETTINGSLABELEDTEXTVIEW: {
          if ("layout/settings_labeled_textview_0".equals(tag)) {
            return new SettingsLabeledTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_labeled_textview is invalid. Received: " + tag);
        }
        // Number 141, stored for R.layout.settings_textview_right_arrow. The _image layout at 142
        // has a longer tag.
        case  LAYOUT_SETTINGSTEXTVIEWRIGHTARROW: {
          if ("layout/settings_textview_right_arrow_0".equals(tag)) {
            return new SettingsTextviewRightArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_textview_right_arrow is invalid. Received: " + tag);
        }
        // Case 142 for R.layout.settings_textview_right_arrow_image. A wrong tag throws naming it.
        case  LAYOUT_SETTINGSTEXTVIEWRIGHTARROWIMAGE: {
          if ("layout/settings_textview_right_arrow_image_0".equals(tag)) {
            return new SettingsTextviewRightArrowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_textview_right_arrow_image is invalid. Received: " + tag);
        }
        // Number 143 from R.layout.stepper_indicator. A match yields StepperIndicatorBindingImpl.
        case  LAYOUT_STEPPERINDICATOR: {
          if ("layout/stepper_indicator_0".equals(tag)) {
            return new StepperIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stepper_indicator is invalid. Received: " + tag);
        }
        // Case 144 for R.layout.uikit_app_bar_main. This is the first uikit_ layout; the uikit_
        // layouts run to 162.
        case  LAYOUT_UIKITAPPBARMAIN: {
          if ("layout/uikit_app_bar_main_0".equals(tag)) {
            return new UikitAppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_app_bar_main is invalid. Received: " + tag);
        }
        // Number 145, stored for R.layout.uikit_bottom_button. Any other tag throws.
        case  LAYOUT_UIKITBOTTOMBUTTON: {
          if ("layout/uikit_bottom_button_0".equals(tag)) {
            return new UikitBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_bottom_button is invalid. Received: " + tag);
        }
        // Case 146 for R.layout.uikit_bottom_control_bar. It is accepted only with its exact tag.
        case  LAYOUT_UIKITBOTTOMCONTROLBAR: {
          if ("layout/uikit_bottom_control_bar_0".equals(tag)) {
            return new UikitBottomControlBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_bottom_control_bar is invalid. Received: " + tag);
        }
        // Number 147 from R.layout.uikit_checkbox. A wrong tag throws with the received value.
        case  LAYOUT_UIKITCHECKBOX: {
          if ("layout/uikit_checkbox_0".equals(tag)) {
            return new UikitCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_checkbox is invalid. Received: " + tag);
        }
        // Case 148 for R.layout.uikit_control_button. A matching root yields its binding.
        case  LAYOUT_UIKITCONTROLBUTTON: {
          if ("layout/uikit_control_button_0".equals(tag)) {
            return new UikitControlButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_control_button is invalid. Received: " + tag);
        }
        // Number 149, stored for R.layout.uikit_country_selector, distinct from
        // fragment_country_selection at 42.
        case  LAYOUT_UIKITCOUNTRYSELECTOR: {
          if ("layout/uikit_country_selector_0".equals(tag)) {
            return new UikitCountrySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_country_selector is invalid. Received: " + tag);
        }
        // Case 150 for R.layout.uikit_full_screen_dialog. Any other tag throws.
        case  LAYOUT_UIKITFULLSCREENDIALOG: {
          if ("layout/uikit_full_screen_dialog_0".equals(tag)) {
            return new UikitFullScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_full_screen_dialog is invalid. Received: " + tag);
        }
        // Number 151 from R.layout.uikit_notification_indicator. The tag must match exactly.
        case  LAYOUT_UIKITNOTIFICATIONINDICATOR: {
          if ("layout/uikit_notification_indicator_0".equals(tag)) {
            return new UikitNotificationIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_notification_indicator is invalid. Received: " + tag);
        }
        // Case 152 for R.layout.uikit_phone_prefix_selector. A match builds its binding.
        case  LAYOUT_UIKITPHONEPREFIXSELECTOR: {
          if ("layout/uikit_phone_prefix_selector_0".equals(tag)) {
            return new UikitPhonePrefixSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_phone_prefix_selector is invalid. Received: " + tag);
        }
        // Number 153, stored for R.layout.uikit_status_button. A wrong tag throws naming it.
        case  LAYOUT_UIKITSTATUSBUTTON: {
          if ("layout/uikit_status_button_0".equals(tag)) {
            return new UikitStatusButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_status_button is invalid. Received: " + tag);
        }
        // Case 154 for R.layout.uikit_switch_auto_mode_button. It is accepted only with its own
        // tag.
        case  LAYOUT_UIKITSWITCHAUTOMODEBUTTON: {
          if ("layout/uikit_switch_auto_mode_button_0".equals(tag)) {
            return new UikitSwitchAutoModeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_switch_auto_mode_button is invalid. Received: " + tag);
        }
        // Number 155 from R.layout.uikit_toolbar. The six longer toolbar layouts, 156 to 161, each
        // have a distinct tag that fails here.
        case  LAYOUT_UIKITTOOLBAR: {
          if ("layout/uikit_toolbar_0".equals(tag)) {
            return new UikitToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar is invalid. Received: " + tag);
        }
        // Case 156 for R.layout.uikit_toolbar_big. A matching root yields
        // UikitToolbarBigBindingImpl.
        case  LAYOUT_UIKITTOOLBARBIG: {
          if ("layout/uikit_toolbar_big_0".equals(tag)) {
            return new UikitToolbarBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_big is invalid. Received: " + tag);
        }
        // Number 157, stored for R.layout.uikit_toolbar_header. The header variants at 158 to 160
        // do not match this tag.
        case  LAYOUT_UIKITTOOLBARHEADER: {
          if ("layout/uikit_toolbar_header_0".equals(tag)) {
            return new UikitToolbarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_header is invalid. Received: " + tag);
        }
        // Case 158 for R.layout.uikit_toolbar_header_locations. Any other tag throws.
        case  LAYOUT_UIKITTOOLBARHEADERLOCATIONS: {
          if ("layout/uikit_toolbar_header_locations_0".equals(tag)) {
            return new UikitToolbarHeaderLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_header_locations is invalid. Received: " + tag);
        }
        // Number 159 from R.layout.uikit_toolbar_header_support. A wrong tag is reported in the
        // message.
        case  LAYOUT_UIKITTOOLBARHEADERSUPPORT: {
          if ("layout/uikit_toolbar_header_support_0".equals(tag)) {
            return new UikitToolbarHeaderSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_header_support is invalid. Received: " + tag);
        }
        // Case 160 for R.layout.uikit_toolbar_header_with_icon. It is accepted only with its exact
        // tag.
        case  LAYOUT_UIKITTOOLBARHEADERWITHICON: {
          if ("layout/uikit_toolbar_header_with_icon_0".equals(tag)) {
            return new UikitToolbarHeaderWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_header_with_icon is invalid. Received: " + tag);
        }
        // Number 161, stored for R.layout.uikit_toolbar_logo, distinct from include_bottom_logo at
        // 102.
        case  LAYOUT_UIKITTOOLBARLOGO: {
          if ("layout/uikit_toolbar_logo_0".equals(tag)) {
            return new UikitToolbarLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_toolbar_logo is invalid. Received: " + tag);
        }
        // Case 162 for R.layout.uikit_wheel_slider_heat_cool. A match yields its binding.
        case  LAYOUT_UIKITWHEELSLIDERHEATCOOL: {
          if ("layout/uikit_wheel_slider_heat_cool_0".equals(tag)) {
            return new UikitWheelSliderHeatCoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_wheel_slider_heat_cool is invalid. Received: " + tag);
        }
        // Number 163, the last case, from R.layout.validation_type. A new layout would need its
        // own case after this one.
        case  LAYOUT_VALIDATIONTYPE: {
          if ("layout/validation_type_0".equals(tag)) {
            return new ValidationTypeBindingImpl(component, view);
          }
          // Like every case above, this throw ends the switch for a mismatched tag, so the final
          // null is never reached for an owned layout.
          throw new IllegalArgumentException("The tag for validation_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case above either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, passed as an array. The tag is read from
   * views[0] alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so no tag check runs for
    // it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other array entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag fails the same way as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every layout in the table this method ends at null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root view tag string back to its R.layout id through the nested HashMap, answering
   * 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the nested class, so such calls do not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact: "layout/fragment_login_0" gives R.layout.fragment_login, while
    // "fragment_login_0" without the prefix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0, the value this class uses for an unknown layout everywhere. The test also
    // guards the unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 3 gives "viewModel" and 0 gives "_all". An id outside
   * 0 to 3 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new base adapters mapper as the only declared
   * dependency. A capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialized on the first
   * read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids 0 to 3 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all"; ids 1 to 3 are the variable names shown, kept exactly as given.
      sKeys.put(0, "_all");
      sKeys.put(1, "loginfragment");
      sKeys.put(2, "user");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the mapping the switch checks: tag string to R.layout id. As a nested holder, it is
   * loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 163 makes HashMap choose a 256-bucket table with a resize threshold
     * of 192 at the default 0.75 load factor, so all 163 keys fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(163);

    static {
      // Each key must equal, character for character, the string its layout's case accepts in
      // getDataBinder. A mismatch would let getLayoutId resolve a tag whose binding then throws
      // IllegalArgumentException.
      sKeys.put("layout/account_share_notification_settings_0", com.galrero.pellarel.R.layout.account_share_notification_settings);
      sKeys.put("layout/activity_add_device_0", com.galrero.pellarel.R.layout.activity_add_device);
      sKeys.put("layout/activity_change_environment_0", com.galrero.pellarel.R.layout.activity_change_environment);
      sKeys.put("layout/activity_dashboard_0", com.galrero.pellarel.R.layout.activity_dashboard);
      sKeys.put("layout/activity_day_week_fragment_0", com.galrero.pellarel.R.layout.activity_day_week_fragment);
      sKeys.put("layout/activity_diagnostics_0", com.galrero.pellarel.R.layout.activity_diagnostics);
      sKeys.put("layout/activity_equipment_detail_0", com.galrero.pellarel.R.layout.activity_equipment_detail);
      sKeys.put("layout/activity_location_products_0", com.galrero.pellarel.R.layout.activity_location_products);
      sKeys.put("layout/activity_ota_update_0", com.galrero.pellarel.R.layout.activity_ota_update);
      sKeys.put("layout/activity_privacy_notice_region_selection_0", com.galrero.pellarel.R.layout.activity_privacy_notice_region_selection);
      sKeys.put("layout/activity_single_fragment_0", com.galrero.pellarel.R.layout.activity_single_fragment);
      sKeys.put("layout/activity_splash_0", com.galrero.pellarel.R.layout.activity_splash);
      sKeys.put("layout/activity_water_heater_dynamic_0", com.galrero.pellarel.R.layout.activity_water_heater_dynamic);
      sKeys.put("layout/activity_welcome_0", com.galrero.pellarel.R.layout.activity_welcome);
      sKeys.put("layout/contractor_granted_0", com.galrero.pellarel.R.layout.contractor_granted);
      sKeys.put("layout/contractor_header_0", com.galrero.pellarel.R.layout.contractor_header);
      sKeys.put("layout/contractor_pending_0", com.galrero.pellarel.R.layout.contractor_pending);
      sKeys.put("layout/dialog_password_0", com.galrero.pellarel.R.layout.dialog_password);
      sKeys.put("layout/energy_savings_info_0", com.galrero.pellarel.R.layout.energy_savings_info);
      sKeys.put("layout/event_opt_out_card_0", com.galrero.pellarel.R.layout.event_opt_out_card);
      sKeys.put("layout/fragment_account_sharing_0", com.galrero.pellarel.R.layout.fragment_account_sharing);
      sKeys.put("layout/fragment_account_sharing_contact_0", com.galrero.pellarel.R.layout.fragment_account_sharing_contact);
      sKeys.put("layout/fragment_alert_details_0", com.galrero.pellarel.R.layout.fragment_alert_details);
      sKeys.put("layout/fragment_alert_energy_savings_0", com.galrero.pellarel.R.layout.fragment_alert_energy_savings);
      sKeys.put("layout/fragment_alert_list_0", com.galrero.pellarel.R.layout.fragment_alert_list);
      sKeys.put("layout/fragment_alexa_0", com.galrero.pellarel.R.layout.fragment_alexa);
      sKeys.put("layout/fragment_away_settings_0", com.galrero.pellarel.R.layout.fragment_away_settings);
      sKeys.put("layout/fragment_away_settings_location_0", com.galrero.pellarel.R.layout.fragment_away_settings_location);
      sKeys.put("layout/fragment_away_settings_location_fan_selector_0", com.galrero.pellarel.R.layout.fragment_away_settings_location_fan_selector);
      sKeys.put("layout/fragment_blocking_progress_0", com.galrero.pellarel.R.layout.fragment_blocking_progress);
      sKeys.put("layout/fragment_change_address_0", com.galrero.pellarel.R.layout.fragment_change_address);
      sKeys.put("layout/fragment_change_email_0", com.galrero.pellarel.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_name_0", com.galrero.pellarel.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_password_0", com.galrero.pellarel.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_number_0", com.galrero.pellarel.R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_change_settings_0", com.galrero.pellarel.R.layout.fragment_change_settings);
      sKeys.put("layout/fragment_choose_account_validation_type_0", com.galrero.pellarel.R.layout.fragment_choose_account_validation_type);
      sKeys.put("layout/fragment_common_setup_compose_0", com.galrero.pellarel.R.layout.fragment_common_setup_compose);
      sKeys.put("layout/fragment_confirm_location_0", com.galrero.pellarel.R.layout.fragment_confirm_location);
      sKeys.put("layout/fragment_contractor_0", com.galrero.pellarel.R.layout.fragment_contractor);
      sKeys.put("layout/fragment_copy_schedule_day_0", com.galrero.pellarel.R.layout.fragment_copy_schedule_day);
      sKeys.put("layout/fragment_country_selection_0", com.galrero.pellarel.R.layout.fragment_country_selection);
      sKeys.put("layout/fragment_create_account_0", com.galrero.pellarel.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_detail_hvac_0", com.galrero.pellarel.R.layout.fragment_detail_hvac);
      sKeys.put("layout/fragment_detail_water_heater_0", com.galrero.pellarel.R.layout.fragment_detail_water_heater);
      sKeys.put("layout/fragment_device_selection_0", com.galrero.pellarel.R.layout.fragment_device_selection);
      sKeys.put("layout/fragment_edit_details_0", com.galrero.pellarel.R.layout.fragment_edit_details);
      sKeys.put("layout/fragment_edit_ssid_0", com.galrero.pellarel.R.layout.fragment_edit_ssid);
      sKeys.put("layout/fragment_energy_goal_0", com.galrero.pellarel.R.layout.fragment_energy_goal);
      sKeys.put("layout/fragment_energy_savings_0", com.galrero.pellarel.R.layout.fragment_energy_savings);
      sKeys.put("layout/fragment_existing_location_0", com.galrero.pellarel.R.layout.fragment_existing_location);
      sKeys.put("layout/fragment_explore_program_0", com.galrero.pellarel.R.layout.fragment_explore_program);
      sKeys.put("layout/fragment_general_setting_0", com.galrero.pellarel.R.layout.fragment_general_setting);
      sKeys.put("layout/fragment_geofencing_radius_0", com.galrero.pellarel.R.layout.fragment_geofencing_radius);
      sKeys.put("layout/fragment_geofencing_settings_0", com.galrero.pellarel.R.layout.fragment_geofencing_settings);
      sKeys.put("layout/fragment_google_home_0", com.galrero.pellarel.R.layout.fragment_google_home);
      sKeys.put("layout/fragment_humidity_0", com.galrero.pellarel.R.layout.fragment_humidity);
      sKeys.put("layout/fragment_local_mode_instruction_0", com.galrero.pellarel.R.layout.fragment_local_mode_instruction);
      sKeys.put("layout/fragment_location_alert_list_0", com.galrero.pellarel.R.layout.fragment_location_alert_list);
      sKeys.put("layout/fragment_location_device_selection_0", com.galrero.pellarel.R.layout.fragment_location_device_selection);
      sKeys.put("layout/fragment_location_product_settings_0", com.galrero.pellarel.R.layout.fragment_location_product_settings);
      sKeys.put("layout/fragment_location_selection_0", com.galrero.pellarel.R.layout.fragment_location_selection);
      sKeys.put("layout/fragment_location_settings_0", com.galrero.pellarel.R.layout.fragment_location_settings);
      sKeys.put("layout/fragment_location_settings_edit_0", com.galrero.pellarel.R.layout.fragment_location_settings_edit);
      sKeys.put("layout/fragment_login_0", com.galrero.pellarel.R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_contractors_access_0", com.galrero.pellarel.R.layout.fragment_manage_contractors_access);
      sKeys.put("layout/fragment_mode_0", com.galrero.pellarel.R.layout.fragment_mode);
      sKeys.put("layout/fragment_my_programs_0", com.galrero.pellarel.R.layout.fragment_my_programs);
      sKeys.put("layout/fragment_new_edit_contractor_0", com.galrero.pellarel.R.layout.fragment_new_edit_contractor);
      sKeys.put("layout/fragment_notifcations_settings_0", com.galrero.pellarel.R.layout.fragment_notifcations_settings);
      sKeys.put("layout/fragment_notification_setting_0", com.galrero.pellarel.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_ota_info_0", com.galrero.pellarel.R.layout.fragment_ota_info);
      // Like the static-block rows, this row puts up_to_date before update_process. The order does
      // not matter in a HashMap, but it keeps both tables easy to compare.
      sKeys.put("layout/fragment_ota_up_to_date_0", com.galrero.pellarel.R.layout.fragment_ota_up_to_date);
      sKeys.put("layout/fragment_ota_update_process_0", com.galrero.pellarel.R.layout.fragment_ota_update_process);
      sKeys.put("layout/fragment_otp_0", com.galrero.pellarel.R.layout.fragment_otp);
      sKeys.put("layout/fragment_otp_account_0", com.galrero.pellarel.R.layout.fragment_otp_account);
      sKeys.put("layout/fragment_pre_schedule_config_0", com.galrero.pellarel.R.layout.fragment_pre_schedule_config);
      sKeys.put("layout/fragment_pre_schedule_event_0", com.galrero.pellarel.R.layout.fragment_pre_schedule_event);
      sKeys.put("layout/fragment_pre_schedule_location_0", com.galrero.pellarel.R.layout.fragment_pre_schedule_location);
      sKeys.put("layout/fragment_product_0", com.galrero.pellarel.R.layout.fragment_product);
      sKeys.put("layout/fragment_program_complete_0", com.galrero.pellarel.R.layout.fragment_program_complete);
      sKeys.put("layout/fragment_program_details_0", com.galrero.pellarel.R.layout.fragment_program_details);
      sKeys.put("layout/fragment_savings_tips_0", com.galrero.pellarel.R.layout.fragment_savings_tips);
      sKeys.put("layout/fragment_schedule_day_0", com.galrero.pellarel.R.layout.fragment_schedule_day);
      // The day_time_fan and day_time_slot keys differ from fragment_schedule_days_0 only after
      // the shared stem, so each resolves to its own resource id.
      sKeys.put("layout/fragment_schedule_day_time_fan_0", com.galrero.pellarel.R.layout.fragment_schedule_day_time_fan);
      sKeys.put("layout/fragment_schedule_day_time_slot_0", com.galrero.pellarel.R.layout.fragment_schedule_day_time_slot);
      sKeys.put("layout/fragment_schedule_days_0", com.galrero.pellarel.R.layout.fragment_schedule_days);
      sKeys.put("layout/fragment_schedule_type_0", com.galrero.pellarel.R.layout.fragment_schedule_type);
      sKeys.put("layout/fragment_signup_program_0", com.galrero.pellarel.R.layout.fragment_signup_program);
      sKeys.put("layout/fragment_store_ssid_0", com.galrero.pellarel.R.layout.fragment_store_ssid);
      sKeys.put("layout/fragment_terms_conditions_0", com.galrero.pellarel.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_trouble_shooting_0", com.galrero.pellarel.R.layout.fragment_trouble_shooting);
      sKeys.put("layout/fragment_unexpected_error_0", com.galrero.pellarel.R.layout.fragment_unexpected_error);
      sKeys.put("layout/fragment_update_password_0", com.galrero.pellarel.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_usage_report_0", com.galrero.pellarel.R.layout.fragment_usage_report);
      sKeys.put("layout/fragment_usage_report_graph_0", com.galrero.pellarel.R.layout.fragment_usage_report_graph);
      sKeys.put("layout/fragment_validate_your_account_0", com.galrero.pellarel.R.layout.fragment_validate_your_account);
      sKeys.put("layout/fragment_view_contractor_0", com.galrero.pellarel.R.layout.fragment_view_contractor);
      sKeys.put("layout/fragment_web_html_0", com.galrero.pellarel.R.layout.fragment_web_html);
      sKeys.put("layout/fragment_your_profile_0", com.galrero.pellarel.R.layout.fragment_your_profile);
      sKeys.put("layout/fragment_zone_overview_0", com.galrero.pellarel.R.layout.fragment_zone_overview);
      sKeys.put("layout/include_bottom_logo_0", com.galrero.pellarel.R.layout.include_bottom_logo);
      sKeys.put("layout/inflate_free_text_0", com.galrero.pellarel.R.layout.inflate_free_text);
      sKeys.put("layout/inflate_html_0", com.galrero.pellarel.R.layout.inflate_html);
      sKeys.put("layout/inflate_image_view_0", com.galrero.pellarel.R.layout.inflate_image_view);
      sKeys.put("layout/inflate_radio_view_holder_0", com.galrero.pellarel.R.layout.inflate_radio_view_holder);
      sKeys.put("layout/inflate_text_image_view_0", com.galrero.pellarel.R.layout.inflate_text_image_view);
      sKeys.put("layout/inflate_text_label_0", com.galrero.pellarel.R.layout.inflate_text_label);
      sKeys.put("layout/inflate_text_title_status_0", com.galrero.pellarel.R.layout.inflate_text_title_status);
      sKeys.put("layout/inflate_web_button_view_0", com.galrero.pellarel.R.layout.inflate_web_button_view);
      sKeys.put("layout/item_alert_list_0", com.galrero.pellarel.R.layout.item_alert_list);
      sKeys.put("layout/item_change_settings_0", com.galrero.pellarel.R.layout.item_change_settings);
      sKeys.put("layout/item_connection_raw_0", com.galrero.pellarel.R.layout.item_connection_raw);
      sKeys.put("layout/item_consumption_0", com.galrero.pellarel.R.layout.item_consumption);
      sKeys.put("layout/item_dymamic_text_title_0", com.galrero.pellarel.R.layout.item_dymamic_text_title);
      sKeys.put("layout/item_dynamic_banner_0", com.galrero.pellarel.R.layout.item_dynamic_banner);
      sKeys.put("layout/item_dynamic_banner_settings_0", com.galrero.pellarel.R.layout.item_dynamic_banner_settings);
      sKeys.put("layout/item_dynamic_dropdown_list_0", com.galrero.pellarel.R.layout.item_dynamic_dropdown_list);
      sKeys.put("layout/item_dynamic_health_segmented_progress_0", com.galrero.pellarel.R.layout.item_dynamic_health_segmented_progress);
      sKeys.put("layout/item_dynamic_health_tiles_0", com.galrero.pellarel.R.layout.item_dynamic_health_tiles);
      sKeys.put("layout/item_dynamic_list_0", com.galrero.pellarel.R.layout.item_dynamic_list);
      sKeys.put("layout/item_dynamic_switch_0", com.galrero.pellarel.R.layout.item_dynamic_switch);
      sKeys.put("layout/item_dynamic_warning_banner_health_0", com.galrero.pellarel.R.layout.item_dynamic_warning_banner_health);
      sKeys.put("layout/item_environment_0", com.galrero.pellarel.R.layout.item_environment);
      sKeys.put("layout/item_explore_program_0", com.galrero.pellarel.R.layout.item_explore_program);
      sKeys.put("layout/item_fan_modes_0", com.galrero.pellarel.R.layout.item_fan_modes);
      sKeys.put("layout/item_my_programs_0", com.galrero.pellarel.R.layout.item_my_programs);
      sKeys.put("layout/item_pre_schedule_location_0", com.galrero.pellarel.R.layout.item_pre_schedule_location);
      sKeys.put("layout/item_savings_tips_0", com.galrero.pellarel.R.layout.item_savings_tips);
      sKeys.put("layout/item_smartbuck_type_0", com.galrero.pellarel.R.layout.item_smartbuck_type);
      sKeys.put("layout/item_time_slot_switch_0", com.galrero.pellarel.R.layout.item_time_slot_switch);
      sKeys.put("layout/item_time_slot_text_title_0", com.galrero.pellarel.R.layout.item_time_slot_text_title);
      sKeys.put("layout/item_water_heater_mode_0", com.galrero.pellarel.R.layout.item_water_heater_mode);
      sKeys.put("layout/location_fragment_0", com.galrero.pellarel.R.layout.location_fragment);
      sKeys.put("layout/nav_header_main_0", com.galrero.pellarel.R.layout.nav_header_main);
      sKeys.put("layout/pre_schedule_event_item_0", com.galrero.pellarel.R.layout.pre_schedule_event_item);
      sKeys.put("layout/recycler_item_schedule_day_0", com.galrero.pellarel.R.layout.recycler_item_schedule_day);
      sKeys.put("layout/recycler_item_schedule_week_0", com.galrero.pellarel.R.layout.recycler_item_schedule_week);
      sKeys.put("layout/settings_checkable_list_0", com.galrero.pellarel.R.layout.settings_checkable_list);
      sKeys.put("layout/settings_labeled_textview_0", com.galrero.pellarel.R.layout.settings_labeled_textview);
      sKeys.put("layout/settings_textview_right_arrow_0", com.galrero.pellarel.R.layout.settings_textview_right_arrow);
      sKeys.put("layout/settings_textview_right_arrow_image_0", com.galrero.pellarel.R.layout.settings_textview_right_arrow_image);
      sKeys.put("layout/stepper_indicator_0", com.galrero.pellarel.R.layout.stepper_indicator);
      sKeys.put("layout/uikit_app_bar_main_0", com.galrero.pellarel.R.layout.uikit_app_bar_main);
      sKeys.put("layout/uikit_bottom_button_0", com.galrero.pellarel.R.layout.uikit_bottom_button);
      sKeys.put("layout/uikit_bottom_control_bar_0", com.galrero.pellarel.R.layout.uikit_bottom_control_bar);
      sKeys.put("layout/uikit_checkbox_0", com.galrero.pellarel.R.layout.uikit_checkbox);
      sKeys.put("layout/uikit_control_button_0", com.galrero.pellarel.R.layout.uikit_control_button);
      sKeys.put("layout/uikit_country_selector_0", com.galrero.pellarel.R.layout.uikit_country_selector);
      sKeys.put("layout/uikit_full_screen_dialog_0", com.galrero.pellarel.R.layout.uikit_full_screen_dialog);
      sKeys.put("layout/uikit_notification_indicator_0", com.galrero.pellarel.R.layout.uikit_notification_indicator);
      sKeys.put("layout/uikit_phone_prefix_selector_0", com.galrero.pellarel.R.layout.uikit_phone_prefix_selector);
      sKeys.put("layout/uikit_status_button_0", com.galrero.pellarel.R.layout.uikit_status_button);
      sKeys.put("layout/uikit_switch_auto_mode_button_0", com.galrero.pellarel.R.layout.uikit_switch_auto_mode_button);
      sKeys.put("layout/uikit_toolbar_0", com.galrero.pellarel.R.layout.uikit_toolbar);
      sKeys.put("layout/uikit_toolbar_big_0", com.galrero.pellarel.R.layout.uikit_toolbar_big);
      sKeys.put("layout/uikit_toolbar_header_0", com.galrero.pellarel.R.layout.uikit_toolbar_header);
      sKeys.put("layout/uikit_toolbar_header_locations_0", com.galrero.pellarel.R.layout.uikit_toolbar_header_locations);
      sKeys.put("layout/uikit_toolbar_header_support_0", com.galrero.pellarel.R.layout.uikit_toolbar_header_support);
      sKeys.put("layout/uikit_toolbar_header_with_icon_0", com.galrero.pellarel.R.layout.uikit_toolbar_header_with_icon);
      sKeys.put("layout/uikit_toolbar_logo_0", com.galrero.pellarel.R.layout.uikit_toolbar_logo);
      sKeys.put("layout/uikit_wheel_slider_heat_cool_0", com.galrero.pellarel.R.layout.uikit_wheel_slider_heat_cool);
      // This is the last of the 163 keys. A layout that has a case in the switch but no row here
      // would get 0 from getLayoutId.
      sKeys.put("layout/validation_type_0", com.galrero.pellarel.R.layout.validation_type);
    }
  }
}

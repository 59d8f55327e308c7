package com.galrero.pellarel.views.provisioning

import android.app.Application

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.energySavings.LDZipcodeResponse
import com.galrero.pellarel.data.models.launchDarkly.LDColdWeatherResponse
import com.galrero.pellarel.data.models.launchDarkly.LDScheduleAlertConfirmationResponse
import com.galrero.pellarel.data.models.launchDarkly.LDUserResponse

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Launch Darkly manager for reading the feature flags.
 * */
class LaunchDarklyManager @Inject constructor(
    private val application: Application,
    private val mSharedPreferenceUtils: SharedPreferenceUtils
) {

    /*
    * Mobile key will specify the environment for which feature flag would be get set.
    * */
    private val mobileKeys = mapOf(
        "test" to "YOUR_LD_MOBILE_KEY_TEST",
        "staging" to "YOUR_LD_MOBILE_KEY_STAGING",
        "integration" to "YOUR_LD_MOBILE_KEY_INTEGRATION",
        "sit mobile" to "YOUR_LD_MOBILE_KEY_SIT_MOBILE",
        "qa" to "YOUR_LD_MOBILE_KEY_QA",
        "production" to "YOUR_LD_MOBILE_KEY_PRODUCTION"
    )

    /**
     * Get the status for feature flag [Pellarel-EnergySavings-EnrolledZipcodes], enabled for all
     * zipcodes or for the user's postal code.
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isEnergySavingEnabled() : Boolean {
        // Stays false when the flag has no JSON, fails to parse, or neither allows all zipcodes
        // nor lists the user's postal code.
        var status = false
        // The default is an empty JSON array, so an unset flag serializes to "[]". That is
        // non-empty and reaches Gson, where an array cannot map to the response object.
        val json = LDClient.get()
            .jsonValueVariation("Pellarel-EnergySavings-EnrolledZipcodes", LDValue.arrayOf())
            .toJsonString()

        if (json.isNotEmpty()) {
            try {
                Gson().let {
                    val response = it.fromJson(json, LDZipcodeResponse::class.java)
                    // When all zipcodes are allowed, the zipcode list is not read.
                    if (response.allZipcodesAllowed) {
                        status = true
                    } else if (response.allowedZipcodes.isNotEmpty()) {
                        // Exact string match on the stored postal code, with no trimming or case
                        // folding.
                        status = response.allowedZipcodes.contains(
                            mSharedPreferenceUtils.userPostalCode
                        )
                    }
                }
            } catch (e: JsonSyntaxException) {
                // Only syntax errors are caught. Any other exception from parsing or from
                // LDClient.get() reaches the caller.
                Timber.e(e)
            }
        }

        return status
    }

    /**
     * Get the boolean status for feature flag [Pellarel-HVACReport].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    @Throws(LaunchDarklyException::class)
    fun isHVACReportEnabled(): Boolean {
        // Returns false when the flag is missing or not a boolean.
        return LDClient.get().boolVariation("Pellarel-HVACReport", false)
    }

    /**
     * Get the boolean status for feature flag [Pellarel-AccountSharing].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isAccountSharingEnabled(): Boolean {
        return LDClient.get().boolVariation("Pellarel-AccountSharing", false)
    }

    /**
     * Get the boolean status for feature flag [Pellarel-AirQuality].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isAirQualityEnabled(): Boolean {
        return LDClient.get().boolVariation("Pellarel-AirQuality", false)
    }

    /**
     * Get the status for feature flag [Pellarel-User-Engagement], enabled for all users or for
     * users whose e-mail contains one of the allowed domains.
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    @Throws(LaunchDarklyException::class)
    fun isUserEngagementEnabled(): Boolean {
        var status = false
        val json = LDClient.get()
            .jsonValueVariation("Pellarel-User-Engagement", LDValue.arrayOf())
            .toJsonString()

        // An empty JSON string means there is nothing to evaluate, so the feature stays disabled.
        if (json.isNotEmpty()) {
            try {
                Gson().let {
                    val response = it.fromJson(json, LDUserResponse::class.java)
                    if (response.allUsersAllowed) {
                        status = true
                    } else if (response.allowedUserDomains.isNotEmpty()) {
                        // The loop keeps running after a match; any one domain that matches
                        // enables the feature.
                        for (prefix in response.allowedUserDomains) {
                            if (mSharedPreferenceUtils.userEmail.contains(prefix)) {
                                status = true
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
        return status
    }

    /**
     * Get the boolean status for feature flag [Pellarel-AskGoogleHome].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isAskGoogleHomeEnabled(): Boolean {
        return LDClient.get().boolVariation("Pellarel-AskGoogleHome", false)
    }

    /**
     * Get the boolean status for feature flag [Pellarel-OTAUpdate].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isOTAUpdateEnabled(): Boolean {
        return LDClient.get().boolVariation("Pellarel-OTAUpdate", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-GalreroConnectDomainMigration].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isDomainMigrationEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-GalreroConnectDomainMigration", false)
    }


    /**
     * Get the boolean status for feature flag [PellaRel-ANZ-Zoning].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isANZZoningEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-ANZ-Zoning", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-ANZ-Support].
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isANZSupportEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-ANZ-Support", false)
    }

    /**
     * Get the status for feature flag [PellaRel-ColdWeather], enabled for all regions or for
     * regions containing the user's state.
     * @return [Boolean] return true if feature is enable and vice-versa.
     * */
    fun isWinterNotificationEnabled(): Boolean {
        // Stays false unless all regions are allowed or some region string contains the user's
        // state.
        var status = false
        val json = LDClient.get()
            .jsonValueVariation("PellaRel-ColdWeather", LDValue.arrayOf())
            .toJsonString()

        if (json.isNotEmpty()) {
            try {
                Gson().let {
                    val response = it.fromJson(json, LDColdWeatherResponse::class.java)
                    if (response.allRegions) {
                        status = true
                    } else if (response.regions.isNotEmpty()) {
                        for (region in response.regions) {
                            // The region must contain the state, not the other way round. An empty
                            // stored state is contained in every region string.
                            if (region.contains(mSharedPreferenceUtils.userState)) {
                                status = true
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
        return status
    }

    /**
     * Get the status for feature flag [PellaRel-ConfirmationAlertScheduling] for the given product type.
     * @return [Boolean] return true if the product type is allowed, otherwise false.
     * */
    @Throws(LaunchDarklyException::class)
    fun isScheduleAlertConfirmationEnabled(productType: String): Boolean {
        // There is no "allow all" switch here, so only product types that are listed are enabled.
        val json = LDClient.get()
            .jsonValueVariation("PellaRel-ConfirmationAlertScheduling", LDValue.arrayOf())
            .toJsonString()

        if (json.isNotEmpty()) {
            try {
                Gson().let {
                    val response = it.fromJson(json, LDScheduleAlertConfirmationResponse::class.java)
                    if (response.allowedProductTypes.isNotEmpty()) {
                        for (productName in response.allowedProductTypes) {
                            // The flag entry is compared to productType ignoring case, and only
                            // productType is trimmed. For example, " hvac " matches "HVAC", but an
                            // entry " HVAC" does not match.
                            if (productName.equals(productType.trim(), true)) {
                                // Returns on the first match.
                                return true
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
        return false
    }

    /**
     * Get the boolean status for feature flag [PellaRel-EndgameSupport].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    fun isEndgameEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-EndgameSupport", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-EndgameScheduling].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    fun isEndgameSchedulingEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-EndgameScheduling", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-EndgameUsageReport].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    fun isEndgameUsageReportEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-EndgameUsageReport", false)
    }
    /**
     * Get the boolean status for feature flag [PellaRel-AuroraSupport].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    fun isAuroraEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-AuroraSupport", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-AuroraScheduling].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    @Throws(LaunchDarklyException::class)
    fun isAuroraSchedulingEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-AuroraScheduling", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-AuroraUsageReport].
     * @return [Boolean] return true if feature is enable otherwise false.
     * */
    @Throws(LaunchDarklyException::class)
    fun isAuroraUsageReportEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-AuroraUsageReport", false)
    }

    /**
     * Get the feature flag value [PellaRel-BLEReprovisioning].
     *
     * @return [Boolean]
     *
     */
    fun isBleReprovisioningEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-BLEReprovisioning", false)
    }

    /**
     * Get the boolean status for feature flag [PellaRel-NZSMSRemoval]
     * @return [Boolean] return true if feature is enable otherwise false
     * */
    fun isNZSMSRemovalEnabled(): Boolean {
        return LDClient.get().boolVariation("PellaRel-NZSMSRemoval", false)
    }

    /**
     * Closes whichever client LDClient.get() currently returns. Flag reads after this depend on
     * the client being started again.
     */
    fun stopLDClient() {
        LDClient.get().close()
    }

    /**
     * Initialize the LaunchDarkly client.
     *
     * 1. Set app name and version
     * 2. Get the mobile key base on LD environment
     * 3. Init the LD client
     * */
    fun startLDClient() {
        // The same version string fills both the version and the version-name fields.
        val appVersion = PlatformUtils.getAppVersionWithoutBuildNumber(application)
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .applicationInfo(
                Components.applicationInfo()
                    .applicationId(application.packageName)
                    .applicationName("PellaRel-Android")
                    .applicationVersion(appVersion)
                    .applicationVersionName(appVersion)
            )
            .mobileKey(getMobileKey())
            .build()

        /*
        * Anonymous context with a placeholder key.
        * */
        val context = LDContext.builder(
            "placeholder-key"
        ).anonymous(true).build()

        // Waits up to 5 seconds for initial flags before returning; flag reads may see defaults if
        // that time runs out.
        LDClient.init(application, config, context, 5)
    }

    /**
     * Restart the LD client.
     * */
    fun reinit() {
        // The old client is closed before the new one is created, so the new one is built with the
        // current label's mobile key.
        stopLDClient()
        startLDClient()
    }

    /**
     * Get the mobile key from Map variable [mobileKeys]
     * and return value base on key.
     *
     * If key is not available in [mobileKeys] than it will return test environment key.
     * */
    private fun getMobileKey() : String =
        mobileKeys[mSharedPreferenceUtils.label.lowercase(Locale.ROOT)] ?: mobileKeys.getValue("test")
}

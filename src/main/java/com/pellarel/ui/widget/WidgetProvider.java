/*
 * Runs a home-screen widget that shows one piece of equipment, an HVAC unit or a water heater, and
 * lets the user step its set points or fan mode. onUpdate and the ACTION_UPDATE broadcast both end
 * in updateAppWidget, which builds a RemoteViews for widget_layout from a WidgetValueHolder and
 * hands it to AppWidgetManager. Widget buttons send broadcasts back to this same class. onReceive
 * matches the action and forwards the holder, plus a command string, to WidgetIntentService. State
 * that lasts between broadcasts lives in the PREFS SharedPreferences file: the default-state flag,
 * the stored equipment ID and the last location ID.
 */
package com.pellarel.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.pellarel.Const;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WidgetValueHolder;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.utils.TemperatureConverter;

import java.util.Locale;

import javax.inject.Inject;

public class WidgetProvider extends AppWidgetProvider {
    /**
     * Keys for intent extras and preferences. Some PREFS_* names are also used as extra keys:
     * PREFS_IS_FROM_WIDGET_CONFIG goes to the configuration activity and PREFS_EQUIPMENT_ID goes
     * to LocationsActivity.
     */
    public static final String IS_FROM_CONFIG = "isFromConfig";
    public static final String EQUIPMENT = "EQUIPMENT";
    public static final String LOCATION_ID = "LocationID";
    public static final String EXTRA_REQUIRED_FAN_MODE = "EXTRA_REQUIRED_FAN_MODE";
    public static final String WIDGET_LOCATION_ID = "WidgetLocationId";
    public static final String PREFS_IS_WIDGET_EXIST = "prefsIsWidgetExist";
    public static final String PREFS_IS_FROM_WIDGET_CONFIG = "prefsIsFromWidgetConfig";
    public static final String PREFS_EQUIPMENT_ID = "PreferenceEquipmentId";
    public static final String PREFS_LOCATION_ID = "PreferenceLocationId";
    public static final String PREFS = "preference";
    private static final String TAG = "WidgetProvider";

    /**
     * Broadcast actions set on button intents and matched in onReceive. The match uses
     * equalsIgnoreCase, so two actions that differ only in case would land in the same branch.
     */
    public static String ACTION_WIDGET_PLUS = "ActionReceiverPlusSetPoint";
    public static String ACTION_WIDGET_MINUS = "ActionReceiverMinusSetPoint";
    public static String ACTION_WIDGET = "PerformedAction";
    public static String ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS = "ActionReceiverHVACHeatSetPointPlus";
    public static String ACTION_RECEIVER_HVAC_HEAT_SETPOINT_MINUS = "ActionReceiverHVACHeatSetPointMinus";
    public static String ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS = "ActionReceiverHVACCoolSetPointPlus";
    public static String ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS = "ActionReceiverHVACCoolSetPointMinus";
    public static String ACTION_RECEIVER_HVAC_FAN_SETPOINT_PLUS = "ActionReceiverHVACFanSetPointPlus";
    public static String ACTION_RECEIVER_HVAC_FAN_SETPOINT_MINUS = "ActionReceiverHVACFanSetPointMinus";
    /**
     * One service command for fan changes in both directions. The direction is carried only by the
     * mode name in EXTRA_REQUIRED_FAN_MODE.
     */
    public static String ACTION_RECEIVER_FAN_SETPOINT = "ActionReceiverFANSetPoint";
    /**
     * When this is true, and also when it is absent because the default is true, updateAppWidget
     * draws the unconfigured layout. onDeleted writes it as true.
     */
    public static final String PREFS_BOOLEAN = "booleanPreference";
    /**
     * onReceive tests this as an extra key with hasExtra, not as an intent action.
     */
    public static final String ACTION_UPDATE = "Update_widget";

    /**
     * The three managers are filled by PellaRelApplication's component inside onReceive. Any
     * callback that runs before that inject call sees them as null.
     */
    @Inject
    SessionManager sessionManager;

    @Inject
    LocationsManager locationsManager;

    @Inject
    PellaRelAccountManager pellaRelAccountManager;

    /**
     * Reloaded from the PREFS file at the start of every entry point that uses it, so it carries
     * nothing from one broadcast to the next.
     */
    SharedPreferences sharePreference;

    /**
     * This is reached from super.onReceive, before the injection in onReceive has run.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            // Passing a null holder means a widget with a stored equipment ID keeps its current
            // view, because updateAppWidget returns early. An unconfigured widget gets the
            // configure button. The null-holder path reads no injected manager, which matters
            // because injection has not happened yet.
            updateAppWidget(context, appWidgetManager, appWidgetId, null, 0);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * Called when the last instance of this widget is removed.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        sharePreference = getSharedPreference(context);
        // commit writes synchronously, so the flag is on disk before the provider returns.
        sharePreference.edit().putBoolean(PREFS_IS_WIDGET_EXIST, false).commit();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // This store comes from Const.getSharedPreference, while updateAppWidget reads
        // PREFS_BOOLEAN from getSharedPreference(context).
        SharedPreferences mPrefs = Const.getSharedPreference(context);
        // Setting true sends later draws down the configure-button path.
        mPrefs.edit().putBoolean(PREFS_BOOLEAN, true).commit();
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Sorts widget broadcasts by action. Set-point and fan taps become WidgetIntentService starts.
     * ACTION_UPDATE carries a fresh holder to draw on every widget instance. Any other action only
     * gets the base-class handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts (update, deleted, enabled,
        // disabled) before the custom branches below are checked.
        super.onReceive(context, intent);
        // Injection must come before the branches, because updateAppWidget calls
        // pellaRelAccountManager whenever a holder is present.
        PellaRelApplication.getComponent().inject(this);
        sessionManager.getCurrentUser();
        WidgetValueHolder valueHolder;
        sharePreference = getSharedPreference(context);
        // Water-heater minus. The holder arrives as a direct serializable extra, as
        // waterHeaterButtonPendingIntent puts it, and is forwarded unchanged with ACTION_WIDGET
        // naming the command.
        if (intent.getAction().equalsIgnoreCase(ACTION_WIDGET_MINUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_WIDGET_MINUS);
                context.startService(serviceIntent);
            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_WIDGET_PLUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Log.e(TAG, "onReceive: "+ valueHolder.getSubType() );
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_WIDGET_PLUS);
                context.startService(serviceIntent);
            }
        } else if (intent.hasExtra(ACTION_UPDATE)) {
            // Without an EQUIPMENT extra, holder stays null and location stays 0. Configured
            // widgets then keep their current view and unconfigured ones show the configure
            // button.
            WidgetValueHolder holder = null;
            int location = 0;
            if (intent != null && intent.hasExtra(EQUIPMENT)) {
                // Unlike the button intents, an update wraps the holder in a Bundle stored under
                // EQUIPMENT, with the holder under the same key inside that Bundle.
                holder = (WidgetValueHolder) intent.getBundleExtra(EQUIPMENT).getSerializable(EQUIPMENT);

                // An update from configuration brings its own location and saves it. Any other
                // update reuses the saved location, which is 0 if none was ever saved.
                if (intent.getBooleanExtra(IS_FROM_CONFIG, false)) {
                    location = intent.getIntExtra(LOCATION_ID, 0);
                    sharePreference.edit().putInt(PREFS_LOCATION_ID, location).commit();
                } else {
                    location = sharePreference.getInt(PREFS_LOCATION_ID, 0);

                }

            }
            // The same holder and location are drawn on every instance of this widget.
            updateWidget(context, holder, location);
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS);
                context.startService(serviceIntent);

            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS);
                context.startService(serviceIntent);

            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS);
                context.startService(serviceIntent);

            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_HEAT_SETPOINT_MINUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_HVAC_HEAT_SETPOINT_MINUS);
                context.startService(serviceIntent);

            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_FAN_SETPOINT_PLUS)) {
            if (intent.getExtras() != null) {

                // Unlike the other branches, the next fan mode is worked out here from the holder,
                // not in the service.
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                // Both fan branches send ACTION_RECEIVER_FAN_SETPOINT. UP_ONE here and DOWN_ONE
                // below differ only in the mode name computed by moveFanMode.
                FanMode requiredFanMode = valueHolder.moveFanMode(Direction.UP_ONE);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                Log.e(TAG, "onReceive: " + requiredFanMode.getName());
                serviceIntent.putExtra(EXTRA_REQUIRED_FAN_MODE, requiredFanMode.getName());
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_FAN_SETPOINT);
                context.startService(serviceIntent);

            }
        } else if (intent.getAction().equalsIgnoreCase(ACTION_RECEIVER_HVAC_FAN_SETPOINT_MINUS)) {
            if (intent.getExtras() != null) {
                valueHolder = (WidgetValueHolder) intent.getSerializableExtra(EQUIPMENT);
                FanMode requiredFanMode = valueHolder.moveFanMode(Direction.DOWN_ONE);
                Intent serviceIntent = new Intent(context, WidgetIntentService.class);
                serviceIntent.putExtra(EQUIPMENT, valueHolder);
                Log.e(TAG, "onReceive: " + requiredFanMode.getName());
                serviceIntent.putExtra(EXTRA_REQUIRED_FAN_MODE, requiredFanMode.getName());
                serviceIntent.putExtra(ACTION_WIDGET, ACTION_RECEIVER_FAN_SETPOINT);
                context.startService(serviceIntent);

            }
        }

    }

    /**
     * Finds every widget ID registered for this provider class and redraws each one with the same
     * holder and location.
     */
    private void updateWidget(Context context, WidgetValueHolder holder, int location) {
        ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, holder, location);

        }
    }

    // Update each widget with its id
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, WidgetValueHolder holder, int location) {
        // Builds the full RemoteViews for one widget and always ends by pushing it to the manager,
        // except when it returns early at the guard below. There are three paths: the default
        // (unconfigured) state, configured with no new data, or a holder to draw.
        sharePreference = getSharedPreference(context);
        // The default is true, so before anything stores false the widget shows the configure
        // layout.
        boolean defaultState = sharePreference.getBoolean(PREFS_BOOLEAN, true);
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        if (defaultState) {
            // Dropping the stored equipment ID means a later non-default pass with a null holder
            // falls through to the configure layout instead of returning early.
            sharePreference.edit().remove(PREFS_EQUIPMENT_ID).commit();
            view.setOnClickPendingIntent(R.id.btn_configure, configureButtonPendingIntent(context));
            view.setOnClickPendingIntent(R.id.widget_img_setting, configureButtonPendingIntent(context));

            // In the unconfigured layout, the equipment frame is hidden and only the configure
            // button is shown.
            view.setViewVisibility(R.id.btn_configure, View.VISIBLE);
            view.setViewVisibility(R.id.fram_layout, View.GONE);
        } else {
            // When the ID is missing, getInt returns Const.INVALID_VALUE.
            int equipmentId = sharePreference.getInt(PREFS_EQUIPMENT_ID, Const.INVALID_VALUE);
            // A configured widget with no new data returns without calling updateAppWidget, so
            // whatever the manager already shows stays on screen. This is what makes onUpdate's
            // null-holder calls harmless.
            if (null == holder && equipmentId != Const.INVALID_VALUE) {
                return;
            }
            // In every non-default state, the settings image opens the configuration activity.
            view.setOnClickPendingIntent(R.id.widget_img_setting, configureButtonPendingIntent(context));
            Log.e(TAG, "updateAppWidget:");
            if (null != holder) {

                // Show the equipment frame and hide the configure button before the mode-specific
                // parts are filled in.
                view.setViewVisibility(R.id.fram_layout, View.VISIBLE);
                view.setViewVisibility(R.id.btn_configure, View.GONE);
                pellaRelAccountManager.getDisplayUnit();
                int resId = getCategoryImageResId(holder);
                view.setImageViewResource(R.id.list_item_equipment_category_image, resId);
                view.setTextViewText(R.id.widget_location_name, holder.getLocationName());

                // HVAC layout: mode text and icon, indoor temperature, plus set-point rows chosen
                // by the current mode.
                if (holder.isHvac()) {

                    view.setViewVisibility(R.id.widget_equipment_mode, View.VISIBLE);
                    view.setViewVisibility(R.id.inside_mode_text, View.VISIBLE);
                    view.setViewVisibility(R.id.widget_equipment_inside_temperature, View.VISIBLE);
                    view.setViewVisibility(R.id.widget_hvac_current_mode, View.VISIBLE);
                    view.setViewVisibility(R.id.caution_message_text, View.GONE);

                    view.setTextViewText(R.id.widget_equipment_mode, holder.getHvacMode().getPrettyName());
                    view.setImageViewResource(R.id.widget_hvac_current_mode, holder.getHvacMode().getDrawableResId());
                    view.setTextViewText(R.id.widget_title, holder.getName());
                    // Formatted without an explicit locale, unlike the set-point strings below,
                    // which pass Locale.getDefault().
                    String indoorTemperature = String.format("%d°", holder.getIndoorTemperatureForUnit());
                    view.setTextViewText(R.id.widget_equipment_inside_temperature, indoorTemperature);

                    // AUTO shows both rows. Heat is red, cool is blue, and each row gets its own
                    // lower and raise broadcasts.
                    if (holder.getHvacMode() != null && holder.getHvacMode() == Hvac.HvacMode.AUTO) {
                        view.setViewVisibility(R.id.ly_heat_set_point, View.VISIBLE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.VISIBLE);
                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);

                        view.setOnClickPendingIntent(R.id.cool_lower_set_point_button, coolHVACButtonPendingIntent(context, holder, Direction.DOWN_ONE));
                        view.setOnClickPendingIntent(R.id.cool_raise_set_point_button, coolHVACButtonPendingIntent(context, holder, Direction.UP_ONE));

                        view.setOnClickPendingIntent(R.id.heat_lower_set_point_button, heatHVACButtonPendingIntent(context, holder, Direction.DOWN_ONE));
                        view.setOnClickPendingIntent(R.id.heat_raise_set_point_button, heatHVACButtonPendingIntent(context, holder, Direction.UP_ONE));


                        // A set point is shown as stored when the unit is Fahrenheit and is passed
                        // through TemperatureConverter.toCelsius otherwise. The same rule applies
                        // to every set-point string in this method.
                        String heatSetPoint = String.format(Locale.getDefault(), "%d°", holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? holder.getHeatSetPoint() : TemperatureConverter.toCelsius(holder.getHeatSetPoint()));
                        view.setTextViewText(R.id.heat_set_point_value, heatSetPoint);
                        view.setTextColor(R.id.heat_set_point_value, context.getResources().getColor(R.color.galrero_red));

                        String coolSetPoint = String.format(Locale.getDefault(), "%d°", holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? holder.getCoolSetPoint() : TemperatureConverter.toCelsius(holder.getCoolSetPoint()));
                        view.setTextViewText(R.id.cool_set_point_value, coolSetPoint);
                        view.setTextColor(R.id.cool_set_point_value, context.getResources().getColor(R.color.galrero_cool_temp_blue));
                    } else if (holder.getHvacMode() != null && (holder.getHvacMode() == Hvac.HvacMode.HEATING || holder.getHvacMode() == Hvac.HvacMode.EMERGENCY_HEAT)) {

                        view.setViewVisibility(R.id.ly_cool_set_point, View.GONE);
                        view.setViewVisibility(R.id.ly_heat_set_point, View.VISIBLE);
                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);

                        view.setOnClickPendingIntent(R.id.heat_lower_set_point_button, heatHVACButtonPendingIntent(context, holder, Direction.DOWN_ONE));
                        view.setOnClickPendingIntent(R.id.heat_raise_set_point_button, heatHVACButtonPendingIntent(context, holder, Direction.UP_ONE));

                        String heatSetPoint = String.format(Locale.getDefault(), "%d°", holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? holder.getHeatSetPoint() : TemperatureConverter.toCelsius(holder.getHeatSetPoint()));
                        view.setTextViewText(R.id.heat_set_point_value, heatSetPoint);
                        view.setTextColor(R.id.heat_set_point_value, context.getResources().getColor(R.color.galrero_red));

                        // The cool value is written without unit conversion, but its row is GONE
                        // in this mode.
                        String coolSetPoint = String.format(Locale.getDefault(), "%d°", holder.getCoolSetPoint());
                        view.setTextViewText(R.id.cool_set_point_value, coolSetPoint);
                    } else if (holder.getHvacMode() != null && holder.getHvacMode() == Hvac.HvacMode.COOLING) {
                        view.setViewVisibility(R.id.ly_heat_set_point, View.GONE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.VISIBLE);
                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);

                        view.setOnClickPendingIntent(R.id.cool_lower_set_point_button, coolHVACButtonPendingIntent(context, holder, Direction.DOWN_ONE));
                        view.setOnClickPendingIntent(R.id.cool_raise_set_point_button, coolHVACButtonPendingIntent(context, holder, Direction.UP_ONE));


                        String heatSetPoint = String.format(Locale.getDefault(), "%d°", holder.getHeatSetPoint());
                        view.setTextViewText(R.id.heat_set_point_value, heatSetPoint);

                        String coolSetPoint = String.format(Locale.getDefault(), "%d°", holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? holder.getCoolSetPoint() : TemperatureConverter.toCelsius(holder.getCoolSetPoint()));
                        view.setTextViewText(R.id.cool_set_point_value, coolSetPoint);
                        view.setTextColor(R.id.cool_set_point_value, context.getResources().getColor(R.color.galrero_cool_temp_blue));
                    } else if (holder.getHvacMode() != null && holder.getHvacMode() == Hvac.HvacMode.FAN_ONLY) {
                        view.setTextViewText(R.id.heat_set_point_value, holder.getFanMode().getName());
                        view.setTextColor(R.id.heat_set_point_value, context.getResources().getColor(R.color.galrero_stone));
                        view.setViewVisibility(R.id.ly_heat_set_point, View.VISIBLE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.GONE);
                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);

                        view.setOnClickPendingIntent(R.id.heat_lower_set_point_button, moveFanSetPointMinus(context, holder));
                        // Both helpers return null when the holder has no possible fan modes, so
                        // in that case no fan broadcast is attached.
                        view.setOnClickPendingIntent(R.id.heat_raise_set_point_button, moveFanSetPointPlus(context, holder));


                    } else if (holder.getHvacMode() != null && holder.getHvacMode() == Hvac.HvacMode.OFF) {
                        // OFF shows the off text. The heat row is INVISIBLE, so it keeps its
                        // space, while the cool row is GONE.
                        view.setViewVisibility(R.id.tv_off_mode, View.VISIBLE);
                        view.setTextColor(R.id.tv_off_mode, context.getResources().getColor(R.color.galrero_stone));

                        view.setViewVisibility(R.id.ly_heat_set_point, View.INVISIBLE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.GONE);
                    } else {
                        // Any other mode, including a null mode, shows the heat value alone, with
                        // no colour set and no buttons wired in this pass.
                        String heatSetPoint = String.format(Locale.getDefault(), "%d°", holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ? holder.getHeatSetPoint() : TemperatureConverter.toCelsius(holder.getHeatSetPoint()));
                        view.setTextViewText(R.id.heat_set_point_value, heatSetPoint);

                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.GONE);
                        view.setViewVisibility(R.id.ly_heat_set_point, View.VISIBLE);

                    }
                } else if (!holder.isHvac()) {

                    // Water heater: a single set point in the heat row with red text and
                    // plus/minus buttons. HVAC-only fields are hidden.
                    String heatSetPoint = String.format(Locale.getDefault(), "%d°",
                            holder.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT ?
                                    holder.getSetPoint() : TemperatureConverter.toCelsius(holder.getSetPoint()));
                    view.setViewVisibility(R.id.widget_hvac_current_mode, View.GONE);
                    view.setTextViewText(R.id.heat_set_point_value, heatSetPoint);
                    view.setTextColor(R.id.heat_set_point_value, context.getResources().getColor(R.color.galrero_red));

                    view.setViewVisibility(R.id.tv_off_mode, View.GONE);
                    view.setViewVisibility(R.id.ly_cool_set_point, View.GONE);
                    view.setViewVisibility(R.id.ly_heat_set_point, View.VISIBLE);

                    view.setOnClickPendingIntent(R.id.heat_lower_set_point_button, waterHeaterButtonPendingIntent(context, holder, Direction.DOWN_ONE));
                    view.setOnClickPendingIntent(R.id.heat_raise_set_point_button, waterHeaterButtonPendingIntent(context, holder, Direction.UP_ONE));
                    view.setTextViewText(R.id.widget_title, holder.getName());

                    view.setViewVisibility(R.id.widget_equipment_inside_temperature, View.GONE);
                    view.setViewVisibility(R.id.widget_equipment_mode, View.GONE);
                    view.setViewVisibility(R.id.inside_mode_text, View.GONE);

                    // The caution text shows when the set point is at or above the warning
                    // temperature. For example, a set point of 130 with a warning of 120 shows it,
                    // and 110 against 120 hides it.
                    if (holder != null && (holder.getSetPoint() < holder.getWarningtemp())) {
                        view.setViewVisibility(R.id.caution_message_text, View.GONE);

                    } else {
                        view.setViewVisibility(R.id.caution_message_text, View.VISIBLE);

                    }

                    // A disabled water heater replaces the set-point row with the off text. This
                    // comes after the row was made visible above, so it takes priority.
                    if (holder != null && (!holder.isEnabled())) {
                        view.setViewVisibility(R.id.ly_heat_set_point, View.INVISIBLE);
                        view.setViewVisibility(R.id.widget_hvac_current_mode, View.GONE);
                        view.setViewVisibility(R.id.tv_off_mode, View.VISIBLE);

                    }
                }

                // Returns -1 when no status flag applies.
                int imageViewResource = getActiveIcon(context, holder);

                // Connected and unflagged: taps on the frame, text or category image open the
                // equipment detail screen. The set-point buttons keep the broadcasts wired above.
                if (holder.isConnected() && imageViewResource == -1) {

                    // Because isConnected is true here, the alert shows only for a critical alert,
                    // and its text is always widget_alert_message.
                    view.setViewVisibility(R.id.tv_alert_text, holder.isConnected() && !holder.isHasCriticalAlert() ? View.GONE : View.VISIBLE);
                    view.setTextViewText(R.id.tv_alert_text, context.getString(!holder.isConnected() ? R.string.connection_error : R.string.widget_alert_message));

                    view.setViewVisibility(R.id.widget_status_icon, View.GONE);


                    view.setOnClickPendingIntent(R.id.fram_layout, equipmentDetailPendingIntent(context, holder, location));
                    view.setOnClickPendingIntent(R.id.widget_text_container, equipmentDetailPendingIntent(context, holder, location));
                    view.setOnClickPendingIntent(R.id.list_item_equipment_category_image, equipmentDetailPendingIntent(context, holder, location));

                } else {
                    // Disconnected or flagged. Alert visibility is the same rule as above, but a
                    // disconnected holder shows connection_error.
                    view.setViewVisibility(R.id.tv_alert_text, holder.isConnected() && !holder.isHasCriticalAlert() ? View.GONE : View.VISIBLE);
                    view.setTextViewText(R.id.tv_alert_text, context.getString(!holder.isConnected() ? R.string.connection_error : R.string.widget_alert_message));

                    // With flag -1, which here means disconnected, the status icon is hidden.
                    view.setViewVisibility(R.id.widget_status_icon, imageViewResource == -1 ? View.GONE : View.VISIBLE);
                    view.setImageViewResource(R.id.widget_status_icon, imageViewResource);

                    // In this state every tap, including the four set-point buttons, opens the
                    // dashboard instead of changing equipment. This replaces the button broadcasts
                    // set earlier in the method.
                    view.setOnClickPendingIntent(R.id.cool_lower_set_point_button, dashBoardPendingIntent(context, location));
                    view.setOnClickPendingIntent(R.id.cool_raise_set_point_button, dashBoardPendingIntent(context, location));
                    view.setOnClickPendingIntent(R.id.heat_lower_set_point_button, dashBoardPendingIntent(context, location));
                    view.setOnClickPendingIntent(R.id.heat_raise_set_point_button, dashBoardPendingIntent(context, location));

                    view.setOnClickPendingIntent(R.id.fram_layout, dashBoardPendingIntent(context, location));
                    view.setOnClickPendingIntent(R.id.widget_text_container, dashBoardPendingIntent(context, location));
                    view.setOnClickPendingIntent(R.id.list_item_equipment_category_image, dashBoardPendingIntent(context, location));


                    // When disconnected, all readings are cleared. Both set-point rows become
                    // INVISIBLE so the layout keeps its size.
                    if (!holder.isConnected()) {
                        view.setViewVisibility(R.id.widget_status_icon, View.GONE);
                        view.setViewVisibility(R.id.widget_hvac_current_mode, View.GONE);
                        view.setViewVisibility(R.id.widget_equipment_mode, View.GONE);
                        view.setViewVisibility(R.id.inside_mode_text, View.GONE);
                        view.setViewVisibility(R.id.widget_equipment_inside_temperature, View.GONE);
                        view.setViewVisibility(R.id.caution_message_text, View.GONE);
                        view.setViewVisibility(R.id.ly_heat_set_point, View.INVISIBLE);
                        view.setViewVisibility(R.id.tv_off_mode, View.GONE);
                        view.setViewVisibility(R.id.ly_cool_set_point, View.INVISIBLE);

                    }

                }

            } else {
                // Reached only when there is no holder and no stored equipment ID, because the
                // guard above returned otherwise. The widget falls back to the configure button.
                sharePreference.edit().remove(PREFS_EQUIPMENT_ID).commit();
                view.setViewVisibility(R.id.fram_layout, View.GONE);
                view.setViewVisibility(R.id.btn_configure, View.VISIBLE);
                view.setOnClickPendingIntent(R.id.btn_configure, configureButtonPendingIntent(context));
            }
            // Runs after every non-default path, so all four set-point buttons end up invisible
            // whatever mode was drawn. The click intents attached above remain on the views.
            view.setViewVisibility(R.id.heat_raise_set_point_button, View.INVISIBLE);
            view.setViewVisibility(R.id.heat_lower_set_point_button, View.INVISIBLE);
            view.setViewVisibility(R.id.cool_raise_set_point_button, View.INVISIBLE);
            view.setViewVisibility(R.id.cool_lower_set_point_button, View.INVISIBLE);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, view);
    }

    /**
     * Picks one status flag, checked in this order: locked, then nest-away, then away or vacation.
     * Every flag requires a connected holder. For example, connected, locked and away gives
     * img_flag_locked, while disconnected and locked gives -1.
     */
    private int getActiveIcon(Context context, WidgetValueHolder holder) {
        int imageViewResource = -1;

        if (holder.isConnected() && holder.isLocked()) {
            imageViewResource = R.drawable.img_flag_locked;
        } else if (holder.isConnected() && holder.isNestAway()) {
            imageViewResource = R.drawable.img_flag_nest;
        } else if ((holder.isAway() || holder.isVacation()) && holder.isConnected()) {
            imageViewResource = R.drawable.img_flag_vacation;
        }
        return imageViewResource;
    }

    /**
     * Builds the broadcast for a water-heater button: UP_ONE maps to ACTION_WIDGET_PLUS and any
     * other direction to ACTION_WIDGET_MINUS. The holder travels as a direct serializable extra.
     */
    public PendingIntent waterHeaterButtonPendingIntent(Context context, WidgetValueHolder holder, Direction direction) {
        Log.d(TAG, "plusButtonPendingIntent: pendingintent");
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.putExtra(EQUIPMENT, holder);
        if (direction == Direction.UP_ONE) {
            intent.setAction(WidgetProvider.ACTION_WIDGET_PLUS);
        } else {
            intent.setAction(ACTION_WIDGET_MINUS);
        }

        // Every PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT. Intents that
        // match on action and component share one PendingIntent, and its extras are replaced by
        // the most recent call. So when several widgets use the same button action, all of them
        // carry the last holder built.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Opens WidgetConfigurationActivity and tells it the launch came from the widget.
     */
    public PendingIntent configureButtonPendingIntent(Context context) {
        Log.d(TAG, "configureButtonPendingIntent: ");
        Intent intent = new Intent(context, WidgetConfigurationActivity.class);
        intent.putExtra(PREFS_IS_FROM_WIDGET_CONFIG, true);
        // These flags start the activity in a new, cleared task, as needed when launching from
        // outside an activity. The fixed action string keeps this PendingIntent distinct.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("LAUNCH_ACTIVITY");
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens LocationsActivity at the given location. There is no action, so this intent matches
     * equipmentDetailPendingIntent's, and whichever is built last sets the extras that both
     * PendingIntents carry.
     */
    public PendingIntent dashBoardPendingIntent(Context context, int location) {
        Log.e(TAG, "configureButtonPendingIntent: " + location);


        Intent intent = new Intent(context, LocationsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(WIDGET_LOCATION_ID, location);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens LocationsActivity with the equipment ID and location. The ID goes under the
     * PREFS_EQUIPMENT_ID key.
     */
    public PendingIntent equipmentDetailPendingIntent(Context context, WidgetValueHolder holder, int location) {
        Log.d(TAG, "configureButtonPendingIntent: " + holder.getId());
        Intent intent = new Intent(context, LocationsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(PREFS_EQUIPMENT_ID, holder.getId());
        intent.putExtra(WIDGET_LOCATION_ID, location);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Heat-row broadcast: UP_ONE maps to the heat-plus action and anything else to heat-minus.
     * onReceive forwards it to the service unchanged.
     */
    public PendingIntent heatHVACButtonPendingIntent(Context context, WidgetValueHolder holder, Direction direction) {
        Log.d(TAG, "heatHVACButtonPendingIntent: " + direction.getValue());
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.putExtra(EQUIPMENT, holder);

        if (direction == Direction.UP_ONE) {
            intent.setAction(ACTION_RECEIVER_HVAC_HEAT_SETPOINT_PLUS);
        } else {
            intent.setAction(ACTION_RECEIVER_HVAC_HEAT_SETPOINT_MINUS);
        }

        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Cool-row counterpart of heatHVACButtonPendingIntent, mapping direction to the cool-plus or
     * cool-minus action.
     */
    public PendingIntent coolHVACButtonPendingIntent(Context context, WidgetValueHolder holder, Direction direction) {
        Log.d(TAG, "coolHVACButtonPendingIntent: " + direction.getValue());
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.putExtra(EQUIPMENT, holder);
        if (direction == Direction.UP_ONE) {
            intent.setAction(ACTION_RECEIVER_HVAC_COOL_SETPOINT_PLUS);
        } else {
            intent.setAction(ACTION_RECEIVER_HVAC_COOL_SETPOINT_MINUS);
        }

        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The private PREFS file that holds the widget flags and the saved equipment and location IDs.
     */
    private SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // The brand comparison picks inactive icons for one brand only
    protected int getCategoryImageResId(WidgetValueHolder holder) {
        // Chooses the category image from whether the holder is HVAC.
        if (holder != null && !holder.isHvac() && "galrero".equals("ruud")) {
            return R.drawable.icon_water_inactive;

        } else if (holder != null && !holder.isHvac()) {
            return R.drawable.icon_water_active;
        } else if (holder != null && holder.isHvac() && "galrero".equals("ruud")) {
            return R.drawable.icon_hvac_inactive;
        } else if (holder != null && holder.isHvac()) {
            return R.drawable.icon_hvac_active;
        }
        // A null holder gets icon_water_inactive.
        return R.drawable.icon_water_inactive;
    }

    /**
     * Fan-up broadcast for FAN_ONLY mode. The next mode is not computed here; onReceive works it
     * out from the holder when the tap arrives.
     */
    private PendingIntent moveFanSetPointPlus(Context context, WidgetValueHolder holder) {
        if (holder.getPossibleFanModes() != null) {
            Log.e(TAG, "moveFanSetPoint: plus " + holder.getPossibleFanModes().size());

            Intent intent = new Intent(context, WidgetProvider.class);
            intent.putExtra(EQUIPMENT, holder);

            intent.setAction(ACTION_RECEIVER_HVAC_FAN_SETPOINT_PLUS);


            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Returns null when the holder has no possible fan modes, so no broadcast is built.
        return null;
    }

    /**
     * Fan-down counterpart of moveFanSetPointPlus, sending
     * ACTION_RECEIVER_HVAC_FAN_SETPOINT_MINUS.
     */
    private PendingIntent moveFanSetPointMinus(Context context, WidgetValueHolder holder) {
        if (holder.getPossibleFanModes() != null) {
            Log.e(TAG, "moveFanSetPoint: minus" + holder.getPossibleFanModes().size());
            Intent intent = new Intent(context, WidgetProvider.class);
            intent.putExtra(EQUIPMENT, holder);

            intent.setAction(ACTION_RECEIVER_HVAC_FAN_SETPOINT_MINUS);


            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return null;
    }
}

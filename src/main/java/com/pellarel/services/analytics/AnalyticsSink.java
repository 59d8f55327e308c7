/*
 * Declares the calls the app makes to record screens, events, module responses, provisioning steps
 * and errors, so screens depend on this interface rather than on any one analytics library.
 * Category gathers fixed category strings meant for trackEvent.
 */
package com.pellarel.services.analytics;

public interface AnalyticsSink {

    void initialize();

    void trackScreen(String screenName);

    void trackEvent(String category, String name);

    void trackModuleResponse(String actionDescription, String moduleAlias);

    void trackProvisioningEvent(String eventDescription);

    void logException(Exception exception);
    void logErrorMessage(String tag, String message);

    /**
     * Constant holder only; nothing here checks that trackEvent receives one of these values.
     */
    class Category {
        public static final String SETTINGS = "Settings";
        public static final String WATER_HEATER = "Water Heater";
        public static final String HVAC = "HVAC";
        public static final String PROVISIONING = "Provisioning";
        public static final String GENERAL = "General";
        public static final String ALERTS = "Alerts";
        public static final String TROUBLESHOOTING = "Troubleshooting";
        public static final String LOGIN = "Login";
        public static final String VACATION = "Vacation";
        public static final String HOMEAWAYMODE = "HomeAwayMode";

    }
}

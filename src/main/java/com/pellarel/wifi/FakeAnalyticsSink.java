/*
 * Provides an AnalyticsSink whose methods all do nothing, so code that tracks screens, events,
 * module responses and errors can run without recording anything.
 */
package com.pellarel.wifi;

import com.pellarel.services.analytics.AnalyticsSink;

public final class FakeAnalyticsSink implements AnalyticsSink {

    @Override
    public void initialize() {

    }

    @Override
    public void trackScreen(String screenName) {

    }

    @Override
    public void trackEvent(String category, String action) {

    }

    @Override
    public void trackModuleResponse(String modulePortalUid, String responseDetail) {

    }

    @Override
    public void trackProvisioningEvent(String detail) {

    }

    @Override
    public void logErrorMessage(String tag, String message) {

    }

    /**
     * The exception is dropped here, not rethrown.
     */
    @Override
    public void logException(Exception e) {

    }
}

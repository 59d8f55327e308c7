// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android): evaluates flags from
// the flag store that the SDK keeps per mobile key in SharedPreferences ("LaunchDarkly-<key>",
// flag key -> JSON value), falling back to the caller's default when a flag is missing or of
// another type.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;

public class LDClient implements Closeable {
    private static volatile LDClient instance;

    private final SharedPreferences flags;
    private final LDConfig config;
    private volatile LDContext context;

    private LDClient(Application application, LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
        this.flags = application.getSharedPreferences("LaunchDarkly-" + config.mobileKey, Context.MODE_PRIVATE);
    }

    /**
     * This stub ignores startWaitSeconds and returns at once, while the SDK's init blocks for up
     * to that many seconds while it waits for flags.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDContext context,
            int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(application, config, context);
        }
        return instance;
    }

    public static LDClient get() throws LaunchDarklyException {
        LDClient client = instance;
        if (client == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return client;
    }

    private LDValue flag(String flagKey) {
        String json = flags.getString(flagKey, null);
        if (json == null) return LDValue.ofNull();
        try {
            return LDValue.parse(json);
        } catch (RuntimeException e) {
            return LDValue.ofNull();
        }
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flag(flagKey);
        return value.getType() == LDValueType.BOOLEAN ? value.booleanValue() : defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flag(flagKey);
        return value.isNull() ? LDValue.normalize(defaultValue) : value;
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) instance = null;
        }
    }
}

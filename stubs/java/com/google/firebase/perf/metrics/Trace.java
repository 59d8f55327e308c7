// Stand-in for firebase-perf (com.google.firebase.perf.metrics): a timed trace with attributes and
// counters; a finished trace is logged when collection is enabled.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTime = -1;
    private long endTime = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public void start() {
        if (startTime != -1) return;
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime == -1 || endTime != -1) return;
        endTime = SystemClock.elapsedRealtime();
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            // The library uploads the trace; this stub only writes it to logcat.
            Log.d("FirebasePerformance", "Trace " + name + ": " + (endTime - startTime) + " ms "
                    + attributes + " " + metrics);
        }
    }

    /**
     * No checks here; Firebase Performance caps a trace at five custom attributes and rejects
     * invalid names or values.
     */
    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0 : current) + incrementBy);
    }

    public long getLongMetric(String metricName) {
        Long current = metrics.get(metricName);
        return current == null ? 0 : current;
    }
}

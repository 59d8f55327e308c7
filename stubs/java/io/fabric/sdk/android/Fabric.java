// Stand-in for Fabric 1.x (io.fabric.sdk.android): holds the started kits for the process.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;

    private final Context context;
    private final List<Kit> kits;
    private final boolean debuggable;
    private final InitializationCallback<Fabric> callback;

    private Fabric(Context context, List<Kit> kits, boolean debuggable, InitializationCallback<Fabric> callback) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
        this.callback = callback;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = fabric;
                    try {
                        // This stub starts kits one after another on the calling thread, while
                        // Fabric runs kit initialization on background threads.
                        for (Kit kit : fabric.kits) {
                            kit.onInitialize(fabric.context);
                        }
                    } catch (Exception e) {
                        if (fabric.callback != null) fabric.callback.failure(e);
                        return singleton;
                    }
                    if (fabric.callback != null) fabric.callback.success(fabric);
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) return null;
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) return type.cast(kit);
        }
        return null;
    }

    public static boolean isDebuggable() {
        return singleton != null && singleton.debuggable;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;
        private InitializationCallback<Fabric> callback;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder kits(Kit... kits) { this.kits = kits; return this; }

        public Builder debuggable(boolean debuggable) { this.debuggable = debuggable; return this; }

        public Builder initializationCallback(InitializationCallback<Fabric> callback) { this.callback = callback; return this; }

        public Fabric build() {
            return new Fabric(context, Arrays.asList(kits), debuggable, callback);
        }
    }
}

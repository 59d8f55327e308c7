// Stand-in for Fabric 1.x (io.fabric.sdk.android): the base of the kits that Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected Context context;

    public void onInitialize(Context context) {
        this.context = context;
    }
}

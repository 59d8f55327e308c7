// Stand-in for play-services-gcm (com.google.android.gms.gcm): registration through the served
// Firebase instance id, which issues the same sender-scoped "GCM" tokens.
package com.google.android.gms.gcm;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) instance = new GoogleCloudMessaging();
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
        return FirebaseInstanceId.getInstance().getToken(TextUtils.join(",", senderIds), "GCM");
    }
}

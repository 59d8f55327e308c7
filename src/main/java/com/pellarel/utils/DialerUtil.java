/*
 * Opens the dialer with an ACTION_DIAL intent on a tel: URI, which fills in the number and leaves
 * placing the call to the user.
 */
package com.pellarel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the phone's dialer with a number filled in.
 */
public class DialerUtil {
    public static void showDialerWithPhoneNumber(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}

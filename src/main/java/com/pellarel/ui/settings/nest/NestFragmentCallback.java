/*
 * Implemented by NestFragment, which passes itself to each location row and to the pairing dialog.
 */
package com.pellarel.ui.settings.nest;

import android.view.View;

public interface NestFragmentCallback {

    void showOtherFragment(View view);

    void dismissNestPairingDialog();

}

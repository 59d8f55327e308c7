/*
 * Each enum constant carries exactly one string resource id in titleRes, marked @StringRes so lint
 * flags non-string ids; callers resolve it to text themselves, and PRODUCT_NAME resolves to
 * R.string.unknown.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.annotation.StringRes
import com.galrero.pellarel.R

enum class TopBarTitle(@StringRes val titleRes: Int) {
    DIAGNOSTIC(R.string.diagnostics),
    RECONNECT(R.string.let_reconnect),
    ADD_LOCATION(R.string.add_location),
    CHOOSE_LOCATION(R.string.select_location),
    ADD_DEVICE(R.string.add_device_toolbar_text),
    SCAN_CODE(R.string.scan_code),
    CONNECT_ROUTER(R.string.connect_your_router),
    CUSTOMIZE(R.string.customization_label),
    PRODUCT_NAME(R.string.unknown),
    COMPLETE(R.string.complete),
}

/*
 * Opens the latest-version URL from the show listener's update model through an ACTION_VIEW intent
 * started by the fragment.
 */
package com.galrero.pellarel.view.location

import android.content.Intent
import android.net.Uri
import android.view.View

internal class AppUpdateButtonClickListener(val showListener: AppUpdateShowListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        showListener.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(showListener.appUpdateModel.results.latest_version.url)))
    }
}

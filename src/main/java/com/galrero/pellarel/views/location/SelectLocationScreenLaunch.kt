/*
 * Once the fragment is resumed, stores the position in preferences and then selects it.
 */
package com.galrero.pellarel.views.location

import androidx.lifecycle.coroutineScope

fun LocationFragment.selectLocationScreen(position: Int){
    lifecycle.coroutineScope.launchWhenResumed {
        mSharedPreferenceUtils.setSelectedLocationPosition(position)
        onLocationItemSelected(position)
    }
}

/*
 * Click listener singleton whose onClick ignores the clicked view and does nothing.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.view.View

internal object AddDynamicViewClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}

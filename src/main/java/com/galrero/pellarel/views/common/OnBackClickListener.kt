/*
 * Callback that a screen implements to react to its back button.
 */
package com.galrero.pellarel.views.common

interface OnBackClickListener {
    fun onBackButtonClick()
}

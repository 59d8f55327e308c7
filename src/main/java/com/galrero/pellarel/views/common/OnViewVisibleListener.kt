/*
 * Declares a one-method callback, onVisible, for reacting when a view becomes visible.
 */
package com.galrero.pellarel.views.common

interface OnViewVisibleListener {
    fun onVisible()
}

/*
 * Declares one method through which a name string is passed to an implementer.
 */
package com.galrero.pellarel.views.contractor

interface ProvideData {
    fun passData(name:String)
}

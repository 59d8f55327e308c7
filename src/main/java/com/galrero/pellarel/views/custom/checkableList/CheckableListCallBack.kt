/*
 * Lets list rows report clicks and ask which row is checked.
 */
package com.galrero.pellarel.views.custom.checkableList

interface CheckableListCallBack {
    fun onItemClick(position: Int)
    fun getCheckedPosition() : Int
}

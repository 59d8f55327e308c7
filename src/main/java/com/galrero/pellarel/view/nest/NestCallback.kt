/*
 * Navigation contract that NestActivity implements to swap screens in its Nest container.
 */
package com.galrero.pellarel.view.nest

interface NestCallback {
    fun redirectToNestLoginFragment()
    fun redirectToNestLocationsFragmnet(nestLocationId:Int,bindedLocation:String)
    fun redirectToConnectionNestFragmentWithCode(nestCode:String)
}

/*
 * User contact details; userName joins first and last name with one space on every read.
 */
package com.galrero.pellarel.data.models

data class UserInfo(
        val firstName: String,
        val lastname: String,
        val email: String,
        val phoneNumber: String,
        val userAddress: String
) {
    val userName: String
        get() = "$firstName $lastname"
}

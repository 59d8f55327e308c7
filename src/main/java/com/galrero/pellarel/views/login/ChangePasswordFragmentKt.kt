/*
 * Bundle argument keys for the change-password fragment, visible only inside this file.
 */
package com.galrero.pellarel.views.login

private const val ARG_PARAM1 = "verified_phone_passcode"
private const val ARG_PARAM2 = "verified_user_id"

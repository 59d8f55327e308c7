package com.galrero.pellarel.views.login

/**
 * Argument keys for the bundle passed to ValidateYourAccountFragment.
 */
private const val ARG_ACTION = "validate_action"
private const val ARG_RESEND_CODE = "validate_resend_code"

/*
 * Signals a failed system connection; extends Throwable directly, not Exception.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

class ConnectSystemFailureException : Throwable()

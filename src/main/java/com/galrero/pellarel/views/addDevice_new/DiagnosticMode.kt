/*
 * Singleton AddDeviceDestination whose route key is the fixed string "diagnostic_mode".
 */
package com.galrero.pellarel.views.addDevice_new

object DiagnosticMode : AddDeviceDestination {
    override val route = "diagnostic_mode"
}

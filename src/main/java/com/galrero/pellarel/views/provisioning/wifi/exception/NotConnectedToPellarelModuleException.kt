/*
 * Unchecked exception with a fixed not-connected-to-module message and no cause.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

class NotConnectedToPellarelModuleException : RuntimeException("Not connected to PellaRel Module")

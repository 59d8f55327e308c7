package com.galrero.pellarel.view.provisioning.wifi.exception

/**
 * This is unchecked and carries a fixed message.
 */
class NotConnectedToPellarelModuleException : RuntimeException("Not connected to PellaRel Module")

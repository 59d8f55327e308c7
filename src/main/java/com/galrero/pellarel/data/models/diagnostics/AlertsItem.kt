package com.galrero.pellarel.data.models.diagnostics

/**
 * One alert of a diagnostics configuration entry; no field of it is read by the app.
 */
class AlertsItem

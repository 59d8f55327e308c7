/*
 * Holds one alert's alarm text, description and timestamp as mutable strings.
 */
package com.galrero.pellarel.data.models.diagnostics

class CustomLocalAlertData(var alarm: String, var description: String, var timestamp: String)

/*
 * Plain mutable holder for one alert row's alarm, description and timestamp text.
 */
package com.galrero.pellarel.view.localMode

class CustomLocalAlertData(
    var alarm: String,
    var description: String,
    var timestamp: String
)

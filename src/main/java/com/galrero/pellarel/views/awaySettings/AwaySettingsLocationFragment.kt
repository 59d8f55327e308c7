package com.galrero.pellarel.views.awaySettings

/**
 * Argument keys for AwaySettingsLocationFragment; each value must stay unique within its bundle.
 */
private const val ARG_LOCATION = "location"
private const val ARG_LOCATION_POSITION = "location_position"
private const val ARG_CAME_FROM_DASHBOARD = "from_dashboard"

package com.galrero.pellarel.views.schedule

/**
 * Bundle key for the equipment settings passed to the fragment.
 */
private const val ARGS_EXTRA_EQUIPMENT_SETTING_DATA = "ARGS_EQUIPMENT_SETTINGS_DATA"

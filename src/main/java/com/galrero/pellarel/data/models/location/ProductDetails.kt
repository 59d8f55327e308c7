/*
 * Holds one product's display and status values in an immutable data class, so instances compare
 * by value and change only through copy.
 */
package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.data.models.WhProductDetails
import com.galrero.pellarel.data.models.template.TemplateModel

/**
 * Every parameter is required and has no default. Only the two template models may be null, so
 * absent strings or numbers need some non-null value. drActive is an Int, not a Boolean.
 */
data class ProductDetails(
        val deviceName: String,
        val type: String,
        val isConnected: Boolean,
        val displayName: String,
        val deviceIcon: String,
        val setPoint: Int,
        val isSustainable: Boolean,
        val lowerPanel: String,
        val lpName: String,
        val lpValue: Int,
        val status: String,
        val isRunning: Boolean,
        val isAway: Boolean,
        val alertCount: Int,
        val drActive: Int,
        val awayTemplateModel: TemplateModel?,
        val drTemplateModel: TemplateModel?,
        val hvacStatus: String,
        val hvacMode: String,
        val hvacFan: String,
        val coolSetPoint: Int,
        val heatSetPoint: Int,
        val humidity: String,
        val serialNumber: String,
        val whDetails: WhProductDetails
)

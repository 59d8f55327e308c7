/*
 * Serializable holder for a nullable list of tips, each pairing an icon string with message text.
 */
package com.galrero.pellarel.data.models.energyGoal

import java.io.Serializable

class EnergySavingsTips : Serializable {

    var energySavingsTipItem: ArrayList<EnergySavingsTipItem>? = null

    /**
     * Being a data class, two tips are equal when both strings match.
     */
    data class EnergySavingsTipItem(val savingTipIcon: String, val savingTipMessage: String) : Serializable
}

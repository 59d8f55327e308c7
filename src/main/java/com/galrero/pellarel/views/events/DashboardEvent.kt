/*
 * Carries one dashboard update: a new alert count.
 */
package com.galrero.pellarel.views.events

sealed class DashboardEvent {
    data class UpdateAlertCount(val alertCount: Int) : DashboardEvent()
}

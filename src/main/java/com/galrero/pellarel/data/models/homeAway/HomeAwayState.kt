package com.galrero.pellarel.data.models.homeAway

data class HomeAwayState(
    var isClickable: Boolean = false,
    var isAwayState: Boolean = false,
    var stateStatus: String = "I'm Home"
)

/*
 * Names which end of an away period, start or end, is meant.
 */
package com.galrero.pellarel.views.preSchedule

enum class AwayDate{
    START,
    END
}

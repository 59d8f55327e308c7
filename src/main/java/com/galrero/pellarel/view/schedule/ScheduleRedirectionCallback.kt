/*
 * Declares a single hook that receives a list position and its ScheduleResult.
 */
package com.galrero.pellarel.view.schedule

import com.galrero.pellarel.model.schedule.ScheduleResult

interface ScheduleRedirectionCallback {
    fun directToCopySchedule(position: Int, scheduleResult: ScheduleResult)
}

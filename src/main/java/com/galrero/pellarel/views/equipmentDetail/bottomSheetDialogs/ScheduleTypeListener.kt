/*
 * Callback receiving a tapped schedule type's name and list position.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

interface ScheduleTypeListener {
    fun onScheduleTypeClickListener(typeName: String, typeIndex: Int)
}

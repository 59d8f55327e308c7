/*
 * Exposes the locations held in FileLocalStorage; every read of locationData calls
 * getLocationData() again instead of caching the list.
 */
package com.galrero.pellarel.views.preSchedule

import androidx.lifecycle.ViewModel
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.location.GetLocationsItem
import javax.inject.Inject

class PreScheduleLocationListViewModel @Inject constructor(
    private val mFileLocalStorage: FileLocalStorage
) : ViewModel() {

    val locationData: ArrayList<GetLocationsItem> get() = mFileLocalStorage.getLocationData().results.locations
}

package com.galrero.pellarel.views.schedule

import androidx.annotation.VisibleForTesting
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.WaterHeaterRunning

internal fun getIconDrawable(icon: String): Int? {
    val iconName= if (icon.contains("/")) {
        icon.split("/")[0].trim()
    } else {
        icon.trim()
    }
    // The part before the first "/" is the name looked up. Water heater modes are tried first,
    // then HVAC modes, then running states, and the first match wins. Null means no table knows
    // the name.
    return WaterHeaterMode.getImageByModeName(iconName) ?: HvacMode.getImageByModeName(iconName) ?: WaterHeaterRunning.getImageByModeName(iconName)
}


// Running totals of all but the last element.
@VisibleForTesting
internal fun transformSequence(original: List<Int>): List<Int> {
    // Lists of size 0 or 1 are returned as the same instance, not a copy. Example: [2, 3, 4] gives
    // [2, 5], and the last element 4 is never added.
    if (original.size < 2) return original
    val transformed = mutableListOf<Int>()
    transformed.add(original.first())
    for (i in 1 until original.size - 1) {
        transformed.add(transformed.last() + original[i])
    }
    return transformed
}

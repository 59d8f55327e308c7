/*
 * Two consumption kinds, each carrying the Android string resource ID of its display name.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class ConsumptionType(val typeName: Int) {
    ENERGY(R.string.energy),
    WATER(R.string.water),
}

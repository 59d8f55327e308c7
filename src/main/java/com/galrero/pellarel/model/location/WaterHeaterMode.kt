/*
 * Pairs a drawable icon with a mode's display name. It carries no serialization annotations.
 */
package com.galrero.pellarel.model.location

import android.graphics.drawable.Drawable

data class WaterHeaterMode(
    var img: Drawable,
    var modeName: String,
)

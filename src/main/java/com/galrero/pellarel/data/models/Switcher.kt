/*
 * On and off states paired with the integers 1 and 0.
 */
package com.galrero.pellarel.data.models

enum class Switcher(
        val value: Int
) {
    ON(1),
    OFF(0);
}

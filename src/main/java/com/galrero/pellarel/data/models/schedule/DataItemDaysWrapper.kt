/*
 * Wraps a schedule's day list, held either as Days objects or as plain strings, behind one sealed
 * type, so callers can ask for day labels and emptiness without knowing which form they hold. Both
 * variants pass their list's size and index range up to the base class when constructed.
 */
package com.galrero.pellarel.data.models.schedule

import java.io.Serializable

sealed class DataItemDaysWrapper(
    val size: Int,
    val indices: List<Int>
): Serializable{
    data class DaysObject(var items: List<Days>): DataItemDaysWrapper(items.size, items.indices.toList()) {
        fun updateItems(newItems: List<Days>) {
            items = newItems
        }
        override fun isNotEmpty(): Boolean {
            return ! items.isEmpty()
        }

        override fun getDays(isDayOnly: Boolean): List<String> {
            return if (isDayOnly) {
                listOf(items.firstOrNull()?.dayOfWeek?.first().toString())
            } else {
                // Each day becomes the first character of its dayOfWeek, so "Monday" gives "M"; an
                // empty dayOfWeek makes first() throw.
                items.map { it.dayOfWeek.first().toString() }
            }
        }

    }
    data class DaysStrings(val items: List<String>): DataItemDaysWrapper(items.size, items.indices.toList()){
        override fun isNotEmpty(): Boolean {
            return ! items.isEmpty()
        }

        override fun getDays(isDayOnly: Boolean): List<String> {
            // With isDayOnly set, only the first string is returned, and first() throws on an
            // empty list.
            return items.let { if (isDayOnly) listOf(it.first()) else it }
        }

    }

    abstract fun getDays(isDayOnly: Boolean): List<String>
    abstract fun isNotEmpty(): Boolean
}

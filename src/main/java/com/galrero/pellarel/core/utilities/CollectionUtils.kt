/*
 * Joins any number of lists into one new ArrayList in argument order, and gives an empty list when
 * no lists are passed.
 */
package com.galrero.pellarel.core.utilities

object CollectionUtils {

    fun <T> concatenate(vararg lists: List<T>): ArrayList<T> =
        listOf(*lists).flatten().toCollection(ArrayList())

}

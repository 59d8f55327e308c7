/*
 * Declares a response cache: saving suspends, while reading is synchronous.
 */
package com.galrero.pellarel.data.repositories

interface LocalStorage {

    suspend fun saveResponse(response: String)

    fun getCachedResponse(): String

}

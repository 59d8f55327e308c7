/*
 * Contract for saving one response string and reading the cached one back.
 */
package com.galrero.pellarel.utils

interface LocalStorage {
    fun saveResponse(response : String)
    fun getCachedResponse() : String
}

/*
 * Declares storage for username, password and router SSID alias. Only the alias getter may return
 * null.
 */
package com.galrero.pellarel.data.repositories

interface KeystoreRepository {

    fun putUsername(username: String)

    fun putPassword(password: String)

    fun putRouterSsidAlias(alias: String)

    fun getUserName(): String

    fun getPassword(): String

    fun getRouterSsidAlias(): String?

    fun getPasswordSnowflakes(): String
}

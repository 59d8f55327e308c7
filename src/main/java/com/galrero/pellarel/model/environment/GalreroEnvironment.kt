/*
 * A Serializable environment holding a URL, label, key, secret, ports and URLs.
 */
package com.galrero.pellarel.model.environment

import java.io.Serializable

/**
 * The private constructor properties are readable only through the hand-written getters below. The
 * var properties key and secret can also be changed after construction.
 */
class GalreroEnvironment(private val url: String?,
                       private val label: String?,
                       var key: String?,
                       var secret: String?,
                       val authPort: Int?,
                       private val authUrl: String?,
                       val cloudPort: Int?,
                       private val cloudUrl: String?,
                       var is_primary: Boolean) : Serializable {

    /**
     * The lower-case names differ from Kotlin's generated getKey/getSecret, so the signatures do
     * not clash.
     */
    fun geturl(): String? = url

    fun getlabel(): String? = label

    fun getkey(): String? = key

    fun getsecret(): String? = secret

    fun getAuthURL(): String? = authUrl

    fun getCloudURL(): String? = cloudUrl

    /**
     * This returns a nullable Boolean, although the backing property can never be null.
     */
    fun isPrimary(): Boolean? = is_primary
}

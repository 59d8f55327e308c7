/*
 * Stores and reads the user's credentials and a router SSID alias by delegating every call to
 * KeystoreManager. The Boolean argument picks the username slot (true) or the password slot
 * (false). The alias pair reads and writes under the same fixed "ROUTER_SSID_ALIAS" key.
 */
package com.galrero.pellarel.data.local

import com.galrero.pellarel.data.repositories.KeystoreRepository

import javax.inject.Inject

class KeystoreDataSource @Inject constructor(
    private val keystoreManager: KeystoreManager
):KeystoreRepository {
    override fun getPassword(): String {
        return keystoreManager.fetchDataFromKeyStore(false)
    }

    override fun putPassword(password: String) {
       keystoreManager.storeDataInKeyStore(password, false)
    }

    // Masked placeholder built from the stored password's length
    override fun getPasswordSnowflakes(): String {
        // The password is read from the keystore on every call, so the mask always follows the
        // latest putPassword.
        val snowflakes = keystoreManager.fetchDataFromKeyStore(false).length
        var snowflakesString = ""
        for (count in 0..snowflakes) {
            snowflakesString += "*"
        }
        return snowflakesString
    }

    override fun getUserName(): String {
        return keystoreManager.fetchDataFromKeyStore(true)
    }

    override fun putUsername(username: String) {
        keystoreManager.storeDataInKeyStore(username, true)
    }

    /**
     * Unlike the username and password getters, this one may return null.
     */
    override fun getRouterSsidAlias(): String? {
        return keystoreManager.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")
    }

    override fun putRouterSsidAlias(alias: String) {
        keystoreManager.storeDataInKeyStoreAlias(alias, "ROUTER_SSID_ALIAS")
    }
}

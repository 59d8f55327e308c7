/*
 * Registers a JCA provider named AndroidKeyStore, so KeyStore.getInstance("AndroidKeyStore") and
 * KeyGenerator.getInstance("AES", "AndroidKeyStore") resolve to these classes. Generator makes
 * ordinary SunJCE AES keys and files each under the alias from its KeyGenParameterSpec. Store
 * reads the same map, so a key generated under an alias can later be fetched by that alias. The
 * map lives in the companion object, shared by every Store and Generator, and install() empties
 * it.
 */
package com.galrero.pellarel

import android.security.keystore.KeyGenParameterSpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The host's "AndroidKeyStore" (the device's key store) for the app under Robolectric: AES keys made with a
 * KeyGenParameterSpec stay in memory under their alias for the run. Bouncy Castle gives the cipher modes the
 * device has beyond the JDK's (AES/CBC/PKCS7Padding).
 */
class HostKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory key store of the Robolectric host") {
    /**
     * The entries name the implementing classes as strings; JCA creates them by reflection through
     * their no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and keys are found by alias alone.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Wraps a stored key as a SecretKeyEntry, the form getEntry callers receive; an unknown
         * alias gives null.
         */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) = keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        /**
         * Only secret keys are stored, so every certificate query returns null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * The key is cast to SecretKey, so only secret keys can be stored through this entry
         * point.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        /**
         * Raw-byte entries and certificate entries are not supported and throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copies the aliases before enumerating, so removing a key during iteration does not
         * disturb the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * KeyStore refuses other calls until load has run; these no-ops let that step succeed, and
         * keys live only as long as the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * The size used when neither a spec nor an explicit size was given.
         */
        private var size = 256
        /**
         * The random source is ignored here and below; SunJCE draws its own.
         */
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only the alias and the size are read from the spec; the purposes, block modes and
            // paddings it lists are not enforced.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A non-positive key size leaves the previous size in place, for example 256.
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        /**
         * Each call makes a new random key and replaces any key already filed under the same
         * alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        /**
         * One map for the whole JVM, reached by both Store and Generator.
         */
        private val keys = HashMap<String, SecretKey>()

        /** Puts the key store (and Bouncy Castle) among the JVM's providers, replacing one of an earlier sandbox. */
        fun install() {
            // Emptied first, so keys made by an earlier test never reach the next one.
            keys.clear()
            // addProvider ignores a provider whose name is already registered, so the old instance
            // must be removed for the new one to take its place.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(HostKeyStore())
            // Added once and appended last, so Bouncy Castle supplies only the algorithms that the
            // providers before it lack.
            if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) Security.addProvider(BouncyCastleProvider())
        }
    }
}

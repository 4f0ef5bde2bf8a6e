/*
 * Supplies GA4 credentials. The production measurement ID and secret are AES-decrypted with a key
 * built from the feature-flag provider's encryption credentials, while libraryPropertyKeys reads a
 * plain pair from the provider's analytics credentials. Each getter recomputes its value on every
 * read.
 */
package com.bc.analytics.helpers

import unnamed.FeatureFlagProvider
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class GA4KeysImpl(private val featureFlagProvider: FeatureFlagProvider) : GA4Keys {

    override val measurementId: String?
        get() {
            return decryptKeys(encryptedMeasurementIdProduction)
        }

    override val secretKey: String?
        get() {
            return decryptKeys(encryptedSecretKeyProduction)
        }

    override val libraryPropertyKeys: GA4KeysData?
        get() {
            val (measurementId, apiSecret) = featureFlagProvider.getAnalyticsCredentials()
            // A null or empty value on either side yields null. The provider gives measurementId
            // first, but GA4KeysData takes apiSecret first.
            if (apiSecret.isNullOrEmpty() || measurementId.isNullOrEmpty()) return null
            return GA4KeysData(apiSecret, measurementId)
        }

    private fun decryptKeys(cipherText: ByteArray): String? {
        val cipher: Cipher? = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val key: SecretKey? = generateKey()
        if (key != null) {
            // init throws unless the key is 16, 24 or 32 bytes long, and doFinal throws on input
            // with bad length or padding.
            cipher?.init(Cipher.DECRYPT_MODE, key)
            val plainData: ByteArray? = cipher?.doFinal(cipherText)
            return if (plainData != null) String(plainData, Charset.forName("UTF-8")) else ""
        }
        return null

    }

    private fun generateKey(): SecretKey? {
        val (_, keyStart) = featureFlagProvider.getEncryptionCredentials()
        if (keyStart.isNotEmpty()) {
            return  SecretKeySpec(keyStart.toByteArray(), "AES")
        }
        return null
    }

}

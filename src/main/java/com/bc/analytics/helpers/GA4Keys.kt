package com.bc.analytics.helpers

/**
 * The encrypted defaults are 16 and 32 bytes long, which are whole AES blocks as PKCS5-padded
 * ciphertext requires.
 */
interface GA4Keys {
    // Placeholder for the AES-encrypted production measurement ID.
    val encryptedMeasurementIdProduction: ByteArray
        get() = ByteArray(16)

    // Placeholder for the AES-encrypted production API secret.
    val encryptedSecretKeyProduction: ByteArray
        get() = ByteArray(32)
    val measurementId: String?
    val secretKey: String?

    val libraryPropertyKeys: GA4KeysData?

    // Placeholder for the AES-encrypted stage measurement ID.
    val encryptedMeasurementIdStage: ByteArray
        get() = ByteArray(16)

    // Placeholder for the AES-encrypted stage API secret.
    val encryptedSecretKeyStage: ByteArray
        get() = ByteArray(32)
}

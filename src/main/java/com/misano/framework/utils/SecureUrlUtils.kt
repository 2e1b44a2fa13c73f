package com.misano.framework.utils

/**
 * Protected resource URLs (gift car / SVGA effects) arrive DES-encrypted and are decrypted with
 * [giftCarSecret] before loading; passwords go to the backend DES-encrypted. See DESUtils.
 */
object SecureUrlUtils {

    @JvmField
    val giftCarSecret: String = DESUtils.key()

    /** The plain URL; throws when url is not an encrypted URL. */
    @JvmStatic
    fun decrypt(url: String, secret: String): String = DESUtils.decrypt(url, secret)

    @JvmStatic
    fun decryptUrl(url: String, secret: String): String = decrypt(url, secret)

    @JvmStatic
    fun resolveUrl(url: String, secret: String): String = decrypt(url, secret)

    @JvmStatic
    fun buildSecureUrl(url: String, secret: String): String = decrypt(url, secret)

    /** The password as the backend takes it. */
    @JvmStatic
    fun DESAndBase64Encrypt(text: String?): String = DESUtils.encrypt(text ?: "")
}

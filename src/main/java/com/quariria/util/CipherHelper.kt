/*
 * One function mapping an encrypted text and a key to the text used in the certificate comparison.
 */
package com.quariria.util

/**
 * Decoder of the encrypted signing-certificate list (R.array.sha1_list). The list is hidden on
 * purpose and no decoder ships here: decrypt decodes nothing and gives an empty text, so a
 * switched-on signature check finds no match.
 */
object CipherHelper {
    fun decrypt(encrypted: String, key: String): String = ""
}

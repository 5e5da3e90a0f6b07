package com.netflix.mediaclient.util

import java.util.Base64

/** Base64 text to bytes and bytes to UTF-8 text, as the push socket's authentication exchanges them. */
object EncodingUtils {
    @JvmStatic
    fun toBytes(text: String?): ByteArray = if (text == null) ByteArray(0) else Base64.getDecoder().decode(text)

    @JvmStatic
    fun toText(bytes: ByteArray?): String = if (bytes == null) "" else String(bytes, Charsets.UTF_8)
}

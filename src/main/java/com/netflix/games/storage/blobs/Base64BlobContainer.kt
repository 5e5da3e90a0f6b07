package com.netflix.games.storage.blobs

/** A saved blob: its data (base64) and when it was last updated. */
data class Base64BlobContainer(
    val data: String? = null,
    val lastUpdated: Long? = null,
)

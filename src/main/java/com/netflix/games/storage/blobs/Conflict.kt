package com.netflix.games.storage.blobs

/** The two sides of a cloud-save conflict. */
data class Conflict(
    val remote: Base64BlobContainer?,
    val local: Base64BlobContainer?,
)

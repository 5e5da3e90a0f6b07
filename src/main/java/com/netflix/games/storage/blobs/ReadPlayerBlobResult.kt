package com.netflix.games.storage.blobs

data class ReadPlayerBlobResult(
    val blob: Base64BlobContainer?,
    val conflict: Conflict?,
)

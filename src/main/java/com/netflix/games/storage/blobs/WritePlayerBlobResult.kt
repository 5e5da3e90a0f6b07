package com.netflix.games.storage.blobs

data class WritePlayerBlobResult(
    val conflict: Conflict?,
)

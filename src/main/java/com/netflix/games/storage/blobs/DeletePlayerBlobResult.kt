package com.netflix.games.storage.blobs

data class DeletePlayerBlobResult(
    val conflict: Conflict?,
)

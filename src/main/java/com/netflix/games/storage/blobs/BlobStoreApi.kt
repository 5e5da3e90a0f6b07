package com.netflix.games.storage.blobs

import com.netflix.games.Callback

/** Cloud saves: the player's named blobs. */
interface BlobStoreApi {
    fun writePlayerBlob(name: String, blob: Base64BlobContainer, callback: Callback<WritePlayerBlobResult>)

    fun readPlayerBlob(name: String, callback: Callback<ReadPlayerBlobResult>)

    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun deletePlayerBlob(name: String, callback: Callback<DeletePlayerBlobResult>)

    fun resolveConflict(name: String, resolution: ConflictResolution, callback: Callback<Unit>)
}

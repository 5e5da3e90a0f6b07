package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class EntityArtwork(
    val unifiedEntityId: String,
    val artwork: ArtworkData?,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("291C02030F0D2616010B0445140008010C170A35031507151E2C1653"))
            .append(unifiedEntityId).append(UnityPlayerActivity.adjustValue("42500C131A1608171953")).append(artwork).append(')')
            .toString()
}

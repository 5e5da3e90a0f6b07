/*
 * Holds an id, title, genre, artwork URL, unified entity id and an optional sharedMetadataUUID for
 * one game. Destructuring, copy, equals, hashCode and toString are written out over these six
 * properties in constructor order. The companion assigns the toString labels once through
 * initStrings during class initialization, so they are in place before any text is built.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String,
    val artworkUrl: String,
    val unifiedEntityId: String,
    val sharedMetadataUUID: String?
) {

    /**
     * The component functions mirror constructor order, so destructuring binds id first and
     * sharedMetadataUUID sixth.
     */
    operator fun component1(): Int = id

    operator fun component2(): String = title

    operator fun component3(): String = genre

    operator fun component4(): String = artworkUrl

    operator fun component5(): String = unifiedEntityId

    operator fun component6(): String? = sharedMetadataUUID

    /**
     * The defaults keep every unchanged property, so copy(title = "x") returns a new instance that
     * differs only in title.
     */
    fun copy(
        id: Int = this.id,
        title: String = this.title,
        genre: String = this.genre,
        artworkUrl: String = this.artworkUrl,
        unifiedEntityId: String = this.unifiedEntityId,
        sharedMetadataUUID: String? = this.sharedMetadataUUID
    ): SimilarGame = SimilarGame(id, title, genre, artworkUrl, unifiedEntityId, sharedMetadataUUID)

    /**
     * Only sharedMetadataUUID may be null. The other five properties are compared directly, and
     * the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimilarGame) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (genre != other.genre) {
            return false
        }
        if (artworkUrl != other.artworkUrl) {
            return false
        }
        if (unifiedEntityId != other.unifiedEntityId) {
            return false
        }
        if (sharedMetadataUUID != other.sharedMetadataUUID) {
            return false
        }
        return true
    }

    /**
     * Starts from id and folds in each property with the factor 31, matching the fields equals
     * compares. For id 1 and title "a", the second step is 1 * 31 + 97 = 128. A null
     * sharedMetadataUUID adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + genre.hashCode()
        result = result * 31 + artworkUrl.hashCode()
        result = result * 31 + unifiedEntityId.hashCode()
        return result * 31 + (sharedMetadataUUID?.hashCode() ?: 0)
    }

    /**
     * Starts with toStringPrefix, then appends id with no label of its own, followed by each
     * remaining value after its label, and ends with ')'. A null sharedMetadataUUID is appended as
     * the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder(toStringPrefix)
        sb.append(this.id)
        sb.append(titleLabel)
        sb.append(this.title)
        sb.append(genreLabel)
        sb.append(this.genre)
        sb.append(artworkUrlLabel)
        sb.append(this.artworkUrl)
        sb.append(unifiedEntityIdLabel)
        sb.append(this.unifiedEntityId)
        sb.append(sharedMetadataUUIDLabel)
        sb.append(this.sharedMetadataUUID)
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        internal var artworkUrlLabel: String? = null
        @JvmField
        internal var artworkUrlNullMessage: String? = null
        @JvmField
        internal var genreLabel: String? = null
        @JvmField
        internal var genreNullMessage: String? = null
        @JvmField
        internal var sharedMetadataUUIDLabel: String? = null
        @JvmField
        internal var titleLabel: String? = null
        @JvmField
        internal var titleNullMessage: String? = null
        @JvmField
        internal var toStringPrefix: String? = null
        @JvmField
        internal var unifiedEntityIdLabel: String? = null
        @JvmField
        internal var unifiedEntityIdNullMessage: String? = null

        /**
         * Runs once during class initialization, so the labels exist before toString reads them.
         */
        init {
            initStrings(false)
        }

        // Decodes the labels used by toString; passing true runs the decoding twice.
        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            // Each label and each null message comes from its own GdpViewModel.decode call,
            // assigned independently of the others.
            unifiedEntityIdLabel = GdpViewModel.decode("")
            titleNullMessage = GdpViewModel.decode("")
            titleLabel = GdpViewModel.decode("")
            genreLabel = GdpViewModel.decode("")
            toStringPrefix = GdpViewModel.decode("")
            artworkUrlNullMessage = GdpViewModel.decode("")
            genreNullMessage = GdpViewModel.decode("")
            unifiedEntityIdNullMessage = GdpViewModel.decode("")
            sharedMetadataUUIDLabel = GdpViewModel.decode("")
            artworkUrlLabel = GdpViewModel.decode("")
        }
    }
}

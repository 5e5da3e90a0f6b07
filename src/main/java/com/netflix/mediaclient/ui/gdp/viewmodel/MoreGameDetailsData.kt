/*
 * Holds sixteen detail properties for one game and gives them value behaviour written out by hand.
 * The componentN functions support destructuring, copy changes selected fields, and equals,
 * hashCode and toString all visit the properties in constructor order. The companion's label
 * strings are used only by toString. They are assigned by initStrings when the companion
 * initializes, so that call must finish before toString builds its text. Only advisory and
 * minNumberOfPlayers are non-null; every other property may be null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * The two player counts differ in nullability: maxNumberOfPlayers may be null while
 * minNumberOfPlayers always has a value, so code that shows a player range must handle a missing
 * upper bound.
 */
class MoreGameDetailsData(
    val genre: String?,
    val certification: String?,
    val certificationDescriptions: List<String>?,
    val certificationContentDescription: String?,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val modes: List<String>?,
    val maxNumberOfPlayers: Int?,
    val minNumberOfPlayers: Int,
    val connectivityRequirements: String?,
    val compatibilityRequirements: String?,
    val allLanguages: List<String>?,
    val controllerSupport: Boolean?,
    val developer: String?,
    val version: String?,
    val releaseYear: Int?
) {

    /**
     * component1 through component16 follow constructor order, so `val (genre, certification) =
     * data` binds the first two properties. Reordering either the constructor or these functions
     * silently changes what destructuring code receives.
     */
    operator fun component1(): String? = genre

    operator fun component2(): String? = certification

    operator fun component3(): List<String>? = certificationDescriptions

    operator fun component4(): String? = certificationContentDescription

    operator fun component5(): ContentAdvisory = advisory

    operator fun component6(): String? = certificationDescription

    operator fun component7(): List<String>? = modes

    operator fun component8(): Int? = maxNumberOfPlayers

    operator fun component9(): Int = minNumberOfPlayers

    operator fun component10(): String? = connectivityRequirements

    operator fun component11(): String? = compatibilityRequirements

    operator fun component12(): List<String>? = allLanguages

    operator fun component13(): Boolean? = controllerSupport

    operator fun component14(): String? = developer

    operator fun component15(): String? = version

    operator fun component16(): Int? = releaseYear

    /**
     * Each parameter defaults to this instance's value, so copy(version = "2") changes only
     * version. The list and advisory references pass through unchanged, so the copy shares them
     * with the original.
     */
    fun copy(
        genre: String? = this.genre,
        certification: String? = this.certification,
        certificationDescriptions: List<String>? = this.certificationDescriptions,
        certificationContentDescription: String? = this.certificationContentDescription,
        advisory: ContentAdvisory = this.advisory,
        certificationDescription: String? = this.certificationDescription,
        modes: List<String>? = this.modes,
        maxNumberOfPlayers: Int? = this.maxNumberOfPlayers,
        minNumberOfPlayers: Int = this.minNumberOfPlayers,
        connectivityRequirements: String? = this.connectivityRequirements,
        compatibilityRequirements: String? = this.compatibilityRequirements,
        allLanguages: List<String>? = this.allLanguages,
        controllerSupport: Boolean? = this.controllerSupport,
        developer: String? = this.developer,
        version: String? = this.version,
        releaseYear: Int? = this.releaseYear
    ): MoreGameDetailsData = MoreGameDetailsData(
        genre, certification, certificationDescriptions, certificationContentDescription,
        advisory, certificationDescription, modes, maxNumberOfPlayers, minNumberOfPlayers,
        connectivityRequirements, compatibilityRequirements, allLanguages, controllerSupport, developer,
        version, releaseYear
    )

    /**
     * Two instances are equal only when all sixteen properties match by ==, so lists compare
     * element by element in order and two nulls count as equal. The first mismatch returns false
     * without checking the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check means other has exactly this type, and the smart cast
        // lets the comparisons below read other's properties.
        if (other !is MoreGameDetailsData) {
            return false
        }
        if (genre != other.genre) {
            return false
        }
        if (certification != other.certification) {
            return false
        }
        if (certificationDescriptions != other.certificationDescriptions) {
            return false
        }
        if (certificationContentDescription != other.certificationContentDescription) {
            return false
        }
        if (advisory != other.advisory) {
            return false
        }
        if (certificationDescription != other.certificationDescription) {
            return false
        }
        if (modes != other.modes) {
            return false
        }
        if (maxNumberOfPlayers != other.maxNumberOfPlayers) {
            return false
        }
        if (minNumberOfPlayers != other.minNumberOfPlayers) {
            return false
        }
        if (connectivityRequirements != other.connectivityRequirements) {
            return false
        }
        if (compatibilityRequirements != other.compatibilityRequirements) {
            return false
        }
        if (allLanguages != other.allLanguages) {
            return false
        }
        if (controllerSupport != other.controllerSupport) {
            return false
        }
        if (developer != other.developer) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (releaseYear != other.releaseYear) {
            return false
        }
        return true
    }

    /**
     * Folds the properties in the same order equals compares them, using the factor 31, so equal
     * instances get equal hashes. A null property adds 0, and overflow wraps silently in Int
     * arithmetic. For example, with genre null and certification "A", the second step gives 0 * 31
     * + 65 = 65.
     */
    override fun hashCode(): Int {
        var result = genre?.hashCode() ?: 0
        result = result * 31 + (certification?.hashCode() ?: 0)
        result = result * 31 + (certificationDescriptions?.hashCode() ?: 0)
        result = result * 31 + (certificationContentDescription?.hashCode() ?: 0)
        // advisory and minNumberOfPlayers are non-nullable, so they are hashed directly without
        // the 0 fallback used for the other fields.
        result = result * 31 + advisory.hashCode()
        result = result * 31 + (certificationDescription?.hashCode() ?: 0)
        result = result * 31 + (modes?.hashCode() ?: 0)
        result = result * 31 + (maxNumberOfPlayers?.hashCode() ?: 0)
        result = result * 31 + minNumberOfPlayers.hashCode()
        result = result * 31 + (connectivityRequirements?.hashCode() ?: 0)
        result = result * 31 + (compatibilityRequirements?.hashCode() ?: 0)
        result = result * 31 + (allLanguages?.hashCode() ?: 0)
        result = result * 31 + (controllerSupport?.hashCode() ?: 0)
        result = result * 31 + (developer?.hashCode() ?: 0)
        result = result * 31 + (version?.hashCode() ?: 0)
        return result * 31 + (releaseYear?.hashCode() ?: 0)
    }

    /**
     * Interleaves each companion label with the matching property value and closes with ')'.
     * StringBuilder appends a null property value as the text null, so absent fields still show in
     * the output.
     */
    override fun toString(): String {
        val sb = StringBuilder(genreLabelPrefix)
        sb.append(this.genre)
        sb.append(certificationLabel)
        sb.append(this.certification)
        sb.append(certificationDescriptionsLabel)
        sb.append(this.certificationDescriptions)
        sb.append(certificationContentLabel)
        sb.append(this.certificationContentDescription)
        sb.append(advisoryLabel)
        sb.append(this.advisory)
        sb.append(certificationDescriptionLabel)
        sb.append(this.certificationDescription)
        sb.append(modesLabel)
        sb.append(this.modes)
        sb.append(maxPlayersLabel)
        sb.append(this.maxNumberOfPlayers)
        sb.append(minPlayersLabel)
        sb.append(this.minNumberOfPlayers)
        sb.append(connectivityLabel)
        sb.append(this.connectivityRequirements)
        sb.append(compatibilityLabel)
        sb.append(this.compatibilityRequirements)
        sb.append(allLanguagesLabel)
        sb.append(this.allLanguages)
        sb.append(controllerLabel)
        sb.append(this.controllerSupport)
        sb.append(developerLabel)
        sb.append(this.developer)
        sb.append(versionLabel)
        sb.append(this.version)
        sb.append(releaseYearLabel)
        sb.append(this.releaseYear)
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        internal var advisoryLabel: String? = null
        @JvmField
        internal var advisoryNullMessage: String? = null
        @JvmField
        internal var allLanguagesLabel: String? = null
        @JvmField
        internal var certificationContentLabel: String? = null
        @JvmField
        internal var certificationDescriptionLabel: String? = null
        @JvmField
        internal var certificationDescriptionsLabel: String? = null
        @JvmField
        internal var certificationLabel: String? = null
        @JvmField
        internal var compatibilityLabel: String? = null
        @JvmField
        internal var connectivityLabel: String? = null
        @JvmField
        internal var controllerLabel: String? = null
        @JvmField
        internal var developerLabel: String? = null
        @JvmField
        internal var genreLabelPrefix: String? = null
        @JvmField
        internal var maxPlayersLabel: String? = null
        @JvmField
        internal var minPlayersLabel: String? = null
        @JvmField
        internal var modesLabel: String? = null
        @JvmField
        internal var releaseYearLabel: String? = null
        @JvmField
        internal var versionLabel: String? = null

        /**
         * Runs once during static initialization, so the labels are assigned before any toString
         * call can read them.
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
            // Each label gets the result of its own GdpViewModel.decode call. The assignment order
            // here does not follow the order in which toString reads the labels.
            releaseYearLabel = GdpViewModel.decode("")
            controllerLabel = GdpViewModel.decode("")
            connectivityLabel = GdpViewModel.decode("")
            advisoryNullMessage = GdpViewModel.decode("")
            compatibilityLabel = GdpViewModel.decode("")
            maxPlayersLabel = GdpViewModel.decode("")
            certificationDescriptionsLabel = GdpViewModel.decode("")
            developerLabel = GdpViewModel.decode("")
            modesLabel = GdpViewModel.decode("")
            allLanguagesLabel = GdpViewModel.decode("")
            certificationLabel = GdpViewModel.decode("")
            genreLabelPrefix = GdpViewModel.decode("")
            minPlayersLabel = GdpViewModel.decode("")
            advisoryLabel = GdpViewModel.decode("")
            certificationDescriptionLabel = GdpViewModel.decode("")
            versionLabel = GdpViewModel.decode("")
            certificationContentLabel = GdpViewModel.decode("")
        }
    }
}

package app.graphql2

import com.apollographql.apollo3.api.Fragment

/**
 * The PinotCarouselSection fragment of a section (read by EntityResponseAdapter, mapped by GameSectionMapper): its
 * __typename ([name]), id ([locale]), displayString ([description]), loggingData ([owner]), its multi-headline
 * sectionTreatment ([profile]) and its entities ([stats]). Lost; written from its adapter, under the names its callers read.
 */
data class ProfileData(
    val name: String,
    val locale: String,
    val description: String?,
    val owner: TrackFeature2?,
    val profile: FragmentGAdapter?,
    val stats: PageConnection?,
) : Fragment.Data

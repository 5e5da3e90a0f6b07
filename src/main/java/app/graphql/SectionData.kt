package app.graphql

import com.apollographql.apollo3.api.Query

/** PinotSectionByCursor's data ([PlayerListQuery], read by ItemHolderAdapter): `pinotSectionByCursor`. Lost; written. */
data class SectionData(val section: CarouselSectionRef?) : Query.Data

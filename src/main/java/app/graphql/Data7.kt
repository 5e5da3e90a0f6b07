package app.graphql

import com.apollographql.apollo3.api.Query

/** The data of PinotSectionEdgeById (ProfileQuery3, DataWrapperAdapter2): the section edge asked for by its id. */
class Data7(
    val record: SectionEdgeEntry?,
) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || (other is Data7 && record == other.record)

    override fun hashCode(): Int = record?.hashCode() ?: 0

    override fun toString(): String = "Data(pinotSectionEdgeById=$record)"
}

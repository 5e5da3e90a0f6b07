package types

import app.graphql.types.IntScalarType
import com.apollographql.apollo3.api.CustomScalarType

// The scalar of the Pinot selections' `videoId` fields (VideoFieldSelections, ActionEntitySelections,
// DetailFieldSelections): the schema's Int, as app.graphql.types.IntScalarType holds it.
object ReferenceScalarType {
    val customScalarType: CustomScalarType
        get() = IntScalarType.customScalarType
}

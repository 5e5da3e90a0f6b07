/*
 * Returns UnionTypeHolderD.unionType unchanged; the marker-taking constructor is the only outside
 * way to instantiate.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider09 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getType(): UnionType = UnionTypeHolderD.unionType
}

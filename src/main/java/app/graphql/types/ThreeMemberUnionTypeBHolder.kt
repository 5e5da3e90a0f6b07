/*
 * Re-reads ThreeMemberUnionTypeB.type, an Apollo UnionType, on every access.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class ThreeMemberUnionTypeBHolder private constructor() {
val unionType: UnionType
 get() = ThreeMemberUnionTypeB.type
}

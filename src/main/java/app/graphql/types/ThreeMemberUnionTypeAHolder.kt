/*
 * Re-reads ThreeMemberUnionTypeA.type, an Apollo UnionType, on every access.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class ThreeMemberUnionTypeAHolder private constructor() {
val unionType: UnionType
 get() = ThreeMemberUnionTypeA.type
}

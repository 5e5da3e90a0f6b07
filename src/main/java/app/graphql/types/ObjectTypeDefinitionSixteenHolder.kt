/*
 * Re-reads ObjectTypeHolderSt.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeDefinitionSixteenHolder private constructor() {
val objectType: ObjectType
 get() = ObjectTypeHolderSt.type
}

/*
 * Re-reads ObjectTypeWithSingleSupertypeE.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeWithSingleSupertypeEHolder private constructor() {
val objectType: ObjectType
 get() = ObjectTypeWithSingleSupertypeE.type
}

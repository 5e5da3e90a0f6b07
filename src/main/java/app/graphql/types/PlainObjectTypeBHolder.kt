/*
 * Re-reads PlainObjectTypeB.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PlainObjectTypeBHolder private constructor() {
val objectType: ObjectType
 get() = PlainObjectTypeB.type
}

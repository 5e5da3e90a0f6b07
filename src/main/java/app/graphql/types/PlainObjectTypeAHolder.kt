/*
 * Re-reads PlainObjectTypeA.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PlainObjectTypeAHolder private constructor() {
val objectType: ObjectType
 get() = PlainObjectTypeA.type
}

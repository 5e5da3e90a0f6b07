/*
 * Re-reads OneInterfaceObjectTypeB.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OneInterfaceObjectTypeBHolder private constructor() {
val objectType: ObjectType
 get() = OneInterfaceObjectTypeB.type
}

/*
 * Re-reads OneInterfaceObjectTypeE.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OneInterfaceObjectTypeEHolder private constructor() {
val objectType: ObjectType
 get() = OneInterfaceObjectTypeE.type
}

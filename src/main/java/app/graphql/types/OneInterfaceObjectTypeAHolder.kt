/*
 * Re-reads OneInterfaceObjectTypeA.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OneInterfaceObjectTypeAHolder private constructor() {
val objectType: ObjectType
 get() = OneInterfaceObjectTypeA.type
}

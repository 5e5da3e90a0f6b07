/*
 * Re-reads OneInterfaceObjectTypeC.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OneInterfaceObjectTypeCHolder private constructor() {
val objectType: ObjectType
 get() = OneInterfaceObjectTypeC.type
}

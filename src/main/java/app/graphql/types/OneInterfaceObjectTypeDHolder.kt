/*
 * Re-reads OneInterfaceObjectTypeD.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OneInterfaceObjectTypeDHolder private constructor() {
val objectType: ObjectType
 get() = OneInterfaceObjectTypeD.type
}

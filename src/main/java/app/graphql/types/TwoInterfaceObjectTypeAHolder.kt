/*
 * Re-reads TwoInterfaceObjectTypeA.type on every access, so nothing is cached here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class TwoInterfaceObjectTypeAHolder private constructor() {
val objectType: ObjectType
 get() = TwoInterfaceObjectTypeA.type
}

/*
 * Re-reads PlainInterfaceTypeA.type, an Apollo InterfaceType, on every access.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class PlainInterfaceTypeAHolder private constructor() {
val interfaceType: InterfaceType
 get() = PlainInterfaceTypeA.type
}

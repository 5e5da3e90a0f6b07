/*
 * Stateless; interfaceType returns InterfaceTypeSchema03.schemaType on every read, and only the
 * marker constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType
import kotlin.jvm.internal.DefaultConstructorMarker

class InterfaceTypeHolder4 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val interfaceType: InterfaceType
    get() = InterfaceTypeSchema03.schemaType
}

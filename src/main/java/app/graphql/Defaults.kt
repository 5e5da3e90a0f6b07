/*
 * Stateless class whose only public constructor takes a DefaultConstructorMarker and calls the
 * private one.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}

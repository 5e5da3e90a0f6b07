/*
 * Stateless; the public marker-taking constructor just calls the private empty one.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class Placeholder private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}

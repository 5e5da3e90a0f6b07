/*
 * Holds no state; the marker-taking constructor ignores its argument.
 */
package app.config2

import kotlin.jvm.internal.DefaultConstructorMarker

class IconHolder private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}

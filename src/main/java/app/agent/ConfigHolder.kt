/*
 * Empty holder; the marker-taking constructor discards its argument.
 */
package app.agent

import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

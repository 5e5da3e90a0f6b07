/*
 * Holds no state; the public constructor just ignores its marker.
 */
package app.agent

import kotlin.jvm.internal.DefaultConstructorMarker

class AgentHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
